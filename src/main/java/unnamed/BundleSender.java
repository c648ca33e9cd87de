package unnamed;

import android.os.Bundle;

/** Something that writes its saved state into a Bundle (DeferredAction kind 7). */
public interface BundleSender {
    void saveTo(Bundle bundle);
}
