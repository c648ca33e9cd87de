/*
 * Static forwarder that joins an iterable's elements into one string through ListUtils.
 */
package unnamed;

/** CollectionsKt.joinToString$default under another name (ListUtils.joinToString). */
public final class CollectionJoin {
    private CollectionJoin() {
    }

    public static String joinToString(Iterable<?> iterable, CharSequence separator, CharSequence prefix, CharSequence postfix,
            kotlin.jvm.functions.Function1 transform, int mask) {
        // Every argument, mask included, passes through unchanged, so which defaults apply is
        // decided in ListUtils.
        return ListUtils.joinToString(iterable, separator, prefix, postfix, transform, mask);
    }
}
