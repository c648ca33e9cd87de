package unnamed;

/** androidx.compose.runtime.State under another name. */
public interface ValueState extends androidx.compose.runtime.State<Object> {
}
