/*
 * Wraps an ActivityResultRegistry so callers register through c, which hands key, contract and
 * callback to register unchanged and returns its launcher.
 */
package unnamed;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.contract.ActivityResultContract;

/** androidx.activity's ActivityResultRegistry, wrapped: c(key, contract, callback) = register(key, contract, callback). */
public final class hf2 {
    public final ActivityResultRegistry real;

    public hf2(ActivityResultRegistry real) {
        this.real = real;
    }

    @SuppressWarnings("unchecked")
    public ActivityResultLauncher c(String key, ActivityResultContract contract, ActivityResultCallback callback) {
        // With raw types nothing checks that the callback accepts the contract's output type.
        return real.register(key, contract, callback);
    }
}
