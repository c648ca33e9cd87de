package unnamed;

/** Paging's ConflatedEventBus (retry events) as retry calls it: H(value) sends an event. */
public interface hu4 {
    void H(Object value);
}
