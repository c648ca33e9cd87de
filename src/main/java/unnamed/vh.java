package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

/** Compose UI's AndroidCompositionLocals: a = LocalConfiguration, b = LocalContext (the real locals, wrapped as or3). */
public final class vh {
    private vh() {
    }

    public static final or3<Configuration> a = new or3<>(AndroidCompositionLocals_androidKt.getLocalConfiguration());
    public static final or3<Context> b = new or3<>(AndroidCompositionLocals_androidKt.getLocalContext());
}
