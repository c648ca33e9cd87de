/*
 * When invoked, stores a date a fixed number of days after a captured timestamp into a state. The
 * kind picks 7, 14 or 30 days, and any other kind throws.
 */
package unnamed;

/** The due-date shortcuts (Function0): 1 / 2 = now + 7 days, 3 / 4 = now + 14 days, 5 / 0 = now + 30 days into the due date state (selected / not selected button). */
public final class TimeStateAction implements yd4 {
    public final long now;
    public final q16 state;
    public final int kind;

    public TimeStateAction(long now, q16 state, int kind) {
        this.now = now;
        this.state = state;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Object b() {
        long days;
        switch (kind) {
            case 1:
            case 2:
                days = 7L;
                break;
            case 3:
            case 4:
                days = 14L;
                break;
            case 5:
            case 0:
                days = 30L;
                break;
            default:
                // The kind is only checked here, when the action runs, not in the constructor.
                throw new IllegalStateException("TimeStateAction: kind " + kind + " is not served");
        }
        // Days are converted at 86,400,000 milliseconds each, so kind 3 with now 0 stores
        // 1,209,600,000.
        state.setValue(now + days * 86400000L);
        return h99.a;
    }
}
