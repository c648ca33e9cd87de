package unnamed;

import androidx.room.migration.Migration;
import androidx.sqlite.SQLiteConnection;

/**
 * The schema steps whose SQL the app does not carry (13 to 16 and 100 to 117 here, 16 to 46 in
 * MigrationGroupA, 76 to 100 in MigrationGroupC; 46 to 76 is MigrationGroupB). A step from 76 on
 * brings the tables to the version-117 schema (b25.reconcile: the first one does the work, the
 * rest find nothing left); a step before 46 changes nothing.
 */
public class MigrationStep extends Migration {
    /** The branch of the merged step class; every branch of these steps does the same. */
    public final int variant;

    public MigrationStep(int startVersion, int endVersion, int variant) {
        super(startVersion, endVersion);
        this.variant = variant;
    }

    @Override
    public void migrate(SQLiteConnection connection) {
        if (startVersion >= 76) {
            b25.reconcile(connection);
        }
    }
}
