package unnamed;

import android.content.Context;

/**
 * The database file names. Only the active one is named in the project's code; its file name is
 * not written anywhere in it, so it is "selberel_database".
 */
public enum DatabaseFileNames {
    ACTIVE("selberel_database");

    public final String fileName;

    DatabaseFileNames(String fileName) {
        this.fileName = fileName;
    }

    public String nameFor(Context context) {
        return fileName;
    }
}
