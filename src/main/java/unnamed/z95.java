package unnamed;

/** foundation's LazyListScope under another obfuscated name (MultiKasirSyncStep's list; LazyListBox is one): f = item with the key defaulted (mask bit 1) and the given content type, g as jc5's items. */
public interface z95 extends jc5 {
    @SuppressWarnings("unchecked")
    static void f(z95 scope, Object contentType, Object content, int mask) {
        scope.item(null, contentType, (kotlin.jvm.functions.Function3) content);
    }
}
