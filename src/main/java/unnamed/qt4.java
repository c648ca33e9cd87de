package unnamed;

/** kotlin's require failure as the weight checks call it: a(message) throws IllegalArgumentException. */
public final class qt4 {
    private qt4() {
    }

    public static void a(String message) {
        throw new IllegalArgumentException(message);
    }
}
