package unnamed;

/** compose-ui's FocusRequester under another name (l94, the wrapper, is one; FocusModifiers unwraps it). */
public interface FocusTarget {
}
