/*
 * Abstract base for Room schema migrations; subclasses pass their start and end versions through
 * to Migration.
 */
package unnamed;

import androidx.room.migration.Migration;

/** A schema step: androidx.room.migration.Migration. */
public abstract class SchemaMigration extends Migration {
    protected SchemaMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }
}
