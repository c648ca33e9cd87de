package unnamed;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LocalLifecycleOwnerKt;

/** lifecycle-runtime-compose's LocalLifecycleOwnerKt: a = LocalLifecycleOwner (the real local, wrapped as or3). */
public final class yi5 {
    private yi5() {
    }

    public static final or3<LifecycleOwner> a = new or3<>(LocalLifecycleOwnerKt.getLocalLifecycleOwner());
}
