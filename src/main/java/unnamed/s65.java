package unnamed;

/** androidx.room.SharedSQLiteStatement as its lazy statement reads it: a is the database, d() the query. */
public abstract class s65 {
    public final Object a;

    protected s65(vq7 database) {
        this.a = database;
    }

    public abstract String d();
}
