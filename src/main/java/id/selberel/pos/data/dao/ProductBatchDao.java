/*
 * Declares the data-access contract for product batches and a value type for batch rows that carry
 * product, category and variant details. Data is fetched or changed through methods that take a
 * continuation argument and return Object, while the observe methods take no continuation and
 * return xq7. Four static helpers read the system clock, pass it as the "now" argument and forward
 * to the matching abstract method, so callers can use either the helper or the raw method with
 * their own timestamp. BatchWithProductInfo is an immutable holder whose equals, hashCode and
 * toString all walk its nineteen fields in one fixed order.
 */
package id.selberel.pos.data.dao;

import id.selberel.pos.data.entity.ProductBatch;

import unnamed.BatchDeleteContinuation;
import unnamed.BatchHistoryContinuation;
import unnamed.BatchLoadContinuation;
import unnamed.BatchRangeContinuation;
import unnamed.BatchReportContinuation;
import unnamed.BatchStockContinuation;
import unnamed.BatchSyncContinuation;
import unnamed.BatchUpdateContinuation;
import unnamed.BatchVariantContinuation;
import unnamed.DigitFilter;
import unnamed.HashUtils;
import unnamed.Logger;
import unnamed.StringBuilderUtils;
import unnamed.StringBuilderUtilsB;
import unnamed.ToStringUtils;
import unnamed.lx4;
import unnamed.td3;
import unnamed.xq2;
import unnamed.xq7;
import unnamed.zq2;

public interface ProductBatchDao {

    // Variants that stamp the current time as the "now" argument.
    static Object reduceQuantityNow(ProductBatchDao dao, long batchId, double amount, zq2 continuation) {
        // The helper takes batchId then amount, but reduceQuantity takes amount first, so the
        // arguments are reordered here; keep this in step if either signature changes. The
        // timestamp is epoch milliseconds read at call time, so two helper calls in one flow get
        // different values.
        return dao.reduceQuantity(amount, batchId, System.currentTimeMillis(), continuation);
    }

    static Object markBatchesExpiredNow(ProductBatchDao dao, long productId, zq2 continuation) {
        // Same clock source as the other helpers; call markBatchesExpired directly when a test or
        // a replay needs a fixed "now".
        return dao.markBatchesExpired(productId, System.currentTimeMillis(), continuation);
    }

    static Object getTotalStockNow(ProductBatchDao dao, long productId, zq2 continuation) {
        // Forwards productId unchanged and adds only the current time, so the result is whatever
        // getTotalStock returns for that instant.
        return dao.getTotalStock(productId, System.currentTimeMillis(), continuation);
    }

    static Object addQuantityNow(ProductBatchDao dao, long batchId, double amount, zq2 continuation) {
        // Reorders batchId and amount the same way as reduceQuantityNow, since addQuantity also
        // takes the amount first.
        return dao.addQuantity(amount, batchId, System.currentTimeMillis(), continuation);
    }

    /**
     * Like most lookups here, the return type is Object and the typed continuation is the last
     * argument; the interface does not fix what the Object holds.
     */
    Object getBatch(long id, BatchLoadContinuation continuation);

    /**
     * Observe methods take no continuation and return xq7 directly, unlike their get counterparts
     * such as getBatch above.
     */
    xq7 observeBatch(long id);

    /**
     * Takes an explicit now, so callers that need a reproducible figure can pass a fixed time
     * instead of going through getTotalStockNow.
     */
    Object getTotalStock(long productId, long now, zq2 continuation);

    Object getBatchesByVariant(long variantId, BatchVariantContinuation continuation);

    /**
     * Shares BatchRangeContinuation with getBatchesFrom below, which takes only the lower bound of
     * the range.
     */
    Object getBatchesInRange(long fromDate, long toDate, BatchRangeContinuation continuation);

    Object getBatchesFrom(long fromDate, BatchRangeContinuation continuation);

    xq7 observeBatchesInRange(long fromDate, long toDate);

    Object getActiveBatches(long productId, zq2 continuation);

    Object insertBatch(ProductBatch batch, zq2 continuation);

    Object getStockBatches(long productId, BatchStockContinuation continuation);

    xq7 observeBatchesByProduct(long productId);

    Object getZeroStockBatches(long productId, zq2 continuation);

    /**
     * Amount comes before batchId here, the reverse of the order used by the Now helpers.
     */
    Object addQuantity(double amount, long batchId, long now, zq2 continuation);

    /**
     * Uses the same BatchSyncContinuation type as getBatchesForSync, which narrows the call to one
     * product.
     */
    Object getAllBatchesForSync(BatchSyncContinuation continuation);

    Object markBatchesExpired(long productId, long now, zq2 continuation);

    Object getBatchOrNull(long id, zq2 continuation);

    /**
     * The continuation sits before the String argument, unlike most methods here;
     * updateSupplierInfo follows the same order.
     */
    Object updateBatchNumber(long id, xq2 continuation, String batchNumber);

    xq7 observeExpiringBatches();

    Object updateBatch(ProductBatch batch, BatchUpdateContinuation continuation);

    xq7 observeBatchCount();

    Object getBatchesForReport(long productId, BatchReportContinuation continuation);

    Object getBatchesForSync(long productId, BatchSyncContinuation continuation);

    /**
     * Has no Now helper, so every caller must supply updatedAt itself.
     */
    Object setQuantity(double quantity, long batchId, long updatedAt, zq2 continuation);

    Object getBatchesExpiringSoon(long productId, long limitDate, zq2 continuation);

    /**
     * Takes a plain zq2 continuation, unlike getAllBatchesForSync, which takes a
     * BatchSyncContinuation.
     */
    Object getAllBatchesSync(zq2 continuation);

    Object updateExpiryDate(long id, long expiryDate, xq2 continuation);

    xq7 observeBatchHistory(long productId);

    Object deleteBatchById(long id, zq2 continuation);

    Object countBatches(long productId, zq2 continuation);

    Object getBatchHistory(long productId, BatchHistoryContinuation continuation);

    Object findBatchIdsByProduct(long productId, zq2 continuation);

    /**
     * Reuses BatchVariantContinuation, the same type that getBatchesByVariant takes.
     */
    Object updateVariantId(long id, long variantId, BatchVariantContinuation continuation);

    xq7 observeAllBatches();

    Object getBatchWithProduct(long id, zq2 continuation);

    /**
     * As with updateBatchNumber, the String value comes after the continuation.
     */
    Object updateSupplierInfo(long id, xq2 continuation, String supplierInfo);

    Object getAllBatches(xq2 continuation);

    Object deleteBatch(ProductBatch batch, BatchDeleteContinuation continuation);

    Object getBatchesByProduct(long productId, zq2 continuation);

    Object deleteAllBatches(zq2 continuation);

    /**
     * Both the product and the threshold are passed in, so the method cannot run without a
     * productId.
     */
    Object deleteBatchesBefore(long productId, long threshold, zq2 continuation);

    Object updateReceivedDate(long id, long receivedDate, xq2 continuation);

    xq7 observeLowStockBatches();

    Object deleteBatchesByProduct(long productId, zq2 continuation);

    Object getActiveBatchCount(long productId, zq2 continuation);

    /**
     * Amount first, then batchId and now; reduceQuantityNow supplies now from the system clock.
     */
    Object reduceQuantity(double amount, long batchId, long now, zq2 continuation);

    Object getBatchHistoryIds(long productId, BatchHistoryContinuation continuation);

    public static final class BatchWithProductInfo {
        public static final int $stable = 0;
        private final int alertDays;
        private final String batchNumber;
        /**
         * Nullable Long, unlike the primitive id and productId, which always hold a value.
         */
        private final Long categoryId;
        private final String categoryName;
        /**
         * Nullable Long, so a batch row can carry no expiry date, and equals and hashCode handle
         * null here.
         */
        private final Long expiryDate;
        private final long id;
        private final String productBarcode;
        private final long productId;
        private final String productName;
        private final String productPhoto;
        private final boolean productAllowDecimal;
        private final String productUnit;
        private final double purchasePrice;
        private final double quantity;
        private final long receivedDate;
        private final String supplierInfo;
        private final String variantBarcode;
        private final Long variantId;
        private final String variantName;

        // Default-argument constructor: bits in the mask select defaults for
        // productAllowDecimal, productPhoto, productBarcode and variantBarcode.
        public BatchWithProductInfo(long id, long productId, Long variantId, String batchNumber, double quantity,
                                    Long expiryDate, long receivedDate, double purchasePrice, int alertDays,
                                    String supplierInfo, String productName, String productUnit, boolean productAllowDecimal,
                                    String productPhoto, String productBarcode, Long categoryId, String categoryName,
                                    String variantBarcode, String variantName, int defaultsMask, td3 marker) {
            // Only four mask bits are tested, and any other bit has no effect. For example, a mask
            // of 0x5000 sets productAllowDecimal to false and productBarcode to null, but keeps
            // the given productPhoto and variantBarcode.
            this(id, productId, variantId, batchNumber, quantity, expiryDate, receivedDate, purchasePrice, alertDays,
                    supplierInfo, productName, productUnit, (defaultsMask & 0x1000) != 0 ? false : productAllowDecimal,
                    (defaultsMask & 0x2000) != 0 ? null : productPhoto, (defaultsMask & 0x4000) != 0 ? null : productBarcode,
                    categoryId, categoryName, (defaultsMask & 0x20000) != 0 ? null : variantBarcode, variantName);
        }

        public final int getAlertDays() {
            return this.alertDays;
        }

        public final String getBatchNumber() {
            return this.batchNumber;
        }

        public final Long getCategoryId() {
            return this.categoryId;
        }

        public final String getCategoryName() {
            return this.categoryName;
        }

        public final Long getExpiryDate() {
            return this.expiryDate;
        }

        /**
         * Returns false at the first field that differs, checking fields in declaration order; any
         * field added to the class must be added here and in hashCode together, or equal objects
         * could hash differently.
         */
        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof ProductBatchDao.BatchWithProductInfo)) {
                return false;
            } else {
                ProductBatchDao.BatchWithProductInfo info = (ProductBatchDao.BatchWithProductInfo) other;
                if (this.id != info.id) {
                    return false;
                } else if (this.productId != info.productId) {
                    return false;
                } else if (!lx4.h(this.variantId, info.variantId)) {
                    return false;
                } else if (!lx4.h(this.batchNumber, info.batchNumber)) {
                    return false;
                } else if (Double.compare(this.quantity, info.quantity) != 0) {
                    return false;
                } else if (!lx4.h(this.expiryDate, info.expiryDate)) {
                    return false;
                } else if (this.receivedDate != info.receivedDate) {
                    return false;
                } else if (Double.compare(this.purchasePrice, info.purchasePrice) != 0) {
                    return false;
                } else if (this.alertDays != info.alertDays) {
                    return false;
                } else if (!lx4.h(this.supplierInfo, info.supplierInfo)) {
                    return false;
                } else if (!lx4.h(this.productName, info.productName)) {
                    return false;
                } else if (!lx4.h(this.productUnit, info.productUnit)) {
                    return false;
                } else if (this.productAllowDecimal != info.productAllowDecimal) {
                    return false;
                } else if (!lx4.h(this.productPhoto, info.productPhoto)) {
                    return false;
                } else if (!lx4.h(this.productBarcode, info.productBarcode)) {
                    return false;
                } else if (!lx4.h(this.categoryId, info.categoryId)) {
                    return false;
                } else if (!lx4.h(this.categoryName, info.categoryName)) {
                    return false;
                } else if (!lx4.h(this.variantBarcode, info.variantBarcode)) {
                    return false;
                } else {
                    return lx4.h(this.variantName, info.variantName);
                }
            }
        }

        public final long getId() {
            return this.id;
        }

        public final boolean getProductAllowDecimal() {
            return this.productAllowDecimal;
        }

        public final String getProductBarcode() {
            return this.productBarcode;
        }

        /**
         * Builds the hash in the same field order as equals, multiplying the running total by 31
         * before each new field. For example, id = 1 gives Long.hashCode(1) = 1, so the total
         * starts at 31.
         */
        @Override
        public final int hashCode() {
            int result = Long.hashCode(this.id) * 31;
            int hash = HashUtils.f(this.productId, result, 31);
            Long longValue = this.variantId;
            int fieldHash;
            // A null variantId adds 0 to the total, and every other nullable field below is
            // handled the same way.
            if (longValue == null) {
                fieldHash = 0;
            } else {
                fieldHash = longValue.hashCode();
            }

            result = (hash + fieldHash) * 31;
            String text = this.batchNumber;
            if (text == null) {
                fieldHash = 0;
            } else {
                fieldHash = text.hashCode();
            }

            result = (result + fieldHash) * 31;
            // The doubles and the remaining primitives go through the HashUtils and DigitFilter
            // helpers, and the total returned by each call is carried into the next step.
            hash = HashUtils.c(this.quantity, result, 31);
            longValue = this.expiryDate;
            if (longValue == null) {
                fieldHash = 0;
            } else {
                fieldHash = longValue.hashCode();
            }

            result = (hash + fieldHash) * 31;
            hash = HashUtils.f(this.receivedDate, result, 31);
            result = HashUtils.c(this.purchasePrice, hash, 31);
            result = DigitFilter.a(this.alertDays, result, 31);
            text = this.supplierInfo;
            if (text == null) {
                fieldHash = 0;
            } else {
                fieldHash = text.hashCode();
            }

            result = (result + fieldHash) * 31;
            result = HashUtils.d(result, 31, this.productName);
            result = HashUtils.d(result, 31, this.productUnit);
            result = HashUtils.e(result, 31, this.productAllowDecimal);
            text = this.productPhoto;
            if (text == null) {
                fieldHash = 0;
            } else {
                fieldHash = text.hashCode();
            }

            result = (result + fieldHash) * 31;
            text = this.productBarcode;
            if (text == null) {
                fieldHash = 0;
            } else {
                fieldHash = text.hashCode();
            }

            result = (result + fieldHash) * 31;
            longValue = this.categoryId;
            if (longValue == null) {
                fieldHash = 0;
            } else {
                fieldHash = longValue.hashCode();
            }

            result = (result + fieldHash) * 31;
            text = this.categoryName;
            if (text == null) {
                fieldHash = 0;
            } else {
                fieldHash = text.hashCode();
            }

            result = (result + fieldHash) * 31;
            text = this.variantBarcode;
            if (text == null) {
                fieldHash = 0;
            } else {
                fieldHash = text.hashCode();
            }

            result = (result + fieldHash) * 31;
            text = this.variantName;
            if (text == null) {
                fieldHash = 0;
            } else {
                fieldHash = text.hashCode();
            }

            // The last field is added without a final multiplication by 31, so the method returns
            // the running total plus variantName's hash.
            return result + fieldHash;
        }

        public final long getProductId() {
            return this.productId;
        }

        public final String getProductName() {
            return this.productName;
        }

        public final String getProductPhoto() {
            return this.productPhoto;
        }

        public final String getProductUnit() {
            return this.productUnit;
        }

        public final double getPurchasePrice() {
            return this.purchasePrice;
        }

        public final double getQuantity() {
            return this.quantity;
        }

        public final long getReceivedDate() {
            return this.receivedDate;
        }

        public final String getSupplierInfo() {
            return this.supplierInfo;
        }

        public final String getVariantBarcode() {
            return this.variantBarcode;
        }

        public final Long getVariantId() {
            return this.variantId;
        }

        public final String getVariantName() {
            return this.variantName;
        }

        /**
         * Copies every field into a local first, then appends each label and value pair in field
         * order, giving text such as "BatchWithProductInfo(id=1, productId=2, ...)".
         */
        @Override
        public final String toString() {
            long id = this.id;
            long productId = this.productId;
            Long variantId = this.variantId;
            String batchNumber = this.batchNumber;
            double quantity = this.quantity;
            Long expiryDate = this.expiryDate;
            long receivedDate = this.receivedDate;
            double purchasePrice = this.purchasePrice;
            int alertDays = this.alertDays;
            String supplierInfo = this.supplierInfo;
            String productName = this.productName;
            String productUnit = this.productUnit;
            boolean productAllowDecimal = this.productAllowDecimal;
            String productPhoto = this.productPhoto;
            String productBarcode = this.productBarcode;
            Long categoryId = this.categoryId;
            String categoryName = this.categoryName;
            String variantBarcode = this.variantBarcode;
            String variantName = this.variantName;
            StringBuilder builder = HashUtils.r(id, "BatchWithProductInfo(id=", ", productId=");
            ToStringUtils.u(builder, productId, ", variantId=", variantId);
            StringBuilderUtilsB.x(", batchNumber=", batchNumber, ", quantity=", builder);
            // StringBuilder's own double formatting is used, so a quantity of 3 prints as "3.0".
            builder.append(quantity);
            builder.append(", expiryDate=");
            // A null expiryDate is appended as the text "null" rather than being left out.
            builder.append(expiryDate);
            StringBuilderUtils.p(receivedDate, ", receivedDate=", ", purchasePrice=", builder);
            StringBuilderUtils.u(builder, purchasePrice, ", alertDays=", alertDays);
            HashUtils.z(", supplierInfo=", supplierInfo, ", productName=", productName, builder);
            builder.append(", productUnit=");
            builder.append(productUnit);
            builder.append(", productAllowDecimal=");
            builder.append(productAllowDecimal);
            HashUtils.z(", productPhoto=", productPhoto, ", productBarcode=", productBarcode, builder);
            Logger.v(categoryId, ", categoryId=", ", categoryName=", categoryName, builder);
            HashUtils.z(", variantBarcode=", variantBarcode, ", variantName=", variantName, builder);
            // The closing parenthesis is appended only after every field, so the text always ends
            // with ")".
            builder.append(")");
            return builder.toString();
        }

        /**
         * Stores each argument exactly as given, with no validation or null checks, and every
         * field is final, so a row cannot change after it is built.
         */
        public BatchWithProductInfo(long id, long productId, Long variantId, String batchNumber, double quantity,
                                    Long expiryDate, long receivedDate, double purchasePrice, int alertDays,
                                    String supplierInfo, String productName, String productUnit, boolean productAllowDecimal,
                                    String productPhoto, String productBarcode, Long categoryId, String categoryName,
                                    String variantBarcode, String variantName) {
            this.id = id;
            this.productId = productId;
            this.variantId = variantId;
            this.batchNumber = batchNumber;
            this.quantity = quantity;
            this.expiryDate = expiryDate;
            this.receivedDate = receivedDate;
            this.purchasePrice = purchasePrice;
            this.alertDays = alertDays;
            this.supplierInfo = supplierInfo;
            this.productName = productName;
            this.productUnit = productUnit;
            this.productAllowDecimal = productAllowDecimal;
            this.productPhoto = productPhoto;
            this.productBarcode = productBarcode;
            this.categoryId = categoryId;
            this.categoryName = categoryName;
            this.variantBarcode = variantBarcode;
            this.variantName = variantName;
        }
    }

    /**
     * Declares no members; the static helpers live on the interface itself.
     */
    final class DefaultImpls {}
}
