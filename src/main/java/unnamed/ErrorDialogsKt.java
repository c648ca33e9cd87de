package unnamed;

import androidx.compose.runtime.Composer;

/**
 * remember { ErrorDialogs() } as the compiled build outlined it: rememberErrorDialogs(composer) keeps
 * one ErrorDialogs per call site across recompositions.
 */
public final class ErrorDialogsKt {
    private ErrorDialogsKt() {
    }

    public static ErrorDialogs rememberErrorDialogs(Composer composer) {
        Object value = composer.rememberedValue();
        if (value == Composer.Companion.getEmpty()) {
            value = new ErrorDialogs();
            composer.updateRememberedValue(value);
        }
        return (ErrorDialogs) value;
    }
}
