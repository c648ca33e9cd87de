package unnamed;

/**
 * Compose foundation's ScrollingLogic (internal there, so not joinable) as EdgeEffectScroller reads
 * it: the latest scroll source, the overscroll effect, the scrollable state's direction checks, the
 * captured target of the overscroll callback and the scope performScroll runs in.
 */
public abstract class ox7 {
    /** latestScrollSource. */
    public int j_2;
    /** The overscroll effect, or null. */
    public vi b;
    /** The scrollable state (canScrollForward c(), canScrollBackward e()). */
    public Direction a;
    /** The overscroll callback; f is the ScrollingLogic it scrolls. */
    public Captured m;
    /** The scope performScroll runs in. */
    public Object k;

    /** performScroll(scope, delta, source): the consumed delta (packed Offset). */
    public abstract long c(Object scope, long delta, int source);

    public interface Direction {
        boolean c();

        boolean e();
    }

    public static class Captured {
        public Object f;
    }

    /** reverseIfNeeded(offset): the offset as given (the reverse flag is not tracked here). */
    public long e(long offset) {
        return offset;
    }

    /** toFloat(offset): the y component (the low 32 bits of the packed Offset). */
    public float i(long offset) {
        return Float.intBitsToFloat((int) offset);
    }
}
