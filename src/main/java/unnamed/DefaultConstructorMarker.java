package unnamed;

/** Stands for kotlin.jvm.internal.DefaultConstructorMarker (final there): the always-null last parameter of a defaults constructor. */
public interface DefaultConstructorMarker {
}
