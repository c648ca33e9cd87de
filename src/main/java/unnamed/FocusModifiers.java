package unnamed;

/** Modifier.focusRequester(requester) under a holder name (as wra.b); the requester is the l94 wrapper. */
public final class FocusModifiers {
    private FocusModifiers() {
    }

    public static ModifierBox focusTarget(androidx.compose.ui.Modifier modifier, FocusTarget requester) {
        return wra.b(modifier, (l94) requester);
    }
}
