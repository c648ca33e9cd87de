/*
 * Forwards to androidx FileProvider.getUriForFile, moving the authority and file into the
 * library's order; the library throws when the file lies outside the provider's configured paths.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import java.io.File;

/** androidx.core's FileProvider: c(context, file, authority) = getUriForFile(context, authority, file). */
public final class FileProvider {
    private FileProvider() {
    }

    public static Uri c(Context context, File file, String authority) {
        return androidx.core.content.FileProvider.getUriForFile(context, authority, file);
    }
}
