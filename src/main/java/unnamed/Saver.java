package unnamed;

/** update(record): runs the record's onUpdate after a change (DaoQueryFunction case 16). */
public final class Saver {
    private Saver() {
    }

    public static void update(SaveRecord record) {
        if (record.onUpdate != null) {
            record.onUpdate.run();
        }
    }
}
