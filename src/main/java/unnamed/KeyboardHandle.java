package unnamed;

/** compose-ui's SoftwareKeyboardController under another name (fc8, the holder, is one). */
public interface KeyboardHandle {
}
