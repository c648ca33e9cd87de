package unnamed;

import android.content.Context;

/** SupportActions case 11's step; its effect is not recovered, so it changes nothing and returns Unit. */
public final class ActionRunner {
    private ActionRunner() {
    }

    public static Object run(Context context) {
        return h99.a;
    }
}
