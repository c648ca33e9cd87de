/*
 * Registers a composable destination on a navigation graph builder, first turning the caller's o26
 * arguments into the library's named arguments.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.navigation.NamedNavArgument;
import androidx.navigation.compose.NavGraphBuilderKt;

import kotlin.jvm.functions.Function4;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** navigation-compose's NavGraphBuilder.composable. */
public final class psa {
    private psa() {
    }

    /** mask: the default bits of the compiled call; bit 1 set means no argument list. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void c(x36 builder, String route, List<o26> arguments, ComposableLambda content, int mask) {
        List<NamedNavArgument> args = new ArrayList<>();
        // Bit value 2 of mask set means the argument list is ignored and an empty list is passed;
        // mask 0 copies every entry, mask 2 skips the loop.
        if ((mask & 2) == 0) {
            for (o26 argument : arguments) {
                args.add(argument.a);
            }
        }
        // Passes the route, the converted arguments, no deep links and null for every transition
        // slot, with content cast to a four-argument function.
        NavGraphBuilderKt.composable(builder.a, route, args, Collections.emptyList(), null, null, null, null, null, (Function4) content);
    }
}
