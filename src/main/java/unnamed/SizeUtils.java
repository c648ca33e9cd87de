package unnamed;

/** compose-ui's Size.isEmpty on a packed Size (width high, height low; the library's is JVM-mangled, isEmpty-impl): width or height not above 0. */
public final class SizeUtils {
    private SizeUtils() {
    }

    public static boolean isEmpty(long size) {
        return Float.intBitsToFloat((int) (size >> 32)) <= 0.0F || Float.intBitsToFloat((int) size) <= 0.0F;
    }
}
