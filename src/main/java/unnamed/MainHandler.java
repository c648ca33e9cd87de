package unnamed;

import android.os.Looper;

public final class MainHandler {
    public final Dispatcher dispatcher;
    /**
     * This single shared instance is built eagerly at class load, and its only retained state is
     * Dispatcher(11).
     */
    public static final MainHandler INSTANCE = new MainHandler(new Dispatcher(11), Looper.getMainLooper());

    // The looper argument is accepted but not kept.
    public MainHandler(Dispatcher dispatcher, Looper looper) {
        this.dispatcher = dispatcher;
    }
}
