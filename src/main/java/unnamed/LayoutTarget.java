package unnamed;

/** Compose UI internal: the target of an onLayout callback (only passed here). */
public interface LayoutTarget {
}
