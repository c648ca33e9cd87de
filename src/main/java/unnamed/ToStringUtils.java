package unnamed;

/** A data-class toString step (R8-outlined StringBuilder appends). */
public final class ToStringUtils {
    private ToStringUtils() {
    }

    /** builder.append(value).append(label).append(next). */
    public static StringBuilder u(StringBuilder builder, Object value, String label, Object next) {
        return builder.append(value).append(label).append(next);
    }
}
