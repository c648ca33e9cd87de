package unnamed;

/**
 * Helpers the compiled build outlined from Kotlin data classes' generated hashCode / toString
 * (members as ProductBatchDao.BatchWithProductInfo calls them): each hash step is
 * (result + hash(value)) * multiplier, each toString step appends to the builder.
 */
public final class HashUtils {
    private HashUtils() {
    }

    /** (result + Long.hashCode(value)) * multiplier. */
    public static int f(long value, int result, int multiplier) {
        return (result + Long.hashCode(value)) * multiplier;
    }

    /** (result + Double.hashCode(value)) * multiplier. */
    public static int c(double value, int result, int multiplier) {
        return (result + Double.hashCode(value)) * multiplier;
    }

    /** (result + value.hashCode()) * multiplier; a null string hashes to 0. */
    public static int d(int result, int multiplier, String value) {
        return (result + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    /** (result + Boolean.hashCode(value)) * multiplier. */
    public static int e(int result, int multiplier, boolean value) {
        return (result + Boolean.hashCode(value)) * multiplier;
    }

    /** A builder holding prefix, value, suffix (the start of a data class toString). */
    public static StringBuilder r(long value, String prefix, String suffix) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(value);
        builder.append(suffix);
        return builder;
    }

    /** Appends label1, value1, label2, value2 to builder. */
    public static void z(String label1, String value1, String label2, String value2, StringBuilder builder) {
        builder.append(label1);
        builder.append(value1);
        builder.append(label2);
        builder.append(value2);
    }

    /** The same steps under the names the entity classes call them (BalanceMovement, BulkDiscount). */
    /** Three group ends in a row, as R8 outlined them: end(first), end(second), end(third). */
    public static void endGroup(Composer composer, boolean first, boolean second, boolean third) {
        composer.end(first);
        composer.end(second);
        composer.end(third);
    }

    public static int hashLong(long value, int result, int multiplier) {
        return f(value, result, multiplier);
    }

    public static int hashDouble(double value, int result, int multiplier) {
        return c(value, result, multiplier);
    }

    /** The double step as WholesaleUnitSpec calls it. */
    public static int combine(double value, int result, int multiplier) {
        return c(value, result, multiplier);
    }

    public static int hashString(int result, int multiplier, String value) {
        return d(result, multiplier, value);
    }

    public static int hashBoolean(int result, int multiplier, boolean value) {
        return e(result, multiplier, value);
    }

    /** A builder holding prefix, value, label, text (the start of a data class toString). */
    public static StringBuilder startBuilder(String prefix, long value, String label, String text) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(value);
        builder.append(label);
        builder.append(text);
        return builder;
    }

    /** Appends value1, label1, value2, label2 to builder. */
    public static void appendStrings(String value1, String label1, String value2, String label2, StringBuilder builder) {
        builder.append(value1);
        builder.append(label1);
        builder.append(value2);
        builder.append(label2);
    }

    /** Appends value, label, text to builder. */
    public static void appendLongThenString(long value, String label, String text, StringBuilder builder) {
        builder.append(value);
        builder.append(label);
        builder.append(text);
    }

    /** A compiled string template: prefix, text, middle, value, suffix (e.g. "Tebus murah " + name + " maksimal " + 2 + " pcs"). */
    public static String buildMessage(String prefix, int value, String text, String middle, String suffix) {
        return prefix + text + middle + value + suffix;
    }

    /** The steps under the names WholesaleUnit calls them. */
    public static int addStringHash(int result, int multiplier, String value) {
        return d(result, multiplier, value);
    }

    public static int addDoubleHash(double value, int result, int multiplier) {
        return c(value, result, multiplier);
    }

    public static int addBooleanHash(int result, int multiplier, boolean value) {
        return e(result, multiplier, value);
    }

    public static StringBuilder builderOf(String prefix, long value, String label, String text) {
        return startBuilder(prefix, value, label, text);
    }

    /** (result + value.hashCode()) * multiplier for any object (VariantFormLogic.EditSavePlan); null hashes to 0. */
    public static int hashCombine(Object value, int result, int multiplier) {
        return (result + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    /** Three group ends in a row under the name endGroups: end(first), end(second), end(third). */
    public static void endGroups(Composer composer, boolean first, boolean second, boolean third) {
        endGroup(composer, first, second, third);
    }

    /** Spacer(modifier.height(height)), then the open group ends (endGroup(isNode)), as R8 outlined them. */
    public static void verticalSpacer(androidx.compose.ui.Modifier modifier, float height, Composer composer, boolean isNode) {
        SpacerComposable.spacer(composer, Padding.height(modifier, height));
        composer.endGroup(isNode);
    }

    /** Spacer(modifier.width(width)), then MaterialTheme.typography (dka.o), as a row's icon gap before its text. */
    public static h89 createPadding(rv5 modifier, float width, zf4 composer, zf4 typographyComposer) {
        gpa.a(composer, i98.t(modifier, width));
        return dka.o(typographyComposer);
    }
}
