/*
 * Reads a Reader to its end and returns every character as one String, using Kotlin's readText.
 */
package unnamed;

import java.io.Reader;

/** Kotlin's kotlin.io.TextStreamsKt. */
public final class TextStreamsKt {
    private TextStreamsKt() {
    }

    /** readText(reader). */
    public static String readText(Reader reader) {
        return kotlin.io.TextStreamsKt.readText(reader);
    }
}
