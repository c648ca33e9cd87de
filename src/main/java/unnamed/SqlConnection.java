package unnamed;

import androidx.sqlite.SQLiteConnection;

/** androidx.sqlite.SQLiteConnection (Room 2.8 runtime), first of its aliases; prepare gives a SqlStatement. */
public interface SqlConnection extends SQLiteConnection {

    @Override
    SqlStatement prepare(String sql);
}
