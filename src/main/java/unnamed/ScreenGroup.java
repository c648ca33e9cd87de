package unnamed;

import kotlin.jvm.functions.Function4;

/**
 * The content of a route of the graph: invoked by navigation-compose with the AnimatedContentScope,
 * the NavBackStackEntry, the Composer and the changed flags. Each group dispatches its index to
 * that route's screen; an index a group does not handle shows nothing.
 */
public class ScreenGroup implements Function4<Object, Object, Object, Object, Object> {
    public final b46 navController;
    public final int index;

    public ScreenGroup(b46 navController, int index) {
        this.navController = navController;
        this.index = index;
    }

    @Override
    public Object invoke(Object scope, Object entry, Object composer, Object changed) {
        return h99.a;
    }
}
