package unnamed;

/** What DaoQueryFunction case 7 makes for a Resolver: a new, empty object. */
public final class Resolution {
}
