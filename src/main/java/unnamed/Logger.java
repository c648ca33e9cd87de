package unnamed;

/**
 * Outlined data-class toString step of the compiled build (the member ProductBatchDao's
 * BatchWithProductInfo calls): v appends label1, value1, label2, value2 to builder.
 */
public final class Logger {
    private Logger() {
    }

    public static void v(Object value1, String label1, String label2, String value2, StringBuilder builder) {
        builder.append(label1);
        builder.append(value1);
        builder.append(label2);
        builder.append(value2);
    }

    /** Log.d(tag, message + port): MultiKasirManager's server-mode log line. */
    public static void logWithPort(int port, String message, String tag) {
        android.util.Log.d(tag, message + port);
    }

    /** Appends label, value, suffix to builder and returns its text (the end of a data class toString). */
    public static String finishWithLong(long value, String label, String suffix, StringBuilder builder) {
        builder.append(label);
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /**
     * The parts joined as an IllegalStateException's message, thrown (as Room's SQLite driver
     * refuses a database name it was not configured for).
     */
    public static void log(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            builder.append(part);
        }
        throw new IllegalStateException(builder.toString());
    }

    /** A builder holding prefix, value, label (the start of a data class toString, as SyncedResult calls it). */
    public static StringBuilder buildDoubleString(String prefix, double value, String label) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(value);
        builder.append(label);
        return builder;
    }

    /** The three parts as one string (a compiled string template: prefix, separator, text). */
    public static String join(String first, String second, String third) {
        return first + second + third;
    }

    /** The parts as one string (a compiled string template). */
    public static String concat(String first, String second) {
        return first + second;
    }

    /** The parts as one string (a compiled string template). */
    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    /** Log.w(tag, prefix + message): a failure logged under the tag. */
    public static void log(String prefix, String message, String tag) {
        android.util.Log.w(tag, prefix + message);
    }

    /** Log.w(tag, prefix + message): SafeNavigation's warnings. */
    public static void warn(String prefix, String message, String tag) {
        android.util.Log.w(tag, prefix + message);
    }

    /** The prefix followed by the number (a compiled string template: "&key=" + value). */
    public static String concatLong(long value, String prefix) {
        return prefix + value;
    }

    /** Spacer(modifier.height(height)), then fillModifier.fillMaxWidth(fraction) (the next item's modifier). */
    public static ModifierBox spacedFullWidth(androidx.compose.ui.Modifier modifier, float height, androidx.compose.runtime.Composer composer,
            androidx.compose.ui.Modifier fillModifier, float fraction) {
        SpacerComposable.spacer(composer, Padding.height(modifier, height));
        return Padding.fillMaxWidth(fillModifier, fraction);
    }

    /** navigate(prefix + id) on the NavController (the record routes: "edit_product/" and 7 give edit_product/7). */
    public static void navigate(String prefix, long id, Object navController) {
        ((androidx.navigation.NavController) navController).navigate(prefix + id);
    }

    /** prefix + id (a route with its id appended). */
    public static String buildRoute(long id, String prefix) {
        return prefix + id;
    }

    /** Spacer(modifier.height(height)), then next.fillMaxWidth(fraction), as R8 outlined them (the mode screen's footer card). */
    public static ModifierBox spacerThenFillWidth(androidx.compose.ui.Modifier modifier, float height, androidx.compose.runtime.Composer composer,
                                                  androidx.compose.ui.Modifier next, float fraction) {
        SpacerComposable.spacer(composer, Padding.height(modifier, height));
        return Padding.fillMaxWidth(next, fraction);
    }

    /** The prefix followed by the id (a compiled string template: "ret_" + id, DaoQueryFunction cases 24 and 28). */
    public static String withPrefix(long id, String prefix) {
        return prefix + id;
    }

    /** The migration QR text up to its token: prefix, ip, port label, port, token label (PosActionContinuation case 4 appends the token). */
    public static StringBuilder formatMigrationUrl(String prefix, int port, String ip, String portLabel, String tokenLabel) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(ip);
        builder.append(portLabel);
        builder.append(port);
        builder.append(tokenLabel);
        return builder;
    }
}
