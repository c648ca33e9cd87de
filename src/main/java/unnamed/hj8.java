package unnamed;

import kotlin.text.StringsKt;

/** Kotlin's StringsKt (the __StringNumberConversionsJVMKt part). */
public final class hj8 {
    private hj8() {
    }

    /** toDoubleOrNull(text). */
    public static Double m(String text) {
        return StringsKt.toDoubleOrNull(text);
    }
}
