package unnamed;

/** A tagged logger: c is the log tag, a(message) the message with the logger's prefix. */
public final class sh4 {
    public final String c;
    private final String prefix;

    public sh4(String tag, String prefix) {
        this.c = tag;
        this.prefix = prefix;
    }

    public String a(String message) {
        return prefix == null ? message : prefix.concat(message);
    }
}
