package unnamed;

/** A shift row of a list, keyed "shift-" + id (DaoResultMapper case 24). */
public final class ShiftEntry {
    public final long id;

    public ShiftEntry(long id) {
        this.id = id;
    }
}
