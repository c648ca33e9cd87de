package unnamed;

/** The input of DaoQueryFunction case 16 (a SaveRecord). */
public interface Savable {
}
