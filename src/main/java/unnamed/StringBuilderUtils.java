/*
 * Static helpers that build strings from parts, plus one Compose step that sets a node's modifier,
 * opens a replace group and hands back an iterator for the loop inside it. The concatenation and
 * count methods all delegate to StringConcat, which appends every part in order. The append
 * methods chain fixed sequences onto a builder the caller supplies. No method keeps any state.
 */
package unnamed;

/**
 * String-template concatenation and data-class toString steps (R8-outlined StringBuilder
 * appends); see StringConcat.
 */
public final class StringBuilderUtils {
    /**
     * Never instantiated; every member is static.
     */
    private StringBuilderUtils() {
    }

    /**
     * concat, concatTwo, concatFour, concatAll and join do the same thing whatever their names
     * say. Each part goes through StringBuilder.append(Object), so a null part becomes "null", and
     * an empty array gives "".
     */
    public static String concat(Object... parts) {
        return StringConcat.concat(parts);
    }

    public static String concatTwo(Object... parts) {
        return StringConcat.concat(parts);
    }

    public static String concatFour(Object... parts) {
        return StringConcat.concat(parts);
    }

    public static String concatAll(Object... parts) {
        return StringConcat.concat(parts);
    }

    public static String join(Object... parts) {
        return StringConcat.concat(parts);
    }

    /** A StringBuilder holding the parts, for more appends. */
    public static StringBuilder builderOf(Object... parts) {
        return StringConcat.builder(parts);
    }

    /** prefix + count + suffix. */
    public static String formatCount(int count, String prefix, String suffix) {
        // The int is appended in decimal between the two strings, so formatCount(3, "(", " item)")
        // gives "(3 item)"; joinWith and wrapCount give the same result.
        return StringConcat.concat(prefix, count, suffix);
    }

    /** prefix + count + suffix. */
    public static String joinWith(int count, String prefix, String suffix) {
        return StringConcat.concat(prefix, count, suffix);
    }

    /** prefix + count + suffix. */
    public static String wrapCount(int count, String prefix, String suffix) {
        return StringConcat.concat(prefix, count, suffix);
    }

    /** String.valueOf(c). */
    public static String charToString(Character c) {
        // Because c is a boxed Character, this calls String.valueOf(Object), so a null argument
        // returns "null" and does not throw.
        return String.valueOf(c);
    }

    /** String.valueOf(c). */
    public static String charString(Character c) {
        return String.valueOf(c);
    }

    /** builder.append(value).append(label).append(next).append(nextLabel). */
    public static StringBuilder appendFields(StringBuilder builder, Object value, String label, Object next, String nextLabel) {
        // Returns the same builder so further appends can chain. For example, "A(a=" then
        // appendFields(sb, 1, ", b=", 2, ")") gives "A(a=1, b=2)".
        return builder.append(value).append(label).append(next).append(nextLabel);
    }

    /** builder.append(label).append(value).append(nextLabel). */
    public static StringBuilder appendDouble(StringBuilder builder, String label, Object value, String nextLabel) {
        return builder.append(label).append(value).append(nextLabel);
    }

    /** builder.append(label).append(value).append(nextLabel). */
    public static StringBuilder appendLong(Object value, String label, String nextLabel, StringBuilder builder) {
        // appendLong and p take their arguments in a different order from appendDouble, but each
        // appends label, then value, then nextLabel.
        return builder.append(label).append(value).append(nextLabel);
    }

    /** builder.append(label).append(value).append(nextLabel). */
    public static StringBuilder p(Object value, String label, String nextLabel, StringBuilder builder) {
        return builder.append(label).append(value).append(nextLabel);
    }

    /** builder.append(value).append(label).append(next). */
    public static StringBuilder u(StringBuilder builder, Object value, String label, Object next) {
        // Unlike the others, u appends no trailing label after next.
        return builder.append(value).append(label).append(next);
    }

    /** A node's modifier set (Updater.set(modifier, setter)), then a replace group opened with key, and the list's iterator (the loop the group holds). */
    public static java.util.Iterator setModifierAndIterate(androidx.compose.runtime.Composer composer, Object modifier, Object setter, int key, java.util.List list) {
        // The modifier is applied before the group opens. The caller must call endReplaceGroup
        // once the loop over the returned iterator ends, or the composition's groups stay
        // unbalanced.
        NodeUpdaters.setValue(setter, composer, modifier);
        composer.startReplaceGroup(key);
        return list.iterator();
    }

    /** setModifierAndIterate under the name UpdateDialogContent calls it. */
    public static java.util.Iterator iterateInGroup(androidx.compose.runtime.Composer composer, Object modifier, Object setter, int key, java.util.List list) {
        return setModifierAndIterate(composer, modifier, setter, key, list);
    }
}
