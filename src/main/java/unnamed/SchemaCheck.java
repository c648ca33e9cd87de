package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import java.io.File;

/**
 * Finds an existing database file written by a newer schema than this build knows: the file's
 * SQLite user_version (android.database.sqlite.SQLiteDatabase.getVersion, opened read-only).
 */
public final class SchemaCheck {
    /** The schema version this build's SelberelDatabase has. */
    public static final int KNOWN_VERSION = 117;

    public final String fileName;
    public final int version;

    private SchemaCheck(String fileName, int version) {
        this.fileName = fileName;
        this.version = version;
    }

    /**
     * The first database file whose version is above KNOWN_VERSION, or null when there is none
     * (no file, an older or equal version, or a file SQLite can't open: Room reports that one).
     */
    public static SchemaCheck findNewerSchema(Context context) {
        for (DatabaseFileNames fileNames : DatabaseFileNames.values()) {
            String name = fileNames.nameFor(context);
            File file = context.getDatabasePath(name);
            if (!file.exists()) {
                continue;
            }
            int version;
            try (SQLiteDatabase db = SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READONLY)) {
                version = db.getVersion();
            } catch (SQLiteException e) {
                continue;
            }
            if (version > KNOWN_VERSION) {
                return new SchemaCheck(name, version);
            }
        }
        return null;
    }
}
