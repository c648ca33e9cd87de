package unnamed;

/** Kotlin's require failure as R8 outlined it: a(message) throws IllegalArgumentException(message). */
public final class qt4 {
    private qt4() {}

    public static void a(String message) {
        throw new IllegalArgumentException(message);
    }
}
