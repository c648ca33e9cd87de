package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/** foundation's LazyListScope under its obfuscated name: f = item$default(scope, key, content, mask), g = items(count, key, contentType, itemContent). */
public interface jc5 extends LazyListScope {
    @SuppressWarnings("unchecked")
    static void f(jc5 scope, Object key, Object content, int mask) {
        scope.item((mask & 1) != 0 ? null : key, null, (Function3) content);
    }

    @SuppressWarnings("unchecked")
    default void g(int count, Object key, Object contentType, Object itemContent) {
        items(count, (Function1) key, (Function1) contentType, (Function4) itemContent);
    }
}
