package unnamed;

/** DispatchingAction kind 16's gauge arc: its value and its animated angle. */
public abstract class Arc {
    public final Angle angle;

    protected Arc(Angle angle) {
        this.angle = angle;
    }

    public abstract float value();

    /** The animated angle (a Number, radians). */
    public interface Angle {
        Object current();
    }
}
