package unnamed;

import kotlin.jvm.functions.Function4;

/** kotlin.jvm.functions.Function4 under another name (composable item lambdas: scope, item, composer, changed). */
public interface ComposeFunction4 extends Function4<Object, Object, Object, Object, Object> {
}
