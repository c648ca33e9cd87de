package unnamed;

/** Something a disposal callback releases (DaoQueryFunction2 case 1). */
public interface Releasable {
    void release();
}
