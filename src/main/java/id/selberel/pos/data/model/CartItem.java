/*
 * Models one line of a point-of-sale cart: a product with an optional unit and variant, a
 * quantity, and the settings that decide its price, discount, serial numbers, notes and bundle
 * grouping. getEffectivePrice picks a price for one selected unit by a fixed order of precedence:
 * bundle, free promo, redemption, custom, then the tiered, credit, variant and unit prices.
 * getNetTotal multiplies that price by quantity and subtracts calculateDiscount, which caps every
 * discount at the line total. The label methods turn the same state into display text. Changed
 * items are built with copy$default, which always keeps the product, unit, variant, promo settings
 * and bundle contents of the source item.
 */
package id.selberel.pos.data.model;

import id.selberel.pos.data.entity.Product;
import id.selberel.pos.data.entity.ProductUnit;
import id.selberel.pos.data.entity.ProductVariant;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import unnamed.ConstructorMarker;

/**
 * CartItem — representasi item di keranjang kasir.
 *
 * Mendukung:
 * - Satuan dan multi-unit conversion
 * - Harga: eceran, bertingkat, spesial, custom (manual)
 * - Paket produk (bundle)
 * - Promo GRATIS (free item dalam order)
 * - Promo TEBUS MURAH (redemption dengan kuota)
 * - Diskon per-item (persen, nominal, atau per satuan)
 * - Serial number
 */
public final class CartItem {
    /**
     * Created once in the static initializer; it has no members.
     */
    public static final Companion Companion;
    
    /**
     * Must be non-null: hashCode dereferences it directly, and the price and display-name
     * fallbacks read it.
     */
    private final Product product;
    /**
     * Counted in the selected unit, not the base unit; it may be fractional, and the PER_ITEM
     * label trims its decimals.
     */
    private double quantity;
    /**
     * Null means the base unit, which getQuantityInBaseUnit treats as a conversion factor of 1.
     */
    private final ProductUnit selectedUnit;
    /**
     * A stored price override for this line. In the non-credit path it wins over the unit price
     * when both variant and unit are set, but it is skipped when only a variant is set.
     * getBasePrice falls back to it after the variant.
     */
    private final Double unitPrice;
    private final ProductVariant selectedVariant;
    /**
     * Sends getEffectivePrice into the credit branch, which never looks at the tiered price;
     * getPriceTypeLabel checks it before the tiered flag for the same reason.
     */
    private final boolean useCreditPrice;
    
    // Harga bertingkat; dipakai bila isUsingTieredPrice aktif
    private final Double tieredPrice;
    /**
     * Takes effect only when tieredPrice is non-null and useCreditPrice is false.
     */
    private final boolean isUsingTieredPrice;
    
    // Promo: true = item ini adalah item TEBUS MURAH (redemption)
    private final boolean isRedemptionItem;
    
    // Harga promo untuk item redemption (TEBUS MURAH)
    private final Double redemptionPrice;
    
    // Promo ID untuk item redemption
    private final Long redemptionPromoId;
    
    // Maksimum qty untuk item redemption
    private final int maxRedemptionQty;
    
    // Free promo: true = item ini adalah item promo GRATIS (harga 0)
    private final boolean isFreePromoItem;
    
    // Promo ID untuk free item
    private final Long freePromoId;
    
    // Diskon item
    private final String itemDiscountType; // "NONE", "PERCENT", "AMOUNT", "PER_ITEM"
    /**
     * Meaning depends on itemDiscountType: a percentage for PERCENT, an amount per unit for
     * PER_ITEM. For AMOUNT it only feeds the label and hasDiscount; the actual deduction comes
     * from itemDiscountAmount.
     */
    private final double itemDiscountValue;
    /**
     * Any type other than PERCENT or PER_ITEM, NONE included, deducts this amount, so NONE with a
     * non-zero amount still lowers getNetTotal.
     */
    private final double itemDiscountAmount; // Nominal diskon total, dipakai bila tipe bukan PERCENT atau PER_ITEM
    
    // Serial Number
    private final List<String> selectedSerialNumbers; // List of serial numbers yang dipilih untuk item ini
    /**
     * Both serial lists must be non-null, because hashCode calls hashCode on them without a null
     * check; the defaulting constructor supplies empty lists.
     */
    private final List<Long> selectedSerialIds; // List of serial IDs yang dipilih
    
    // Catatan Item
    private final String itemNotes; // Catatan khusus untuk item ini
    
    // Harga Custom: override harga produk + varian/satuan untuk item ini
    private final Double customPrice;
    
    /**
     * isBundle is true only when both this and bundleComponents are non-null.
     */
    private final Long bundleId;
    private final String bundleName;
    private final List<BundleComponent> bundleComponents;
    /**
     * Used as the effective price only when isBundle holds. It then outranks even the free and
     * redemption promo prices.
     */
    private final Double bundlePrice; // Harga bundle utuh
    private final Long bundleInstanceId; // ID unik per grup bundle
    private final Integer bundleItemIndex; // Indeks item dalam bundle

    // Salinan dengan sebagian field diganti; bit pada mask menandai field yang tetap diambil dari cartItem
    public static CartItem copy$default(CartItem cartItem, double quantity, boolean useCreditPrice, Double tieredPrice, boolean isUsingTieredPrice, String itemDiscountType, double itemDiscountValue, double itemDiscountAmount, ArrayList selectedSerialNumbers, ArrayList selectedSerialIds, String itemNotes, Double customPrice, Long bundleId, String bundleName, Long bundleInstanceId, Integer bundleItemIndex, int mask) {
        // Each bit in mask sits at 2 to the power of the parameter's position in the full
        // constructor, with product at position 0. For example, quantity (position 1) is bit 2 and
        // itemDiscountType (position 14) is bit 16384. A set bit replaces the argument with the
        // source item's value; mask 2 keeps the old quantity, and a cleared bit 2 uses the
        // quantity passed in.
        if ((mask & 2) != 0) {
            quantity = cartItem.quantity;
        }
        if ((mask & 32) != 0) {
            useCreditPrice = cartItem.useCreditPrice;
        }
        if ((mask & 64) != 0) {
            tieredPrice = cartItem.tieredPrice;
        }
        if ((mask & 128) != 0) {
            isUsingTieredPrice = cartItem.isUsingTieredPrice;
        }
        if ((mask & 16384) != 0) {
            itemDiscountType = cartItem.itemDiscountType;
        }
        if ((32768 & mask) != 0) {
            itemDiscountValue = cartItem.itemDiscountValue;
        }
        if ((mask & 65536) != 0) {
            itemDiscountAmount = cartItem.itemDiscountAmount;
        }
        // Held in a List local because the parameter is typed ArrayList while the source field is
        // a List.
        List serialNumbers = selectedSerialNumbers;
        if ((131072 & mask) != 0) {
            serialNumbers = cartItem.selectedSerialNumbers;
        }
        List serialIds = selectedSerialIds;
        if ((mask & 262144) != 0) {
            serialIds = cartItem.selectedSerialIds;
        }
        if ((mask & 524288) != 0) {
            itemNotes = cartItem.itemNotes;
        }
        if ((mask & 1048576) != 0) {
            customPrice = cartItem.customPrice;
        }
        if ((mask & 2097152) != 0) {
            bundleId = cartItem.bundleId;
        }
        if ((mask & 4194304) != 0) {
            bundleName = cartItem.bundleName;
        }
        if ((mask & 33554432) != 0) {
            bundleInstanceId = cartItem.bundleInstanceId;
        }
        if ((mask & 67108864) != 0) {
            bundleItemIndex = cartItem.bundleItemIndex;
        }
        // Fields without a parameter are always taken from the source: product, unit, unitPrice,
        // variant, the redemption and free-promo fields, bundleComponents and bundlePrice. A copy
        // therefore cannot switch which product or promo prices the line. List and object
        // references are shared with the source, not cloned.
        return new CartItem(cartItem.product, quantity, cartItem.selectedUnit, cartItem.unitPrice, cartItem.selectedVariant, useCreditPrice, tieredPrice, isUsingTieredPrice, cartItem.isRedemptionItem, cartItem.redemptionPrice, cartItem.redemptionPromoId, cartItem.maxRedemptionQty, cartItem.isFreePromoItem, cartItem.freePromoId, itemDiscountType, itemDiscountValue, itemDiscountAmount, serialNumbers, serialIds, itemNotes, customPrice, bundleId, bundleName, cartItem.bundleComponents, cartItem.bundlePrice, bundleInstanceId, bundleItemIndex);
    }

    public final Product getProduct() {
        return this.product;
    }

    public final double getQuantity() {
        return this.quantity;
    }

    public final ProductUnit getSelectedUnit() {
        return this.selectedUnit;
    }

    public final Double getUnitPrice() {
        return this.unitPrice;
    }

    public final ProductVariant getSelectedVariant() {
        return this.selectedVariant;
    }

    public final boolean getUseCreditPrice() {
        return this.useCreditPrice;
    }

    public final Double getTieredPrice() {
        return this.tieredPrice;
    }

    public final boolean isUsingTieredPrice() {
        return this.isUsingTieredPrice;
    }

    public final boolean isRedemptionItem() {
        return this.isRedemptionItem;
    }

    public final Double getRedemptionPrice() {
        return this.redemptionPrice;
    }

    public final Long getRedemptionPromoId() {
        return this.redemptionPromoId;
    }

    public final int getMaxRedemptionQty() {
        return this.maxRedemptionQty;
    }

    public final boolean isFreePromoItem() {
        return this.isFreePromoItem;
    }

    public final Long getFreePromoId() {
        return this.freePromoId;
    }

    public final String getItemDiscountType() {
        return this.itemDiscountType;
    }

    public final double getItemDiscountValue() {
        return this.itemDiscountValue;
    }

    /**
     * Returns the stored list reference itself, so a caller holding a mutable list can change this
     * item's state.
     */
    public final List<String> getSelectedSerialNumbers() {
        return this.selectedSerialNumbers;
    }

    public final List<Long> getSelectedSerialIds() {
        return this.selectedSerialIds;
    }

    public final String getItemNotes() {
        return this.itemNotes;
    }

    public final Double getCustomPrice() {
        return this.customPrice;
    }

    public final Long getBundleId() {
        return this.bundleId;
    }

    public final String getBundleName() {
        return this.bundleName;
    }

    public final List<BundleComponent> getBundleComponents() {
        return this.bundleComponents;
    }

    public final Long getBundleInstanceId() {
        return this.bundleInstanceId;
    }

    public final Integer getBundleItemIndex() {
        return this.bundleItemIndex;
    }

    /**
     * Lists every field in declaration order, including the nested objects' own toString output.
     */
    public String toString() {
        return "CartItem(product=" + this.product + ", quantity=" + this.quantity + ", selectedUnit=" + this.selectedUnit + ", unitPrice=" + this.unitPrice + ", selectedVariant=" + this.selectedVariant + ", useCreditPrice=" + this.useCreditPrice + ", tieredPrice=" + this.tieredPrice + ", isUsingTieredPrice=" + this.isUsingTieredPrice + ", isRedemptionItem=" + this.isRedemptionItem + ", redemptionPrice=" + this.redemptionPrice + ", redemptionPromoId=" + this.redemptionPromoId + ", maxRedemptionQty=" + this.maxRedemptionQty + ", isFreePromoItem=" + this.isFreePromoItem + ", freePromoId=" + this.freePromoId + ", itemDiscountType=" + this.itemDiscountType + ", itemDiscountValue=" + this.itemDiscountValue + ", itemDiscountAmount=" + this.itemDiscountAmount + ", selectedSerialNumbers=" + this.selectedSerialNumbers + ", selectedSerialIds=" + this.selectedSerialIds + ", itemNotes=" + this.itemNotes + ", customPrice=" + this.customPrice + ", bundleId=" + this.bundleId + ", bundleName=" + this.bundleName + ", bundleComponents=" + this.bundleComponents + ", bundlePrice=" + this.bundlePrice + ", bundleInstanceId=" + this.bundleInstanceId + ", bundleItemIndex=" + this.bundleItemIndex + ")";
    }

    /**
     * Combines all fields with the usual multiply-by-31 scheme, in the same order equals compares
     * them. product, itemDiscountType, both serial lists and itemNotes are hashed without null
     * checks, so a null in any of them makes this throw NullPointerException.
     */
    public int hashCode() {
        int result = this.product.hashCode();
        result = result * 31 + Double.hashCode(this.quantity);
        result = result * 31 + (this.selectedUnit == null ? 0 : this.selectedUnit.hashCode());
        result = result * 31 + (this.unitPrice == null ? 0 : this.unitPrice.hashCode());
        result = result * 31 + (this.selectedVariant == null ? 0 : this.selectedVariant.hashCode());
        result = result * 31 + Boolean.hashCode(this.useCreditPrice);
        result = result * 31 + (this.tieredPrice == null ? 0 : this.tieredPrice.hashCode());
        result = result * 31 + Boolean.hashCode(this.isUsingTieredPrice);
        result = result * 31 + Boolean.hashCode(this.isRedemptionItem);
        result = result * 31 + (this.redemptionPrice == null ? 0 : this.redemptionPrice.hashCode());
        result = result * 31 + (this.redemptionPromoId == null ? 0 : this.redemptionPromoId.hashCode());
        result = result * 31 + Integer.hashCode(this.maxRedemptionQty);
        result = result * 31 + Boolean.hashCode(this.isFreePromoItem);
        result = result * 31 + (this.freePromoId == null ? 0 : this.freePromoId.hashCode());
        result = result * 31 + this.itemDiscountType.hashCode();
        result = result * 31 + Double.hashCode(this.itemDiscountValue);
        result = result * 31 + Double.hashCode(this.itemDiscountAmount);
        result = result * 31 + this.selectedSerialNumbers.hashCode();
        result = result * 31 + this.selectedSerialIds.hashCode();
        result = result * 31 + this.itemNotes.hashCode();
        result = result * 31 + (this.customPrice == null ? 0 : this.customPrice.hashCode());
        result = result * 31 + (this.bundleId == null ? 0 : this.bundleId.hashCode());
        result = result * 31 + (this.bundleName == null ? 0 : this.bundleName.hashCode());
        result = result * 31 + (this.bundleComponents == null ? 0 : this.bundleComponents.hashCode());
        result = result * 31 + (this.bundlePrice == null ? 0 : this.bundlePrice.hashCode());
        result = result * 31 + (this.bundleInstanceId == null ? 0 : this.bundleInstanceId.hashCode());
        return result * 31 + (this.bundleItemIndex != null ? this.bundleItemIndex.hashCode() : 0);
    }

    /**
     * Doubles are compared with Double.compare, so NaN equals NaN and 0.0 differs from -0.0, which
     * keeps this consistent with Double.hashCode. Quantity is part of equality, so two lines of
     * the same product with different quantities are not equal.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CartItem)) {
            return false;
        }
        CartItem cartItem = (CartItem) obj;
        if (!Objects.equals(this.product, cartItem.product) || Double.compare(this.quantity, cartItem.quantity) != 0 || !Objects.equals(this.selectedUnit, cartItem.selectedUnit) || !Objects.equals(this.unitPrice, cartItem.unitPrice) || !Objects.equals(this.selectedVariant, cartItem.selectedVariant) || this.useCreditPrice != cartItem.useCreditPrice || !Objects.equals(this.tieredPrice, cartItem.tieredPrice) || this.isUsingTieredPrice != cartItem.isUsingTieredPrice || this.isRedemptionItem != cartItem.isRedemptionItem || !Objects.equals(this.redemptionPrice, cartItem.redemptionPrice) || !Objects.equals(this.redemptionPromoId, cartItem.redemptionPromoId) || this.maxRedemptionQty != cartItem.maxRedemptionQty || this.isFreePromoItem != cartItem.isFreePromoItem || !Objects.equals(this.freePromoId, cartItem.freePromoId) || !Objects.equals(this.itemDiscountType, cartItem.itemDiscountType) || Double.compare(this.itemDiscountValue, cartItem.itemDiscountValue) != 0 || Double.compare(this.itemDiscountAmount, cartItem.itemDiscountAmount) != 0 || !Objects.equals(this.selectedSerialNumbers, cartItem.selectedSerialNumbers) || !Objects.equals(this.selectedSerialIds, cartItem.selectedSerialIds) || !Objects.equals(this.itemNotes, cartItem.itemNotes) || !Objects.equals(this.customPrice, cartItem.customPrice) || !Objects.equals(this.bundleId, cartItem.bundleId) || !Objects.equals(this.bundleName, cartItem.bundleName) || !Objects.equals(this.bundleComponents, cartItem.bundleComponents) || !Objects.equals(this.bundlePrice, cartItem.bundlePrice) || !Objects.equals(this.bundleInstanceId, cartItem.bundleInstanceId) || !Objects.equals(this.bundleItemIndex, cartItem.bundleItemIndex)) {
            return false;
        }
        return true;
    }

    /**
     * Stores every argument as given, with no validation and no defensive copies.
     */
    public CartItem(Product product, double quantity, ProductUnit selectedUnit, Double unitPrice, ProductVariant selectedVariant, boolean useCreditPrice, Double tieredPrice, boolean isUsingTieredPrice, boolean isRedemptionItem, Double redemptionPrice, Long redemptionPromoId, int maxRedemptionQty, boolean isFreePromoItem, Long freePromoId, String itemDiscountType, double itemDiscountValue, double itemDiscountAmount, List<String> selectedSerialNumbers, List<Long> selectedSerialIds, String itemNotes, Double customPrice, Long bundleId, String bundleName, List<BundleComponent> bundleComponents, Double bundlePrice, Long bundleInstanceId, Integer bundleItemIndex) {
        this.product = product;
        this.quantity = quantity;
        this.selectedUnit = selectedUnit;
        this.unitPrice = unitPrice;
        this.selectedVariant = selectedVariant;
        this.useCreditPrice = useCreditPrice;
        this.tieredPrice = tieredPrice;
        this.isUsingTieredPrice = isUsingTieredPrice;
        this.isRedemptionItem = isRedemptionItem;
        this.redemptionPrice = redemptionPrice;
        this.redemptionPromoId = redemptionPromoId;
        this.maxRedemptionQty = maxRedemptionQty;
        this.isFreePromoItem = isFreePromoItem;
        this.freePromoId = freePromoId;
        this.itemDiscountType = itemDiscountType;
        this.itemDiscountValue = itemDiscountValue;
        this.itemDiscountAmount = itemDiscountAmount;
        this.selectedSerialNumbers = selectedSerialNumbers;
        this.selectedSerialIds = selectedSerialIds;
        this.itemNotes = itemNotes;
        this.customPrice = customPrice;
        this.bundleId = bundleId;
        this.bundleName = bundleName;
        this.bundleComponents = bundleComponents;
        this.bundlePrice = bundlePrice;
        this.bundleInstanceId = bundleInstanceId;
        this.bundleItemIndex = bundleItemIndex;
    }

    // Konstruktor dengan nilai bawaan; bit pada mask menandai parameter yang memakai nilai bawaan
    public CartItem(Product product, double quantity, ProductUnit selectedUnit, Double unitPrice, ProductVariant selectedVariant, boolean useCreditPrice, Double tieredPrice, boolean isUsingTieredPrice, boolean isRedemptionItem, Double redemptionPrice, Long redemptionPromoId, int maxRedemptionQty, boolean isFreePromoItem, Long freePromoId, String itemDiscountType, double itemDiscountValue, double itemDiscountAmount, List selectedSerialNumbers, List selectedSerialIds, String itemNotes, Double customPrice, Long bundleId, String bundleName, List bundleComponents, Double bundlePrice, Long bundleInstanceId, Integer bundleItemIndex, int mask, ConstructorMarker marker) {
        // Defaults applied for set bits: quantity 1.0, maxRedemptionQty 1, itemDiscountType
        // "NONE", both discount numbers 0.0, empty immutable serial lists, itemNotes "". Every
        // other field defaults to null or false. No bit exists for product, so it must always be
        // supplied; for example, mask 2|4 gives quantity 1.0 and no unit.
        this(product, (mask & 2) != 0 ? 1.0d : quantity, (mask & 4) != 0 ? null : selectedUnit, (mask & 8) != 0 ? null : unitPrice, (mask & 16) != 0 ? null : selectedVariant, (mask & 32) != 0 ? false : useCreditPrice, (mask & 64) != 0 ? null : tieredPrice, (mask & 128) != 0 ? false : isUsingTieredPrice, (mask & 256) != 0 ? false : isRedemptionItem, (mask & 512) != 0 ? null : redemptionPrice, (mask & 1024) != 0 ? null : redemptionPromoId, (mask & 2048) != 0 ? 1 : maxRedemptionQty, (mask & 4096) != 0 ? false : isFreePromoItem, (mask & 8192) != 0 ? null : freePromoId, (mask & 16384) != 0 ? "NONE" : itemDiscountType, (mask & 32768) != 0 ? 0.0d : itemDiscountValue, (mask & 65536) != 0 ? 0.0d : itemDiscountAmount, (mask & 131072) != 0 ? Collections.emptyList() : selectedSerialNumbers, (mask & 262144) != 0 ? Collections.emptyList() : selectedSerialIds, (mask & 524288) != 0 ? "" : itemNotes, (mask & 1048576) != 0 ? null : customPrice, (mask & 2097152) != 0 ? null : bundleId, (mask & 4194304) != 0 ? null : bundleName, (mask & 8388608) != 0 ? null : bundleComponents, (mask & 16777216) != 0 ? null : bundlePrice, (mask & 33554432) != 0 ? null : bundleInstanceId, (mask & 67108864) != 0 ? null : bundleItemIndex);
    }

    /**
     * Returns the price of one selected unit; getNetTotal multiplies by quantity afterwards. Each
     * early return ends the search, so the order of these checks is the pricing precedence.
     */
    public final double getEffectivePrice() {
        if (isBundle() && this.bundlePrice != null) {
            return this.bundlePrice;
        }
        if (this.isFreePromoItem) {
            return 0.0d;
        }
        if (this.isRedemptionItem && this.redemptionPrice != null) {
            return this.redemptionPrice;
        }
        if (this.customPrice != null) {
            return this.customPrice;
        }
        double price;
        double conversionFactor;
        // Non-credit path: an active tiered price wins before any variant or unit price is
        // considered.
        if (!this.useCreditPrice) {
            if (this.isUsingTieredPrice && this.tieredPrice != null) {
                return this.tieredPrice;
            }
            // Without the full variant-plus-unit pair, the order is the variant price, then
            // unitPrice, then the product price. This is the only path where a variant without a
            // unit can ignore unitPrice.
            if (this.selectedVariant == null || this.selectedUnit == null) {
                if (this.selectedVariant != null) {
                    return this.selectedVariant.getPrice();
                }
                if (this.unitPrice != null) {
                    return this.unitPrice;
                }
                return this.product.getPrice();
            }
            // With both variant and unit set, a stored unitPrice is returned as is, with no
            // conversion factor.
            if (this.unitPrice != null) {
                return this.unitPrice;
            }
            // Otherwise the unit's own price, or the variant price if the unit has none, is
            // multiplied by the conversion factor at the end. For example, a variant price of 5000
            // with no unit price and a factor of 12 gives 60000.
            Number unitSellingPrice = this.selectedUnit.getPrice();
            price = unitSellingPrice != null ? unitSellingPrice.doubleValue() : this.selectedVariant.getPrice();
            conversionFactor = this.selectedUnit.getConversionFactor();
        } else if (this.selectedVariant != null && this.selectedUnit != null) {
            Double unitCreditPrice = this.selectedUnit.getCreditPrice();
            if (unitCreditPrice != null) {
                return unitCreditPrice;
            }
            Double variantCreditPrice = this.selectedVariant.getCreditPrice();
            price = variantCreditPrice != null ? variantCreditPrice.doubleValue() : this.selectedVariant.getPrice();
            conversionFactor = this.selectedUnit.getConversionFactor();
        } else if (this.selectedVariant != null) {
            Double variantCreditPrice = this.selectedVariant.getCreditPrice();
            if (variantCreditPrice != null) {
                return variantCreditPrice;
            }
            return this.selectedVariant.getPrice();
        } else if (this.selectedUnit == null) {
            Double productCreditPrice = this.product.getCreditPrice();
            if (productCreditPrice != null) {
                return productCreditPrice;
            }
            return this.product.getPrice();
        } else {
            Double unitCreditPrice = this.selectedUnit.getCreditPrice();
            if (unitCreditPrice != null) {
                return unitCreditPrice;
            }
            Double convertedCreditPrice = this.selectedUnit.calculateCreditPrice(this.product.getCreditPrice());
            if (convertedCreditPrice != null) {
                return convertedCreditPrice;
            }
            if (this.unitPrice != null) {
                return this.unitPrice;
            }
            Double productCreditPrice = this.product.getCreditPrice();
            price = productCreditPrice != null ? productCreditPrice.doubleValue() : this.product.getPrice();
            conversionFactor = this.selectedUnit.getConversionFactor();
        }
        // Reached only by the branches that set price and conversionFactor; every other case has
        // already returned.
        return conversionFactor * price;
    }

    /**
     * Ignores promos, custom, tiered, credit and unit conversion. The order is the variant price,
     * then unitPrice, then the product price.
     */
    public final double getBasePrice() {
        ProductVariant productVariant = this.selectedVariant;
        if (productVariant != null) {
            return productVariant.getPrice();
        }
        Double price = this.unitPrice;
        if (price != null) {
            return price.doubleValue();
        }
        return this.product.getPrice();
    }

    /**
     * Example: an effective price of 10000, quantity 3 and PERCENT 10 give 30000 − 3000 = 27000.
     * Because the discount is capped at the line total, the result does not go below zero when the
     * line total is non-negative.
     */
    public final double getNetTotal() {
        return (getEffectivePrice() * this.quantity) - calculateDiscount();
    }

    /**
     * Each branch recomputes the line total and caps the discount at it. Example: PERCENT 150 on a
     * line of 20000 computes 30000 and returns 20000.
     */
    public final double calculateDiscount() {
        if (Objects.equals(this.itemDiscountType, "PERCENT")) {
            double lineTotal = getEffectivePrice() * this.quantity;
            double discount = ((lineTotal * this.itemDiscountValue) / 100.0d) * 1.0d;
            return discount > lineTotal ? lineTotal : discount;
        }
        // The discount is value times quantity. For example, 1000 off per unit at quantity 2.5
        // gives 2500, capped at the line total.
        if (Objects.equals(this.itemDiscountType, "PER_ITEM")) {
            double discount = this.itemDiscountValue * this.quantity;
            double lineTotal = this.quantity * getEffectivePrice();
            return discount > lineTotal ? lineTotal : discount;
        }
        // Every other type, NONE and AMOUNT included, uses the stored itemDiscountAmount, so
        // AMOUNT relies on that field being filled, not on itemDiscountValue.
        double lineTotal = this.quantity * getEffectivePrice();
        double discountAmount = this.itemDiscountAmount;
        return discountAmount > lineTotal ? lineTotal : discountAmount;
    }

    public final boolean hasDiscount() {
        // False for NONE, for a non-positive itemDiscountValue, or when the computed discount is
        // zero. For example, AMOUNT with a value of 5000 but an amount of 0 reports no discount.
        return (Objects.equals(this.itemDiscountType, "NONE") || this.itemDiscountValue <= 0.0d || calculateDiscount() <= 0.0d) ? false : true;
    }

    public final boolean hasTieredPrice() {
        return this.isUsingTieredPrice && this.tieredPrice != null;
    }

    /**
     * Amounts are formatted with %,.0f in the default locale, and commas are then replaced by
     * dots. With a comma-grouping locale, 12500 becomes "12.500".
     */
    public final String getDiscountLabel() {
        String discountType = this.itemDiscountType;
        // Dispatches on the type string's hashCode, and each case confirms with equals. NONE,
        // unknown types and hash collisions return null.
        switch (discountType.hashCode()) {
            case 39055397: {
                if (!discountType.equals("PERCENT")) {
                    return null;
                }
                String discountText = String.format("%,.0f", Arrays.copyOf(new Object[]{Double.valueOf(calculateDiscount())}, 1)).replace(",", ".");
                // The percentage is cast to int, so 12.5 shows as "12%", while the rupiah figure
                // uses the full calculated discount.
                return "Disc " + ((int) this.itemDiscountValue) + "% (Rp" + discountText + ")";
            }
            case 1236700437: {
                if (!discountType.equals("PER_ITEM")) {
                    return null;
                }
                String quantityText;
                // Whole quantities print without decimals (3.0 → "3"). Others are rounded to two
                // places, then trailing zeros and dots are stripped: 2.50 → "2.5", and 1.999 →
                // "2.00" → "2".
                if (this.quantity % 1.0d == 0.0d) {
                    quantityText = String.valueOf((int) this.quantity);
                } else {
                    String formattedQuantity = String.format("%.2f", Arrays.copyOf(new Object[]{Double.valueOf(this.quantity)}, 1));
                    // Buang nol lalu titik di akhir angka desimal
                    quantityText = formattedQuantity.replaceAll("0+$", "").replaceAll("\\.+$", "");
                }
                String valueText = String.format("%,.0f", Arrays.copyOf(new Object[]{Double.valueOf(this.itemDiscountValue)}, 1)).replace(",", ".");
                String discountText = String.format("%,.0f", Arrays.copyOf(new Object[]{Double.valueOf(calculateDiscount())}, 1)).replace(",", ".");
                // Example output: "Disc 3 x Rp1.000 (Rp3.000)".
                return "Disc " + quantityText + " x Rp" + valueText + " (Rp" + discountText + ")";
            }
            case 1934443608: {
                if (!discountType.equals("AMOUNT")) {
                    return null;
                }
                // Shows itemDiscountValue rather than calculateDiscount, so it can differ from the
                // deducted itemDiscountAmount or its capped value.
                String valueText = String.format("%,.0f", Arrays.copyOf(new Object[]{Double.valueOf(this.itemDiscountValue)}, 1)).replace(",", ".");
                return "Disc Rp " + valueText;
            }
            default:
                return null;
        }
    }

    /**
     * Follows the same precedence as getEffectivePrice, with credit checked before tiered; null
     * means an ordinary price.
     */
    public final String getPriceTypeLabel() {
        if (isBundle()) {
            return "Paket";
        }
        if (this.isFreePromoItem) {
            return "GRATIS";
        }
        if (this.isRedemptionItem) {
            return "Tebus Murah";
        }
        if (this.customPrice != null) {
            return "Harga Custom";
        }
        if (this.useCreditPrice) {
            return "Harga Khusus";
        }
        if (hasTieredPrice()) {
            return "Harga Bertingkat";
        }
        return null;
    }

    /**
     * Example: quantity 2 in a unit with a conversion factor of 12 gives 24 base units.
     */
    public final double getQuantityInBaseUnit() {
        ProductUnit productUnit = this.selectedUnit;
        return this.quantity * (productUnit != null ? productUnit.getConversionFactor() : 1.0d);
    }

    /**
     * Same value as getQuantityInBaseUnit under a second name.
     */
    public final double getBaseQuantity() {
        return getQuantityInBaseUnit();
    }

    /**
     * Bundles show bundleName, falling back to the product name. Other items append the variant
     * after " - " and the unit in parentheses, whichever of them are set.
     */
    public final String getDisplayName() {
        if (isBundle()) {
            return this.bundleName != null ? this.bundleName : this.product.getName();
        }
        if (this.selectedVariant != null && this.selectedUnit != null) {
            return this.product.getName() + " - " + this.selectedVariant.getName() + " (" + this.selectedUnit.getName() + ")";
        }
        if (this.selectedVariant != null) {
            return this.product.getName() + " - " + this.selectedVariant.getName();
        }
        if (this.selectedUnit != null) {
            return this.product.getName() + " (" + this.selectedUnit.getName() + ")";
        }
        return this.product.getName();
    }

    public final boolean isBundle() {
        // A bundleId without bundleComponents does not count as a bundle, so bundlePrice and the
        // "Paket" label are then ignored.
        return (this.bundleId == null || this.bundleComponents == null) ? false : true;
    }

    /** The Compose compiler's stability flag of this class (unstable: it holds lists). */
    public static final int $stable = 8;

    /**
     * Holds no state or methods; only the single instance created in the static initializer
     * exists.
     */
    public static final class Companion {
        private Companion() {
        }
    }

    static {
        Companion = new Companion();
    }
}
