/*
 * UTF8 and UTF_8 both hold StandardCharsets.UTF_8, so callers may use either name.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** Holder of java.nio.charset.StandardCharsets. */
public final class TextCharsets {
    public static final Charset UTF8 = StandardCharsets.UTF_8;
    public static final Charset UTF_8 = StandardCharsets.UTF_8;

    private TextCharsets() {
    }
}
