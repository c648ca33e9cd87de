package unnamed;

/** compose-ui's FocusManager under another name (f94, the holder, is one). */
public interface FocusHandle {
}
