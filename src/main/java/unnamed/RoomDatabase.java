package unnamed;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.reflect.KClass;

/**
 * androidx.room.RoomDatabase, base of SelberelDatabase (the fullest of LocalDatabase / vq7):
 * createAutoMigrations is taken as a LinkedHashMap, the shape SelberelDatabase_Impl overrides;
 * clearTables is the performClear that SelberelDatabase_Impl.clearAllTables runs through ac7.
 * initInvalidationTracker opens Room's protected tracker set-up to b25.
 */
public abstract class RoomDatabase extends vq7 {

    public abstract List createAutoMigrations(LinkedHashMap<KClass<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs);

    @Override
    public List<Migration> createAutoMigrations(
            Map<KClass<? extends AutoMigrationSpec>, ? extends AutoMigrationSpec> autoMigrationSpecs) {
        LinkedHashMap<KClass<? extends AutoMigrationSpec>, AutoMigrationSpec> specs = new LinkedHashMap<>(autoMigrationSpecs);
        return createAutoMigrations(specs);
    }

    /** Room's performClear (foreign keys deferred) over the given tables. */
    public final void clearTables(String... tableNames) {
        performClear(true, tableNames);
    }

    /** Room's internalInitInvalidationTracker, for the open delegate (b25) in another package. */
    public final void initInvalidationTracker(androidx.sqlite.SQLiteConnection connection) {
        internalInitInvalidationTracker(connection);
    }
}
