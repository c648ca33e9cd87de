package unnamed;

import kotlin.jvm.functions.Function3;

/** Function3 under the compiled build's name (ComposableDelegate holds one as its second value). */
public interface pe4<P1, P2, P3, R> extends Function3<P1, P2, P3, R> {
}
