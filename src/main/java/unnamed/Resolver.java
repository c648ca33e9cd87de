package unnamed;

/** The input of DaoQueryFunction case 7, a factory lambda that ignores it and makes a new Resolution. */
public interface Resolver {
}
