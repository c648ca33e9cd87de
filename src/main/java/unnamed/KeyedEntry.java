package unnamed;

/** A list entry keyed for a lazy list (DaoQueryFunction2 case 13 reads its key). */
public interface KeyedEntry {
    Object getKey();
}
