/*
 * Declares data access for stock opname records and their item lines. Most methods take a
 * continuation and return Object, following the same suspending-call shape as the stock load DAO,
 * while `observeAll`, `observeActive` and `observeItems` return an `xq7` directly.
 */
package id.selberel.pos.data.dao;

import id.selberel.pos.data.entity.StockOpname;
import id.selberel.pos.data.entity.StockOpnameItem;

import unnamed.eh8;
import unnamed.fh8;
import unnamed.gh8;
import unnamed.jh8;
import unnamed.oh8;
import unnamed.qh8;
import unnamed.qp8;
import unnamed.r0;
import unnamed.xq2;
import unnamed.xq7;
import unnamed.zq2;

public interface StockOpnameDao {

    Object getAllOpnames(xq2 continuation);

    Object getById(long id, r0 continuation);

    Object findByNumber(String number, gh8 continuation);

    xq7 observeAll();

    xq7 observeActive();

    Object getItemsByOpname(long opnameId, zq2 continuation);

    /**
     * Takes both the opname id and a product id, unlike `countItems`, which takes only the opname
     * id.
     */
    Object countItemsByProduct(long opnameId, long productId, eh8 continuation);

    Object insertItem(StockOpnameItem item, qp8 continuation);

    Object findItemByProduct(long opnameId, long productId, fh8 continuation);

    Object getAllItems(xq2 continuation);

    /**
     * `variantId` is a boxed Long, so callers may pass null here, while `opnameId` and `productId`
     * are primitives and cannot be null.
     */
    Object findItemByVariant(long opnameId, Long variantId, long productId, fh8 continuation);

    /**
     * `completedByUserId` and `adjustmentId` are boxed and may be null; `completedAt` is a
     * primitive long and is always supplied.
     */
    Object complete(long opnameId, long completedAt, Long completedByUserId, Long adjustmentId, oh8 continuation);

    Object updateOpname(StockOpname opname, qh8 continuation);

    Object countByNumber(String number, gh8 continuation);

    /**
     * Takes the totals as separate values rather than an entity: two quantities and a value as
     * doubles and the item count as an int, along with a timestamp.
     */
    Object updateTotals(long opnameId, long timestamp, double surplusQty, double shortageQty, double diffValue, int itemCount, jh8 continuation);

    Object insertOpname(StockOpname opname, qp8 continuation);

    Object updateItem(StockOpnameItem item, qp8 continuation);

    Object countItems(long opnameId, eh8 continuation);

    xq7 observeItems(long opnameId);

    Object deleteById(long id, qp8 continuation);

    /**
     * Empty nested class with no members.
     */
    final class DefaultImpls {}
}
