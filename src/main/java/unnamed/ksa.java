/*
 * Builds a NamedNavArgument with navArgument, letting builder.p configure the library's argument
 * builder, and wraps the result as o26.
 */
package unnamed;

import androidx.navigation.NamedNavArgumentKt;

/** navigation-common's navArgument. */
public final class ksa {
    private ksa() {
    }

    public static o26 d(String name, ae4 builder) {
        return new o26(NamedNavArgumentKt.navArgument(name, b -> {
            builder.p(b);
            return kotlin.Unit.INSTANCE;
        }));
    }
}
