/*
 * Plans how edited product variants are saved and prepares form data. Form items with a positive
 * id are taken as stored rows, and items with a zero or negative id are taken as new. nextTempId
 * hands out negative ids from a process-wide counter so unsaved items can still be told apart, and
 * the assignTempIds methods replace zero ids with them. buildEditSavePlan compares the form list
 * with the stored variants and returns an EditSavePlan of inserts, updates, deletes and skipped
 * items for a caller to apply. The other helpers build and match per-unit entries keyed by
 * productId_unitId.
 */
package id.selberel.pos.util;

import id.selberel.pos.data.entity.ProductVariant;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;

import unnamed.BatchSpec;
import unnamed.CollectionUtils;
import unnamed.EqualityUtils;
import unnamed.HashUtils;
import unnamed.ListUtils;
import unnamed.MapCapacities;
import unnamed.StringBuilderUtils;
import unnamed.StringUtils;
import unnamed.WholesaleUnit;

public final class VariantFormLogic {
    public static final int $stable = 0;
    public static final VariantFormLogic INSTANCE = new VariantFormLogic();
    /**
     * Shared by every temp id; it starts at 0, so the first id handed out is -1, and ids are never
     * reused while the process lives.
     */
    private static final AtomicLong tempIdCounter = new AtomicLong(0);

    private VariantFormLogic() {
    }

    /**
     * Diffs the form against the stored variants. Example: stored ids 1, 2 and 3, and form ids 1
     * (renamed), 3 (unchanged), 9 and -5, give toInsert with a copy of -5 (id 0, this productId),
     * insertFormIds [-5], toUpdate with the renamed 1, toDelete with 2, and skipped with 9, since
     * 9 has no stored row; 3 produces no write.
     */
    public static EditSavePlan buildEditSavePlan(long productId, List<ProductVariant> existingVariants, List<ProductVariant> formVariants) {
        existingVariants.getClass();
        formVariants.getClass();
        int mapCapacity = MapCapacities.mapCapacity(CollectionUtils.sizeOrDefault(existingVariants, 10));
        // The map is sized from the stored count but never below 16 slots.
        if (mapCapacity < 16) {
            mapCapacity = 16;
        }
        // Insertion-ordered by stored id; a duplicate id keeps the last variant seen.
        LinkedHashMap<Long, ProductVariant> existingById = new LinkedHashMap<>(mapCapacity);
        Iterator<ProductVariant> it = existingVariants.iterator();
        while (it.hasNext()) {
            ProductVariant next = it.next();
            existingById.put(next.getId(), next);
        }

        ArrayList<ProductVariant> savedForms = new ArrayList<>();
        Iterator<ProductVariant> it2 = formVariants.iterator();
        while (it2.hasNext()) {
            ProductVariant next2 = it2.next();
            if (isSaved(next2)) {
                savedForms.add(next2);
            }
        }
        ArrayList<Long> savedIdList = new ArrayList<>(CollectionUtils.sizeOrDefault(savedForms, 10));
        Iterator<ProductVariant> it3 = savedForms.iterator();
        while (it3.hasNext()) {
            savedIdList.add(Long.valueOf(it3.next().getId()));
        }
        // Holds the ids of every saved form item, including ones with no stored row; a stored
        // variant whose id is absent here was removed in the form and goes to toDelete.
        Set savedIds = ListUtils.toSet(savedIdList);
        ArrayList<ProductVariant> newForms = new ArrayList<>();
        Iterator<ProductVariant> itNew = formVariants.iterator();
        while (itNew.hasNext()) {
            ProductVariant next3 = itNew.next();
            if (!isSaved(next3)) {
                newForms.add(next3);
            }
        }
        ArrayList<ProductVariant> updates = new ArrayList<>();
        ArrayList<ProductVariant> skipped = new ArrayList<>();
        ArrayList<ProductVariant> formsToUpdate = new ArrayList<>();
        Iterator<ProductVariant> it4 = formVariants.iterator();
        while (it4.hasNext()) {
            ProductVariant next4 = it4.next();
            if (isSaved(next4)) {
                formsToUpdate.add(next4);
            }
        }
        Iterator<ProductVariant> it5 = formsToUpdate.iterator();
        while (it5.hasNext()) {
            ProductVariant formItem = it5.next();
            ProductVariant existing = existingById.get(Long.valueOf(formItem.getId()));
            if (existing == null) {
                skipped.add(formItem);
            } else {
                // The update is built from the stored row, with the form's name, codes, size,
                // color, unit, prices, image, description and category passed in.
                ProductVariant updated = ProductVariant.copy(existing, 0L, 0L, formItem.getName(),
                        formItem.getBarcode(), formItem.getSku(), formItem.getSize(), formItem.getColor(),
                        formItem.getUnit(), formItem.getPrice(), formItem.getCostPrice(), formItem.getImagePath(),
                        0.0, formItem.getDescription(), formItem.getCategory(), 116739);
                // Only variants that differ from the stored row are queued, so untouched rows
                // cause no write.
                if (!updated.equals(existing)) {
                    updates.add(updated);
                }
            }
        }
        // toInsert and insertFormIds are both filled from newForms in the same order, so index i
        // of one matches index i of the other, which lets the caller map each new row back to its
        // form item.
        ArrayList<ProductVariant> toInsert = new ArrayList<>(CollectionUtils.sizeOrDefault(newForms, 10));
        Iterator<ProductVariant> it6 = newForms.iterator();
        while (it6.hasNext()) {
            ProductVariant item = it6.next();
            toInsert.add(copyForForm(productId, item));
        }
        ArrayList<Long> insertFormIds = new ArrayList<>(CollectionUtils.sizeOrDefault(newForms, 10));
        Iterator<ProductVariant> it7 = newForms.iterator();
        while (it7.hasNext()) {
            insertFormIds.add(Long.valueOf(it7.next().getId()));
        }
        ArrayList<ProductVariant> deletes = new ArrayList<>();
        Iterator<ProductVariant> it8 = existingVariants.iterator();
        while (it8.hasNext()) {
            ProductVariant existing = it8.next();
            if (!savedIds.contains(Long.valueOf(existing.getId()))) {
                deletes.add(existing);
            }
        }
        return new EditSavePlan(toInsert, insertFormIds, updates, deletes, skipped);
    }

    /**
     * Zero and negative ids both count as unsaved, so fresh items with id 0 and temp ids from
     * nextTempId are inserted, never updated.
     */
    public static boolean isSaved(ProductVariant pv) {
        pv.getClass();
        return pv.getId() > 0;
    }

    /** ID sementara (negatif) untuk item form yang belum tersimpan. */
    public static long nextTempId() {
        // Negating the incremented counter gives -1, -2, -3 and so on, which cannot clash with
        // stored ids because isSaved needs a positive id.
        return -tempIdCounter.incrementAndGet();
    }

    /** Salinan varian untuk produk `productId`; id hanya dipertahankan jika sudah tersimpan. */
    public static ProductVariant copyForForm(long productId, ProductVariant item) {
        item.getClass();
        // A positive id is kept and anything else becomes 0, so a temp id never reaches storage as
        // an id.
        return ProductVariant.copy(item, item.getId() > 0L ? item.getId() : 0L, productId, null, null, null, null,
                null, null, 0.0, 0.0, null, 0.0, null, null, 131068);
    }

    /**
     * Key shared by the prices, costs and qtys maps of buildVariantItems; for product 7 and unit 3
     * it is "7_3".
     */
    public static String entryKey(long productId, long unitId) {
        return productId + "_" + unitId;
    }

    public static ArrayList<BatchSpec> buildVariantItems(long productId, double basePrice, List<WholesaleUnit> forms, Map<String, Double> prices, Map<String, Double> costs, Map<String, String> qtys, Map<Long, String> hints) {
        forms.getClass();
        prices.getClass();
        costs.getClass();
        qtys.getClass();
        hints.getClass();
        ArrayList arrayList = new ArrayList();
        Iterator<WholesaleUnit> it = forms.iterator();
        while (it.hasNext()) {
            WholesaleUnit next = it.next();
            long unitId = next.id;
            String key = entryKey(productId, unitId);
            Double price = prices.get(key);
            Double cost = costs.get(key);
            String qty = qtys.get(key);
            BatchSpec batchSpec = null;
            // A unit yields a BatchSpec only when it has a price, a cost or a non-blank quantity;
            // a missing price falls back to basePrice, while cost and quantity pass through as
            // found, possibly null.
            if (price != null || cost != null || (qty != null && !StringUtils.isBlank(qty))) {
                // The hint is looked up by unit id alone, not by entryKey.
                batchSpec = new BatchSpec(
                        next.unitName,
                        next.conversionRate,
                        price != null ? price.doubleValue() : basePrice, cost, qty,
                        hints.get(Long.valueOf(next.id)));
            }
            if (batchSpec != null) {
                arrayList.add(batchSpec);
            }
        }
        return arrayList;
    }

    public static WholesaleUnit findVariantByName(String name, List<WholesaleUnit> existing) {
        name.getClass();
        existing.getClass();
        // Matching trims both sides and lowercases them with the ROOT locale, so " Dus " finds
        // "dus"; the first match in list order wins, and null means no match.
        String lowercase = StringUtils.trim(name).toString().toLowerCase(Locale.ROOT);
        lowercase.getClass();
        Iterator<WholesaleUnit> it = existing.iterator();
        while (it.hasNext()) {
            WholesaleUnit next = it.next();
            String unitName = next.unitName;
            unitName.getClass();
            String candidate = StringUtils.trim(unitName).toString().toLowerCase(Locale.ROOT);
            if (candidate.equals(lowercase)) {
                return next;
            }
        }
        return null;
    }

    public static List<ProductVariant> assignTempIdsToVariants(List<ProductVariant> items) {
        // The scan first looks for any zero id; when none is found the same list instance is
        // returned, so callers can compare by identity to see whether anything changed.
        if (!items.isEmpty()) {
            Iterator<ProductVariant> it = items.iterator();
            while (it.hasNext()) {
                if (it.next().getId() == 0) {
                    ArrayList<ProductVariant> arrayList = new ArrayList<>(CollectionUtils.sizeOrDefault(items, 10));
                    Iterator<ProductVariant> it2 = items.iterator();
                    while (it2.hasNext()) {
                        ProductVariant item = it2.next();
                        if (item.getId() == 0) {
                            // Only zero ids are replaced; items already holding a positive or
                            // negative id keep it, and order is preserved.
                            item = ProductVariant.copy(item, nextTempId(), 0L, null, null, null, null, null, null,
                                    0.0, 0.0, null, 0.0, null, null, 131070);
                        }
                        arrayList.add(item);
                    }
                    return arrayList;
                }
            }
            return items;
        }
        return items;
    }

    /**
     * Same pattern as assignTempIdsToVariants, for units: the input list comes back unchanged
     * unless some unit has id 0, and then a new list holds fresh negative ids in place of the
     * zeros.
     */
    public static List<WholesaleUnit> assignTempIdsToUnits(List<WholesaleUnit> list) {
        if (!list.isEmpty()) {
            Iterator<WholesaleUnit> it = list.iterator();
            while (it.hasNext()) {
                if (it.next().id == 0L) {
                    ArrayList<WholesaleUnit> arrayList = new ArrayList<>(CollectionUtils.sizeOrDefault(list, 10));
                    Iterator<WholesaleUnit> it2 = list.iterator();
                    while (it2.hasNext()) {
                        WholesaleUnit unit = it2.next();
                        if (unit.id == 0L) {
                            unit = WholesaleUnit.copy(unit, nextTempId(), null, 0.0, 30);
                        }
                        arrayList.add(unit);
                    }
                    return arrayList;
                }
            }
        }
        return list;
    }

    /**
     * Result of buildEditSavePlan. toInsert and insertFormIds are parallel lists, toUpdate holds
     * stored rows carrying form edits, toDelete holds stored rows missing from the form, and
     * skipped holds saved form items with no stored row. The lists are stored as given, not
     * copied.
     */
    public static final class EditSavePlan {
        public static final int $stable = 0;
        private final List<Long> insertFormIds;
        private final List<ProductVariant> skipped;
        private final List<ProductVariant> toDelete;
        private final List<ProductVariant> toInsert;
        private final List<ProductVariant> toUpdate;

        public EditSavePlan(List<ProductVariant> toInsert, List<Long> insertFormIds, List<ProductVariant> toUpdate, List<ProductVariant> toDelete, List<ProductVariant> skipped) {
            toInsert.getClass();
            insertFormIds.getClass();
            toUpdate.getClass();
            toDelete.getClass();
            skipped.getClass();
            this.toInsert = toInsert;
            this.insertFormIds = insertFormIds;
            this.toUpdate = toUpdate;
            this.toDelete = toDelete;
            this.skipped = skipped;
        }

        public final List<Long> getInsertFormIds() {
            return this.insertFormIds;
        }

        public final List<ProductVariant> getSkipped() {
            return this.skipped;
        }

        public final List<ProductVariant> getToDelete() {
            return this.toDelete;
        }

        public final List<ProductVariant> getToInsert() {
            return this.toInsert;
        }

        public final List<ProductVariant> getToUpdate() {
            return this.toUpdate;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof EditSavePlan)) {
                return false;
            }
            EditSavePlan plan = (EditSavePlan) other;
            if (!EqualityUtils.areEqual(this.toInsert, plan.toInsert)) {
                return false;
            }
            if (!EqualityUtils.areEqual(this.insertFormIds, plan.insertFormIds)) {
                return false;
            }
            if (!EqualityUtils.areEqual(this.toUpdate, plan.toUpdate)) {
                return false;
            }
            if (!EqualityUtils.areEqual(this.toDelete, plan.toDelete)) {
                return false;
            }
            if (!EqualityUtils.areEqual(this.skipped, plan.skipped)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Folds the five lists together with factor 31, consistent with equals comparing the
            // same five lists.
            return this.skipped.hashCode() + HashUtils.hashCombine(
                    this.toDelete,
                    HashUtils.hashCombine(this.toUpdate, HashUtils.hashCombine(this.insertFormIds, this.toInsert.hashCode() * 31, 31), 31),
                    31);
        }

        @Override
        public final String toString() {
            List<ProductVariant> list = this.toInsert;
            List<Long> list2 = this.insertFormIds;
            List<ProductVariant> list3 = this.toUpdate;
            List<ProductVariant> list4 = this.toDelete;
            List<ProductVariant> list5 = this.skipped;
            StringBuilder sb = new StringBuilder();
            sb.append("EditSavePlan(toInsert=");
            sb.append(list);
            sb.append(", insertFormIds=");
            sb.append(list2);
            sb.append(", toUpdate=");
            StringBuilderUtils.appendFields(sb, list3, ", toDelete=", list4, ", skipped=");
            sb.append(list5);
            sb.append(")");
            return sb.toString();
        }
    }

    /** The key of a variant's unit entry ("variantId_unitId"), the same shape as entryKey. */
    public static String buildVariantKey(long variantId, long unitId) {
        return entryKey(variantId, unitId);
    }
}
