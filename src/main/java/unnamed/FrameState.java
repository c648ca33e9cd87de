package unnamed;

/** androidx.compose.runtime.State of a FrameContext (read with getValue). */
public interface FrameState extends androidx.compose.runtime.State<Object> {
}
