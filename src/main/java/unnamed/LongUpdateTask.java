package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Write block of ProductVariantDao_Impl taking one long, new LongUpdateTask(arg, kind): 0
 * deleteById, 1 deleteByProductId (SQL of ProductVariantDao.kt, columns as the schema names them).
 */
public final class LongUpdateTask implements Function1<Object, kotlin.Unit> {
    public final long arg;
    public final int kind;

    public LongUpdateTask(long arg, int kind) {
        this.arg = arg;
        this.kind = kind;
    }

    @Override
    public kotlin.Unit invoke(Object connection) {
        return (kotlin.Unit) run(connection);
    }

    private Object run(Object c) {
        switch (kind) {
            case 0:
                return VariantRows.execute(c, "DELETE FROM product_variants WHERE id = ?", arg);
            case 1:
                return VariantRows.execute(c, "DELETE FROM product_variants WHERE productId = ?", arg);
            default:
                throw new IllegalStateException("LongUpdateTask: no query for kind " + kind);
        }
    }
}
