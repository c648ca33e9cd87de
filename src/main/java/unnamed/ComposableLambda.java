package unnamed;

import kotlin.jvm.functions.Function3;

/** Function3: the project's composable content lambdas (item, composer, changed), not androidx's ComposableLambda. */
public interface ComposableLambda extends Function3<Object, Object, Object, Object> {
}
