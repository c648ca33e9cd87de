package unnamed;

import androidx.navigation.NavOptionsBuilder;

/**
 * androidx.navigation.NavOptionsBuilder as the navigate(route) { ... } option lambdas see it (the
 * library creates the real builder, so the lambda fills this holder and applyTo hands its options
 * on): reset(id) = the popUpToId setter (id, inclusive cleared), DigitFilter.track(holder, route, -1)
 * = popUpTo(route) (route, id -1), changed = PopUpToBuilder.inclusive, pending =
 * PopUpToBuilder.saveState, enabled = launchSingleTop.
 */
public class ChangeFlagHolder {
    public boolean changed;
    public boolean pending;
    public boolean enabled;
    int popUpToId = -1;
    String popUpToRoute;
    /** PopUpToBuilder.inclusive and saveState, and launchSingleTop, under the names DaoQueryRunner writes. */
    public boolean inclusive;
    public boolean saveState;
    public boolean singleTop;

    /** The popUpToId setter under its own name (DaoQueryRunner): reset, which clears inclusive under both names. */
    public final void setPopUpToId(int id) {
        reset(id);
        inclusive = false;
    }

    public final void reset(int id) {
        popUpToId = id;
        changed = false;
    }

    final void popUpTo(String route, int id) {
        popUpToRoute = route;
        popUpToId = id;
        changed = false;
    }

    /** Hands the recorded options to the library's builder (its build() prefers the route over the id). */
    public final void applyTo(NavOptionsBuilder options) {
        options.setLaunchSingleTop(enabled || singleTop);
        boolean inclusive = changed || this.inclusive;
        boolean saveState = pending || this.saveState;
        kotlin.jvm.functions.Function1<androidx.navigation.PopUpToBuilder, kotlin.Unit> pop = builder -> {
            builder.setInclusive(inclusive);
            builder.setSaveState(saveState);
            return kotlin.Unit.INSTANCE;
        };
        if (popUpToRoute != null) {
            options.popUpTo(popUpToRoute, pop);
        } else if (popUpToId != -1) {
            options.popUpTo(popUpToId, pop);
        }
    }

    /** PopUpToBuilder.saveState under the name DaoQueryFunction case 22 writes (false there, as by default). */
    public boolean handled;

    /** The popUpToId setter under the name DaoQueryFunction case 22 calls (as setPopUpToId). */
    public final void setState(int id) {
        setPopUpToId(id);
    }
}
