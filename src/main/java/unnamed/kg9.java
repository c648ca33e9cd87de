/*
 * Wraps a VelocityTracker1D; a(value, time) swaps its arguments into addDataPoint's (time, value)
 * order.
 */
package unnamed;

import androidx.compose.ui.input.pointer.util.VelocityTracker1D;

/** compose-ui's VelocityTracker1D: a(value, time) = addDataPoint(time, value). */
public class kg9 {
    public final VelocityTracker1D real;

    public kg9() {
        // Passing false for isDataDifferential means points are absolute positions, not deltas.
        this(new VelocityTracker1D(false));
    }

    public kg9(VelocityTracker1D real) {
        this.real = real;
    }

    public void a(float value, long time) {
        real.addDataPoint(time, value);
    }
}
