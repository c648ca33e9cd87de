package unnamed;

/** A source whose state holds a number (read by DeferredAction kind 11). */
public class TimerSource {
    public final androidx.compose.runtime.State<? extends Number> state;

    public TimerSource(androidx.compose.runtime.State<? extends Number> state) {
        this.state = state;
    }
}
