package unnamed;

/** androidx.compose.runtime.State under the name StatusDot: MutableState is one, so a state can be held under this name and read. */
public interface StatusDot<T> extends yd8<T> {
}
