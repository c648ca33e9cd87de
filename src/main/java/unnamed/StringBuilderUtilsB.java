package unnamed;

/** Data-class toString steps (R8-outlined StringBuilder appends). */
public final class StringBuilderUtilsB {
    private StringBuilderUtilsB() {
    }

    /** builder.append(label).append(value).append(nextLabel). */
    public static StringBuilder x(String label, Object value, String nextLabel, StringBuilder builder) {
        return builder.append(label).append(value).append(nextLabel);
    }

    /** builder.append(label).append(value).append(nextLabel). */
    public static StringBuilder appendStrings(String label, Object value, String nextLabel, StringBuilder builder) {
        return builder.append(label).append(value).append(nextLabel);
    }

    /** builder.append(label).append(value).append(nextLabel). */
    public static StringBuilder appendPair(String label, Object value, String nextLabel, StringBuilder builder) {
        return builder.append(label).append(value).append(nextLabel);
    }

    /** new StringBuilder(start).append(value).append(label).append(last). */
    public static StringBuilder builderOf(Object last, String start, Object value, String label) {
        return new StringBuilder(start).append(value).append(label).append(last);
    }

    /** new StringBuilder(start).append(value).append(label).append(last). */
    public static StringBuilder startString(Object last, String start, Object value, String label) {
        return new StringBuilder(start).append(value).append(label).append(last);
    }

    /** builder.append(first).append(between).append(second).toString(). */
    public static String appendAndBuild(Object first, String between, Object second, StringBuilder builder) {
        return builder.append(first).append(between).append(second).toString();
    }

    /** builder.append(value).append(end).toString(). */
    public static String finish(Object value, String end, StringBuilder builder) {
        return builder.append(value).append(end).toString();
    }

    /** builder.append(value).append(end).toString(). */
    public static String build(StringBuilder builder, Object value, String end) {
        return builder.append(value).append(end).toString();
    }

    // The exception a dead encoder of the R8-merged Firebase encoders throws for its value (R8 kept
    // only the throw); one member per name the encoders use.

    public static RuntimeException wrap(Object value) {
        return new UnsupportedOperationException(String.valueOf(value));
    }

    public static RuntimeException g(Object value) {
        return new UnsupportedOperationException(String.valueOf(value));
    }

    public static RuntimeException unexpected(Object value) {
        return new UnsupportedOperationException(String.valueOf(value));
    }

    public static RuntimeException createException(Object value) {
        return new UnsupportedOperationException(String.valueOf(value));
    }

    public static RuntimeException failure(Object value) {
        return new UnsupportedOperationException(String.valueOf(value));
    }

    public static RuntimeException toException(Object value) {
        return new UnsupportedOperationException(String.valueOf(value));
    }

    public static RuntimeException error(Object value) {
        return new UnsupportedOperationException(String.valueOf(value));
    }

    public static RuntimeException toError(Object value) {
        return new UnsupportedOperationException(String.valueOf(value));
    }

    // Layout's node-update outlines (R8 put them in this grab-bag class).

    /** The compositeKeyHash update of a layout node: updateRememberedValue(hash) and apply(hash, setter). */
    public static void updateNode(int hash, androidx.compose.runtime.Composer composer, int value, Object setter) {
        UiNodeUpdate.set(setter, composer, value);
    }

    /** The layout node's content and its end: content(composer, changed), then endNode (isNode true). */
    public static void invokeContent(int changed, kotlin.jvm.functions.Function2 content, androidx.compose.runtime.Composer composer, boolean isNode) {
        content.invoke(composer, changed);
        if (isNode) composer.endNode();
    }

    /** horizontalLineToRelative(dx), lineTo(x, y), horizontalLineToRelative(dx2), as the compiled build outlined them (Filled.Link). */
    public static void lineMoveSegment(PathBuilder path, float dx, float x, float y, float dx2) {
        path.horizontalLineToRelative(dx);
        path.lineTo(x, y);
        path.horizontalLineToRelative(dx2);
    }
}
