package unnamed;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.IOException;

/** createImageFile: a new JPEG file in the cache's images folder; launchCamera: the launcher takes the photo into uri, a failure's message goes to onError. */
public final class CameraUtils {
    private CameraUtils() {
    }

    public static File createImageFile(Context context) {
        File dir = new File(context.getCacheDir(), "images");
        dir.mkdirs();
        try {
            return File.createTempFile("IMG_" + System.currentTimeMillis() + "_", ".jpg", dir);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    @SuppressWarnings("unchecked")
    public static void launchCamera(Context context, wo5 launcher, Uri uri, ae4 onError) {
        try {
            launcher.launch(uri);
        } catch (Exception e) {
            onError.p(e.getMessage());
        }
    }
}
