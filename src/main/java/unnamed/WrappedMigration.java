package unnamed;

import androidx.room.migration.Migration;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.db.SupportSQLiteDatabase;

/** A Migration registered with its own start and end versions; migrating runs the wrapped one. */
public class WrappedMigration extends SchemaMigration {
    public final Migration migration;

    public WrappedMigration(Migration migration, int startVersion, int endVersion) {
        super(startVersion, endVersion);
        this.migration = migration;
    }

    @Override
    public void migrate(SupportSQLiteDatabase db) {
        migration.migrate(db);
    }

    @Override
    public void migrate(SQLiteConnection connection) {
        migration.migrate(connection);
    }
}
