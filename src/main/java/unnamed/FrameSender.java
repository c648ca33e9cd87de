package unnamed;

/**
 * Compose UI hit-test source role (NodeCoordinator.HitTestSource): whether a node intercepts
 * out-of-bounds child events, whether children are hit-tested, and the child hit test itself.
 */
public interface FrameSender {
    boolean canHandle(HitCollector collector, LayoutElement element);

    void sendFrame(LayoutElement element, long channelId, HitCollector collector, int offset, boolean endOfStream);

    boolean isNotFullscreen(LayoutElement element);
}
