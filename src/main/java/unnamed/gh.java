package unnamed;

import java.lang.reflect.Method;

/**
 * The reflection cache QuantityStepperKt.isLayoutDebugEnabled keeps (compose-ui AndroidComposeView's companion
 * statics): U1 = android.os.SystemProperties, V1 = its getBoolean(String, boolean).
 */
public final class gh {
    private gh() {
    }

    public static Class U1;
    public static Method V1;
}
