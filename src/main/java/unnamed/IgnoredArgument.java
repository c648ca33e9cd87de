package unnamed;

/**
 * Argument type of a lambda that ignores its argument and returns Unit (DaoQueryTask kind 2 only
 * casts to it). No members are used.
 */
public interface IgnoredArgument {
}
