package unnamed;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextLayoutInput;
import androidx.compose.ui.text.TextLayoutResult;

/** androidx.compose.ui.text.TextLayoutResult as the decompiled code reads it: a = layoutInput, a.a = its text, a.a.f = the plain string. */
public final class px8 {
    public final Input a;

    public px8(TextLayoutResult real) {
        this.a = new Input(real.getLayoutInput());
    }

    public static final class Input {
        public final Text a;

        Input(TextLayoutInput input) {
            this.a = new Text(input.getText());
        }
    }

    public static final class Text {
        public final String f;

        Text(AnnotatedString text) {
            this.f = text.getText();
        }
    }
}
