package unnamed;

/**
 * Compose UI internal: a node coordinator (NodeCoordinator): fromParentPosition (translate) and
 * hitTest (hitTestAt). POINTER_SOURCE is the companion's hit-test source; which merged instance it
 * is can't be established here, so it starts unset.
 */
public abstract class ElementCoordinator {
    public static FrameSender POINTER_SOURCE;

    public abstract long translate(long position);

    public abstract void hitTestAt(FrameSender source, long position, HitCollector collector, int pointerType, boolean isInLayer);
}
