/*
 * Static pass-through to Kotlin's forEachLine, which runs action once per line and closes the
 * reader afterwards.
 */
package unnamed;

import java.io.Reader;

import kotlin.io.TextStreamsKt;
import kotlin.jvm.functions.Function1;

/** kotlin.io's TextStreamsKt: e(reader, action) = forEachLine. */
public final class msa {
    private msa() {
    }

    @SuppressWarnings("unchecked")
    public static void e(Reader reader, Function1 action) {
        TextStreamsKt.forEachLine(reader, action);
    }
}
