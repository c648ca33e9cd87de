package unnamed;

/** foundation's LazyListScope under its bare name (a jc5, so the list builders' LazyListBox is one): item(scope, key, content, mask) is item$default, items(count, key, contentType, itemContent) is jc5.g. */
public interface LazyListScope extends jc5 {
    static void item(LazyListScope scope, Object key, Object content, int mask) {
        jc5.f(scope, key, content, mask);
    }

    default void items(int count, Object key, Object contentType, Object itemContent) {
        g(count, key, contentType, itemContent);
    }
}
