/*
 * Writes a whole string to a file as UTF-8 through Kotlin's writeText, replacing anything already
 * in it.
 */
package unnamed;

import java.io.File;

import kotlin.io.FilesKt;
import kotlin.text.Charsets;

/** kotlin.io's File.writeText(text) (UTF-8). */
public final class TextFiles {
    private TextFiles() {
    }

    public static void writeText(File file, String text) {
        FilesKt.writeText(file, text, Charsets.UTF_8);
    }
}
