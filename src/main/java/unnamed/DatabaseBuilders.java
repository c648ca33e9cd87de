package unnamed;

import android.content.Context;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.SQLiteDriver;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds androidx.room.RoomDatabase.Builder (Room.databaseBuilder). The callers set `factory` and
 * add to `callbacks`; build() passes them to the real builder: a factory that is a
 * SupportSQLiteOpenHelper.Factory or an SQLiteDriver is set, anything else leaves Room's default.
 */
public final class DatabaseBuilders<T extends RoomDatabase> {
    public final RoomDatabase.Builder<T> builder;
    public Object factory;
    public final List<RoomDatabase.Callback> callbacks = new ArrayList<>();

    private DatabaseBuilders(RoomDatabase.Builder<T> builder) {
        this.builder = builder;
    }

    public static <T extends RoomDatabase> DatabaseBuilders<T> create(Context context, Class<T> type, String name) {
        return new DatabaseBuilders<>(Room.databaseBuilder(context, type, name));
    }

    public DatabaseBuilders<T> addMigrations(Migration... migrations) {
        builder.addMigrations(migrations);
        return this;
    }

    public T build() {
        if (factory instanceof SupportSQLiteOpenHelper.Factory) {
            builder.openHelperFactory((SupportSQLiteOpenHelper.Factory) factory);
        } else if (factory instanceof SQLiteDriver) {
            builder.setDriver((SQLiteDriver) factory);
        }
        for (RoomDatabase.Callback callback : callbacks) {
            builder.addCallback(callback);
        }
        return builder.build();
    }
}
