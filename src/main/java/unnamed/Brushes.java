package unnamed;

/** Two packed colors DispatchingAction kind 16 draws with. */
public final class Brushes {
    public final long primary;
    public final long accent;

    public Brushes(long primary, long accent) {
        this.primary = primary;
        this.accent = accent;
    }
}
