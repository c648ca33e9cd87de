package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

/** getFileName: a content URI's display name, else the URI's last path segment; null when neither is known. */
public final class FileUtils {
    private FileUtils() {
    }

    public static String getFileName(Context context, Uri uri) {
        if ("content".equals(uri.getScheme())) {
            try (Cursor cursor = context.getContentResolver().query(uri, new String[] {OpenableColumns.DISPLAY_NAME}, null, null, null)) {
                if (cursor != null && cursor.moveToFirst() && !cursor.isNull(0)) {
                    return cursor.getString(0);
                }
            } catch (Exception ignored) {
            }
        }
        return uri.getLastPathSegment() == null ? null : uri.getLastPathSegment().substring(uri.getLastPathSegment().lastIndexOf('/') + 1);
    }
}
