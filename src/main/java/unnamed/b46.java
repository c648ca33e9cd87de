package unnamed;

import android.content.Context;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.NavHostController;

/** The app's NavController (SelberelNavigation creates it), with the compiled build's names. */
public class b46 extends NavHostController implements Navigator, AdjustmentView, unnamed.NavController {
    /** The context (NavController.context). */
    public final Context a;
    /** Where the compiled navigation lambdas (NavigationAction3 kind 2) read the navigator provider: b.s. */
    public final NavigatorSlot b;
    /** The back-press callback as NavigationAction3 kind 1 sets it (f.f(enabled)). */
    public final BackPressCallback f;
    /** NavController's enableOnBackPressedCallback: true unless the host turns the callback off. */
    public boolean g = true;

    public b46(Context context) {
        super(context);
        this.a = context;
        this.b = new NavigatorSlot(new SessionStore(getNavigatorProvider()));
        this.b.controller = this;
        this.f = new BackPressCallback(this);
    }

    /** navigate(route) with no options. */
    public static void e(b46 navController, String route) {
        navController.navigate(route);
    }

    /** addOnDestinationChangedListener. */
    public final void a(NavController.OnDestinationChangedListener listener) {
        addOnDestinationChangedListener(listener);
    }

    /** NavController's destinationCountOnBackStack: the back stack's entries that are not graphs. */
    public final int b() {
        int count = 0;
        for (NavBackStackEntry entry : getCurrentBackStack().getValue()) {
            if (!(entry.getDestination() instanceof NavGraph)) count++;
        }
        return count;
    }

    /**
     * navigate(route) { options } where the options are a compiled option lambda (ae4; NavigateWithHolder.kt takes
     * the OneArgFunction ones): it fills a ChangeFlagHolder, which hands its options to the library's NavOptionsBuilder.
     * The type variable keeps Kotlin lambdas on NavigateWithOptions.kt's NavOptionsBuilder extension (no SAM conversion).
     */
    public final <T extends ae4> void d(String route, T options) {
        navigate(route, builder -> {
            ChangeFlagHolder holder = new ChangeFlagHolder();
            options.p(holder);
            holder.applyTo(builder);
            return kotlin.Unit.INSTANCE;
        });
    }

    /** The previous back stack entry (previousBackStackEntry) as the project holds it, or null. */
    public final NavEntry getPreviousEntry() {
        NavBackStackEntry entry = getPreviousBackStackEntry();
        return entry != null ? new NavEntry(entry) : null;
    }

    /** popBackStack(). */
    public final boolean g() {
        return popBackStack();
    }

    /** The holder of the navigator provider (field s). */
    public static final class NavigatorSlot {
        public final SessionStore s;

        NavigatorSlot(SessionStore s) {
            this.s = s;
        }

        /** The controller whose current entry g() gives. */
        NavController controller;

        /** The current back stack entry (currentBackStackEntry), or null. */
        public EntryRef g() {
            NavBackStackEntry entry = controller.getCurrentBackStackEntry();
            return entry != null ? new EntryRef(entry) : null;
        }
    }

    /** A back stack entry as the compiled lambdas reach its saved state: c() is savedStateHandle. */
    public static final class EntryRef {
        public final NavBackStackEntry entry;

        EntryRef(NavBackStackEntry entry) {
            this.entry = entry;
        }

        public HandleRef c() {
            return new HandleRef(entry.getSavedStateHandle());
        }
    }

    /** A SavedStateHandle; d(value, key) is set(key, value). */
    public static final class HandleRef {
        public final androidx.lifecycle.SavedStateHandle handle;

        HandleRef(androidx.lifecycle.SavedStateHandle handle) {
            this.handle = handle;
        }

        public void d(Object value, String key) {
            handle.set(key, value);
        }
    }

    /**
     * NavController's back-press callback. f(enabled) has the NavController set it again from its flag (g) and
     * the back stack (enableOnBackPressed), which gives the enabled value kind 1 works out (g && b() > 1).
     */
    public static final class BackPressCallback {
        private final b46 controller;

        BackPressCallback(b46 controller) {
            this.controller = controller;
        }

        public final void f(boolean enabled) {
            controller.enableOnBackPressed(controller.g);
        }
    }
}
