package unnamed;

import androidx.navigation.NavGraphBuilder;

/** The NavGraphBuilder that NavHost hands to its builder lambda, as the project's code holds it. */
public final class x36 {
    public final NavGraphBuilder a;

    public x36(NavGraphBuilder builder) {
        this.a = builder;
    }
}
