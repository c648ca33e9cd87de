package unnamed;

/** d(value) = whether value is zero (CoroutineTask case 11's "no change" test). */
public final class hsa {
    private hsa() {
    }

    public static boolean d(float value) {
        return value == 0f;
    }
}
