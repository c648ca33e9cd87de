package unnamed;

/** kotlin.collections.ArraysKt.joinToString over a byte array with no separator, each byte through the formatter. */
public final class ByteArrays {
    private ByteArrays() {
    }

    public static String joinToString(byte[] bytes, kotlin.jvm.functions.Function1 formatter) {
        return kotlin.collections.ArraysKt.joinToString(bytes, "", "", "", -1, "...", formatter);
    }
}
