package unnamed;

import androidx.compose.ui.text.input.TextFieldValue;

/**
 * androidx.compose.ui.text.input.TextFieldValue as the files read it: a wrapper made where the
 * library's value enters project code; content.text is the field's text (annotatedString.text),
 * value gives the library's own object back.
 */
public final class TypeConverters {
    public final TextFieldValue value;
    public final Content content;

    public TypeConverters(TextFieldValue value) {
        this.value = value;
        this.content = new Content(value.getAnnotatedString().getText());
    }

    /** The field's AnnotatedString as read here: its plain text. */
    public static final class Content {
        public final String text;

        Content(String text) {
            this.text = text;
        }
    }
}
