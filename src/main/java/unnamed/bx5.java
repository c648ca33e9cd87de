package unnamed;

/** A pointer change of foundation's drag detection (internal there, so not joinable) as CoroutineTask case 11 reads it: a = position (packed Offset), b = uptime; a(other) merges other into this one. */
public class bx5 {
    public final long a;
    public final long b;

    public bx5(long a, long b) {
        this.a = a;
        this.b = b;
    }

    /** The later change's position and time. */
    public bx5 a(bx5 other) {
        return other;
    }
}
