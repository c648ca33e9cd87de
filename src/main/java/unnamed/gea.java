package unnamed;

/** kotlin.jdk7.AutoCloseableKt.closeFinally (the end of `use`): closes the resource, adding a close failure to cause when there is one. */
public final class gea {
    private gea() {
    }

    public static void a(AutoCloseable resource, Throwable cause) {
        kotlin.jdk7.AutoCloseableKt.closeFinally(resource, cause);
    }
}
