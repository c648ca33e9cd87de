package unnamed;

/**
 * androidx.sqlite.SQLiteStatement as the compiled build named it: b = bindLong, b0 = bindText,
 * f = bindDouble (value first), h = bindNull, z = step. The fullest statement alias; the
 * wrapper in DatabaseStatement implements it.
 */
public interface ss7 extends DatabaseCursor {

    default void b(int index, long value) {
        bindLong(index, value);
    }

    default void b0(int index, String value) {
        bindText(index, value);
    }

    default void f(double value, int index) {
        bindDouble(index, value);
    }

    default void h(int index) {
        bindNull(index);
    }

    default boolean z() {
        return step();
    }
}
