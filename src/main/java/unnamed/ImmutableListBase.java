package unnamed;

/** An immutable random-access list base (java.util.AbstractList, whose mutators throw). */
public abstract class ImmutableListBase extends java.util.AbstractList {
}
