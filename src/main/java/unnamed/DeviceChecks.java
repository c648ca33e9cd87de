package unnamed;

import android.content.Context;

/** The product list's check before its loss banner: the app's own screen (the banner runs on every device). */
public final class DeviceChecks {
    public static final DeviceChecks INSTANCE = new DeviceChecks();

    private DeviceChecks() {
    }

    public static boolean isSupported(Context context) {
        return context != null;
    }
}
