package unnamed;

/** The parameters an ImageTransformState is built from; declared as far as that line needs. */
public interface wx6 {
}
