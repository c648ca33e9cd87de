package unnamed;

import androidx.activity.result.ActivityResultLauncher;

/** activity-compose's ActivityResultLauncherHolder (internal there): a = the registered launcher. */
public final class u5 {
    public ActivityResultLauncher a;
}
