/*
 * Packs a callback's arguments into one object whose m(composer, Integer) call forwards them to
 * one of thirteen target calls, chosen by kind. The constructors fill kind, the two payload slots
 * first and second, the boolean flag and the int changedBits. m casts first and second back to the
 * types its case expects, so the constructor and the kind must agree or m fails with
 * ClassCastException. Kinds 5, 10 and 11 have their own constructors that fix the kind; the other
 * constructors take it as their last argument, and any kind outside 0 to 11 reaches the default
 * case.
 */
package unnamed;

import id.selberel.pos.data.dao.ProductBatchDao;
import id.selberel.pos.data.dao.TransactionDaySummary;
import id.selberel.pos.data.entity.CustomerOrderItem;
import id.selberel.pos.data.entity.Product;
import id.selberel.pos.data.entity.ProductBatch;
import id.selberel.pos.data.entity.Supplier;

import java.text.SimpleDateFormat;

public final class ComposableDelegate implements oe4 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final boolean flag;
    /**
     * Most cases pass this on as changedBits | 1, so a stored 6 becomes 7 before it goes through
     * zaa.c; kind 11 passes it unchanged to q09.d as an ordinary argument instead.
     */
    public final int changedBits;

    @Override
    public final Object m(Object obj, Object obj2) {
        int i = this.kind;
        int i2 = this.changedBits;
        boolean z2 = this.flag;
        kotlin.Unit unit = h99.a;
        Object obj3 = this.second;
        Object obj4 = this.first;
        switch (i) {
            case 0: {
                uv5 modifier = (uv5) obj4;
                yd4 onClick = (yd4) obj3;
                zf4 composer = (zf4) obj;
                ((Integer) obj2).getClass();
                saa.i(modifier, onClick, z2, composer, zaa.c(i2 | 1));
                return unit;
            }
            case 1: {
                ProductBatchDao.BatchWithProductInfo batchWithProductInfo = (ProductBatchDao.BatchWithProductInfo) obj4;
                SimpleDateFormat simpleDateFormat = (SimpleDateFormat) obj3;
                zf4 composer = (zf4) obj;
                ((Integer) obj2).getClass();
                sd0.a(batchWithProductInfo, simpleDateFormat, z2, composer, zaa.c(i2 | 1));
                return unit;
            }
            case 2: {
                CustomerOrderItem customerOrderItem = (CustomerOrderItem) obj4;
                yd4 onClick = (yd4) obj3;
                zf4 composer = (zf4) obj;
                ((Integer) obj2).getClass();
                h43.i(customerOrderItem, z2, onClick, composer, zaa.c(i2 | 1));
                return unit;
            }
            case 3: {
                ProductBatchDao.BatchWithProductInfo batchWithProductInfo = (ProductBatchDao.BatchWithProductInfo) obj4;
                yd4 onClick = (yd4) obj3;
                zf4 composer = (zf4) obj;
                ((Integer) obj2).getClass();
                j04.b(batchWithProductInfo, z2, onClick, composer, zaa.c(i2 | 1));
                return unit;
            }
            case 4: {
                Product product = (Product) obj4;
                ae4 onQuantityChange = (ae4) obj3;
                zf4 composer = (zf4) obj;
                ((Integer) obj2).getClass();
                uqa.c(product, z2, onQuantityChange, composer, zaa.c(i2 | 1));
                return unit;
            }
            case 5: {
                // onConfirm comes from second and onDismiss from first, which matches how the kind
                // 5 constructor stores them; the flag goes to fta.a first.
                yd4 onConfirm = (yd4) obj3;
                yd4 onDismiss = (yd4) obj4;
                zf4 composer = (zf4) obj;
                ((Integer) obj2).intValue();
                fta.a(z2, onConfirm, onDismiss, composer, zaa.c(i2 | 1));
                return unit;
            }
            case 6: {
                String str = (String) obj4;
                String str2 = (String) obj3;
                zf4 composer = (zf4) obj;
                ((Integer) obj2).getClass();
                sr6.d(str, str2, z2, composer, zaa.c(i2 | 1));
                return unit;
            }
            case 7: {
                ProductBatch productBatch = (ProductBatch) obj4;
                String str = (String) obj3;
                zf4 composer = (zf4) obj;
                ((Integer) obj2).getClass();
                y6a.b(productBatch, str, z2, composer, zaa.c(i2 | 1));
                return unit;
            }
            case 8: {
                Product product = (Product) obj4;
                String str = (String) obj3;
                zf4 composer = (zf4) obj;
                ((Integer) obj2).getClass();
                d7a.g(product, str, z2, composer, zaa.c(i2 | 1));
                return unit;
            }
            case 9: {
                Supplier supplier = (Supplier) obj4;
                yd4 onClick = (yd4) obj3;
                zf4 composer = (zf4) obj;
                ((Integer) obj2).intValue();
                yqa.a(supplier, z2, onClick, composer, zaa.c(i2 | 1));
                return unit;
            }
            case 10: {
                bo7 value = (bo7) obj4;
                pw8 valueRange = (pw8) obj3;
                zf4 composer = (zf4) obj;
                ((Integer) obj2).getClass();
                gsa.i(z2, value, valueRange, composer, zaa.c(i2 | 1));
                return unit;
            }
            case 11: {
                uv5 modifier = (uv5) obj4;
                af afValue = (af) obj3;
                zf4 composer = (zf4) obj;
                ((Integer) obj2).getClass();
                // Unlike every other case, the changed value here is built from the constant 1
                // rather than from changedBits.
                int changed = zaa.c(1);
                q09.d(modifier, afValue, this.changedBits, this.flag, composer, changed);
                return unit;
            }
            // Any kind other than 0 to 11 lands here, so a kind of 12 or any stray value is read
            // as a String plus a TransactionDaySummary.
            default: {
                String str = (String) obj4;
                TransactionDaySummary transactionDaySummary = (TransactionDaySummary) obj3;
                zf4 composer = (zf4) obj;
                ((Integer) obj2).getClass();
                i49.a(str, transactionDaySummary, z2, composer, zaa.c(i2 | 1));
                return unit;
            }
        }
    }

    /**
     * Kind 11 constructor; its last int is accepted but not stored, and changedBits holds the int
     * that case 11 hands to q09.d.
     */
    public ComposableDelegate(uv5 modifier, af afValue, int i, boolean z2, int i2) {
        this.kind = 11;
        this.first = modifier;
        this.second = afValue;
        this.changedBits = i;
        this.flag = z2;
    }

    /**
     * General constructor: the payloads keep their given order in first and second, flag and
     * changedBits come next, and the last argument is the kind.
     */
    public ComposableDelegate(Object obj, Object obj2, boolean z2, int i, int i2) {
        this.kind = i2;
        this.first = obj;
        this.second = obj2;
        this.flag = z2;
        this.changedBits = i;
    }

    /**
     * Fills the same fields as the general constructor, but the boolean comes before the second
     * payload, which is typed pe4 here; the kind again comes last.
     */
    public ComposableDelegate(Object obj, boolean z2, pe4 pe4Value, int i, int i2) {
        this.kind = i2;
        this.first = obj;
        this.flag = z2;
        this.second = pe4Value;
        this.changedBits = i;
    }

    /**
     * onDismiss goes into first and onConfirm into second, the reverse of the parameter order,
     * matching the way case 5 reads them.
     */
    public ComposableDelegate(boolean z2, yd4 onConfirm, yd4 onDismiss, int i) {
        this.kind = 5;
        this.flag = z2;
        this.second = onConfirm;
        this.first = onDismiss;
        this.changedBits = i;
    }

    /**
     * Fixes kind 10; value goes into first and valueRange into second, and case 10 passes both
     * after the flag.
     */
    public ComposableDelegate(boolean z2, bo7 value, pw8 valueRange, int i) {
        this.kind = 10;
        this.flag = z2;
        this.first = value;
        this.second = valueRange;
        this.changedBits = i;
    }
}
