package unnamed;

/** The value a ValueTransform maps from and to. */
public interface ValueHolder2 {
}
