package unnamed;

import androidx.compose.ui.focus.FocusRequester;

/** compose-ui's FocusRequester under its obfuscated name: a wrapper of the library's requester (the class is final); wra.b unwraps it for Modifier.focusRequester. */
public final class l94 implements FocusTarget {
    public final FocusRequester real;

    public l94(FocusRequester real) {
        this.real = real;
    }

    @Override public boolean equals(Object o) { return o instanceof l94 ? ((l94) o).real.equals(real) : real.equals(o); }
    @Override public int hashCode() { return real.hashCode(); }
}
