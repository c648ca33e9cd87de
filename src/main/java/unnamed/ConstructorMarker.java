package unnamed;

/** kotlin.jvm.internal.DefaultConstructorMarker: the same marker as DefaultConstructorMarker. */
public interface ConstructorMarker extends DefaultConstructorMarker {
}
