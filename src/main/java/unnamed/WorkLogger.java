package unnamed;

/** androidx.work.Logger: tagWithPrefix, get() and debug, forwarded to the real WorkManager logger. */
public final class WorkLogger {
    public final androidx.work.Logger real;

    public WorkLogger(androidx.work.Logger real) {
        this.real = real;
    }

    /** Logger.tagWithPrefix(tag). */
    public static String prefixedTag(String tag) {
        return androidx.work.Logger.tagWithPrefix(tag);
    }

    /** Logger.get(). */
    public static WorkLogger get() {
        return new WorkLogger(androidx.work.Logger.get());
    }

    public void debug(String tag, String message) {
        real.debug(tag, message);
    }
}
