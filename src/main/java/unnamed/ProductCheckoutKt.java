/*
 * UI functions, driven by a composer object, for adding one product to a cart. CartItemEditor
 * creates the editor state once as q16 holders: selected variant and unit, quantity, paid-amount
 * text, typed price, secondary-price choice, discount fields and note. The same holder objects go
 * by reference to every handler, effect and content object. CartItemEditor$lambda$9 takes those
 * holders and draws the variant list or the selected-variant card, the unit chips, the quantity or
 * amount input, the price and discount controls and the subtotal. PriceInputRow is reused as the
 * numeric quantity dialog, VariantSelectableItem draws one pickable variant, and computePaidLabel
 * gives the unreserved stock that bounds quantities.
 */
package unnamed;

import id.selberel.pos.data.entity.ProductUnit;
import id.selberel.pos.data.entity.ProductVariant;
import id.selberel.pos.util.CurrencyFormatter;
import id.selberel.pos.util.VariantSorter;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * Holds only static functions and declares no fields, so every piece of state lives in q16 holders
 * that the composer stores.
 */
public abstract class ProductCheckoutKt {
    /**
     * Numeric input dialog. basePrice seeds the value and text holders, step is handed to
     * ProductStockContent next to the derived fine and coarse steps, and onConfirm is wrapped in
     * PriceLambda together with the value, invalid and text holders. ProductStockContent also
     * receives the error holder, so the editing content and the confirm action read and write the
     * same four holders. CartItemEditor passes the current quantity as basePrice and the maximum
     * allowed quantity in the step position.
     */
    public static final void PriceInputRow(double basePrice, double step, int changed, yd4 onDismiss, ae4 onConfirm,
            zf4 composer, String title, boolean allowDecimal) {
        composer.g0(1794832831);
        int dirty;
        // Each parameter owns a bit field in changed. If the caller left a field at zero, the
        // composer is asked about the argument and the field is set to the higher value on true
        // (4, 32, 256, 2048, ...) or the lower one on false (2, 16, 128, 1024, ...). A field the
        // caller already filled is kept as it is.
        if ((changed & 6) == 0) {
            dirty = (composer.g(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.c(basePrice) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.c(step) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(allowDecimal) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.i(onDismiss) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.i(onConfirm) ? 131072 : 65536;
        }
        // When composer.V returns false the whole body is skipped and composer.Y() runs instead.
        // The restart registration at the end runs in both cases.
        if (composer.V(dirty & 1, (0x12493 & dirty) != 74898)) {
            // Every S()/o0 pair below follows one pattern: the object read back is reused unless
            // it equals the nk2.a marker, and only then is a new holder built and passed to
            // composer.o0. Each holder is therefore created once rather than on every pass.
            Object remembered = composer.S();
            Object empty = nk2.a;
            if (remembered == empty) {
                // The value holder takes basePrice only when it is first created, so a later call
                // with a different basePrice does not overwrite the value the user is editing.
                remembered = toa.d(basePrice);
                composer.o0(remembered);
            }
            q16 valueState = (q16) remembered;
            Object rememberedText = composer.S();
            if (rememberedText == empty) {
                // A whole number becomes its int text, so 3.0 becomes "3". Any other value is
                // formatted with "%.2f" and then passed through bj8.i0 twice, first with '0' and
                // then with '.'. refreshPriceInput repeats the same formatting.
                rememberedText = toa.d(basePrice % 1.0 == 0.0 ? String.valueOf((int) basePrice)
                        : bj8.i0(bj8.i0(r72.q(new Object[]{Double.valueOf(basePrice)}, 1, "%.2f", ",", "."), '0'),
                        '.'));
                composer.o0(rememberedText);
            }
            q16 textState = (q16) rememberedText;
            Object rememberedInvalid = composer.S();
            if (rememberedInvalid == empty) {
                // The dialog starts valid, with no error. ProductStockContent and PriceLambda
                // receive these holders and can change them later.
                rememberedInvalid = toa.d(Boolean.FALSE);
                composer.o0(rememberedInvalid);
            }
            q16 invalidState = (q16) rememberedInvalid;
            Object rememberedError = composer.S();
            if (rememberedError == empty) {
                rememberedError = toa.d(null);
                composer.o0(rememberedError);
            }
            q16 errorState = (q16) rememberedError;
            // With decimals allowed the two steps are 0.1 and 0.01; otherwise both are 1.0, so
            // integer quantities never receive a fractional increment.
            double coarseStep = allowDecimal ? 0.1 : 1.0;
            double fineStep = allowDecimal ? 0.01 : 1.0;
            // onDismiss is the first argument and also goes to HeaderSlot. The expression dirty >>
            // 12 & 0xe moves onDismiss's bit field (0xe000) down into the lowest field, so the
            // flags line up with its first position. The remaining constant sets flags for the
            // fixed slot arguments.
            j9a.a(onDismiss, tra.h(1570958343, new PriceLambda(onConfirm, valueState, invalidState, textState, 10), composer),
                    null, tra.h(1915786505, new HeaderSlot(12, onDismiss), composer), null,
                    tra.h(-2034352629, new LabelSlot(title, 25), composer),
                    tra.h(-1861938548, new ProductStockContent(step, fineStep, coarseStep, allowDecimal, valueState,
                            textState, invalidState, errorState, 1), composer),
                    null, 0L, 0L, 0L, 0L, 0.0F, null, composer, dirty >> 12 & 0xe | 0x1b0c30, 0, 16276);
        } else {
            composer.Y();
        }
        // If a scope exists, its d field gets an object holding the original arguments, including
        // the caller's unmodified changed value rather than the computed dirty.
        ii7 scope = composer.u();
        if (scope != null) {
            scope.d = new PriceInputRowRecompose(basePrice, step, changed, onDismiss, onConfirm, title, allowDecimal);
        }
    }

    /**
     * Re-syncs the text from the numeric value using the same rule as the initial text (for
     * example 2.0 becomes "2"), then clears the invalid flag and the error holder. It must be
     * given the same four holders that PriceInputRow created.
     */
    public static final void refreshPriceInput(q16 valueState, q16 textState, q16 invalidState, q16 errorState) {
        textState.setValue(((Number) valueState.getValue()).doubleValue() % 1.0 == 0.0
                ? String.valueOf((int) ((Number) valueState.getValue()).doubleValue())
                : bj8.i0(bj8.i0(r72.q(new Object[]{Double.valueOf(((Number) valueState.getValue()).doubleValue())}, 1,
                "%.2f", ",", "."), '0'), '.'));
        invalidState.setValue(Boolean.FALSE);
        errorState.setValue(null);
    }

    /**
     * One selectable variant card. Clicking runs VariantPickerLambda, which is built with onSelect
     * and the variant. The card is disabled only when stock is tracked and none is available, and
     * VariantSelectableBody receives the stock figures, the enabled flag and the decimal-stock
     * flag for its content.
     */
    public static final void VariantSelectableItem(ProductVariant variant, ae4 onSelect, boolean showDetail,
            boolean trackStock, double availableStock, boolean decimalStock, zf4 composer, int changed) {
        composer.g0(-1934006978);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.g(variant) : composer.i(variant)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // This field is filled by checking the constant false, not a parameter.
            dirty |= composer.h(false) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.i(onSelect) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(showDetail) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.h(trackStock) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.c(availableStock) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.h(decimalStock) ? 1048576 : 524288;
        }
        if (composer.V(dirty & 1, (0x92493 & dirty) != 599186)) {
            composer.a0();
            if ((changed & 1) != 0 && !composer.E()) {
                composer.Y();
            }
            composer.r();
            boolean enabled;
            // !(availableStock > 0.0) is true for zero, for negative values and for NaN. For
            // example, a tracked variant with stock 0 is disabled, while an untracked one with
            // stock 0 stays enabled.
            if (trackStock && !(availableStock > 0.0)) {
                enabled = false;
            } else {
                enabled = true;
            }
            uv5 modifier = i98.f(rv5.c, 1.0F);
            int callbackChanged = (dirty & 0x380) == 256 ? 1 : 0;
            int invalid = ((dirty & 0xe) != 4 && ((dirty & 8) == 0 || !composer.i(variant)) ? 0 : 1) | callbackChanged;
            Object onClick = composer.S();
            if (invalid != 0 || onClick == nk2.a) {
                onClick = new VariantPickerLambda(onSelect, variant, 1);
                composer.o0(onClick);
            }
            // The enabled flag is passed alongside the click handler and the full-width modifier.
            uv5 clickableModifier = tu9.c(14, (yd4) onClick, modifier, null, enabled);
            long color;
            // Both branches start from the theme colour r taken from composer.k(pc2.a). The
            // disabled branch passes that colour through gc2.c with 0.5, and each branch is opened
            // with its own key through composer.e0.
            if (!enabled) {
                composer.e0(1140161936);
                color = gc2.c(0.5F, ((nc2) composer.k(pc2.a)).r);
                composer.q(false);
            } else {
                composer.e0(1140164012);
                color = ((nc2) composer.k(pc2.a)).r;
                composer.q(false);
            }
            // The card uses a 12-unit rounded shape from rr7.a and the chosen colour. Its body is
            // VariantSelectableBody, which gets the same trackStock, stock and enabled values used
            // above.
            yo8.a(clickableModifier, rr7.a(12.0F), color, 0L, 0.0F, 0.0F, null,
                    tra.h(951950297, new VariantSelectableBody(trackStock, availableStock, showDetail, variant, enabled,
                            decimalStock), composer),
                    composer, 12582912, 120);
        } else {
            composer.Y();
        }
        ii7 scope = composer.u();
        if (scope != null) {
            scope.d = new VariantSelectableItemRecompose(variant, onSelect, showDetail, trackStock, availableStock,
                    decimalStock, changed);
        }
    }

    /**
     * Builds the whole add-to-cart editor. When visible is false it only registers a restart and
     * returns. Otherwise it creates the state holders and passes them to effect handlers that
     * react to the chosen variant, unit, paid amount and quantity. It then shows the editor
     * content through nv5.a and, when their flags are set, the discount dialog and the quantity
     * dialog. The last int given to CartItemEditorRecompose is 0 on the hidden path and 1 on the
     * normal path.
     */
    public static final void CartItemEditor(boolean visible, yd4 onDismiss, String productName, List variants,
            zd4 onAddToCart, boolean trackStock, Map reservedStock, boolean unitsEnabled, String baseUnitName,
            oe4 loadUnits, boolean allowDecimal, boolean ignoreStock, re4 resolveTierPrice, boolean priceEditable,
            double defaultCostPrice, se4 discountResolver, zf4 composer, int changed) {
        // reservedAmount is written only inside the quantity-dialog branch. The boxed zero seeds
        // the discount value and discount amount holders.
        double reservedAmount = 0.0;
        Double zero = 0.0;
        composer.g0(-2113598136);
        // Unlike PriceInputRow, every argument here is checked against the composer on each call
        // and the results are OR-ed onto changed. dirtyHigh holds the flags for the later
        // parameters and always starts with 0x30 set.
        int dirtyA = changed | (composer.h(visible) ? 4 : 2) | (composer.g(productName) ? 256 : 128)
                | (composer.g(variants) ? 2048 : 1024);
        int dirtyB = dirtyA | (composer.i(onAddToCart) ? 16384 : 8192);
        int dirty = dirtyB | (composer.h(trackStock) ? 131072 : 65536) | (composer.g(reservedStock) ? 1048576 : 524288)
                | (composer.h(unitsEnabled) ? 8388608 : 4194304) | (composer.g(baseUnitName) ? 67108864 : 33554432)
                | (composer.g(loadUnits) ? 536870912 : 268435456);
        int dirtyHigh = 0x30 | (composer.h(allowDecimal) ? 4 : 2) | (composer.g(resolveTierPrice) ? 256 : 128)
                | (composer.h(priceEditable) ? 2048 : 1024) | (composer.c(defaultCostPrice) ? 16384 : 8192)
                | (composer.g(discountResolver) ? 131072 : 65536);
        CartItemEditorRecompose restart;
        ii7 scope;
        // The body is skipped only when composer.V returns false. Its second argument compares
        // both flag words against fixed patterns.
        if (composer.V(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirtyHigh & 0x12493) != 74898)) {
            composer.a0();
            if ((changed & 1) != 0 && !composer.E()) {
                composer.Y();
            }
            composer.r();
            // On the hidden path no holder is read or created and nothing is drawn; the method
            // registers a restart with a final 0 and returns.
            if (!visible) {
                scope = composer.u();
                if (scope != null) {
                    restart = new CartItemEditorRecompose(visible, onDismiss, productName, variants, onAddToCart,
                            trackStock, reservedStock, unitsEnabled, baseUnitName, loadUnits, allowDecimal, ignoreStock,
                            resolveTierPrice, priceEditable, defaultCostPrice, discountResolver, changed, 0);
                    scope.d = restart;
                    return;
                }
                return;
            }
            boolean enforceStock;
            // Stock limits apply only when stock is tracked and not ignored. For example,
            // trackStock true with ignoreStock true gives false, so the quantity dialog's upper
            // bound becomes Double.MAX_VALUE.
            if (trackStock && !ignoreStock) {
                enforceStock = true;
            } else {
                enforceStock = false;
            }
            // Initial state of the holders: no variant or unit, quantity 1.0, all flags false,
            // discount type "NONE", discount value and amount 0.0, empty note and text fields,
            // units lu3.c, and no tier price. Only the first pass creates them.
            Object remembered = composer.S();
            Object empty = nk2.a;
            if (remembered == empty) {
                remembered = toa.d(null);
                composer.o0(remembered);
            }
            q16 selectedVariant = (q16) remembered;
            Object rememberedUnit = composer.S();
            if (rememberedUnit == empty) {
                rememberedUnit = toa.d(null);
                composer.o0(rememberedUnit);
            }
            q16 selectedUnit = (q16) rememberedUnit;
            Object rememberedQuantity = composer.S();
            // This factor stays 1.0 unless the quantity dialog branch finds a selected unit.
            double unitFactor = 1.0;
            if (rememberedQuantity == empty) {
                rememberedQuantity = toa.d(1.0);
                composer.o0(rememberedQuantity);
            }
            q16 quantity = (q16) rememberedQuantity;
            Object rememberedEdited = composer.S();
            if (rememberedEdited == empty) {
                rememberedEdited = toa.d(Boolean.FALSE);
                composer.o0(rememberedEdited);
            }
            q16 quantityEdited = (q16) rememberedEdited;
            Object rememberedSecondary = composer.S();
            if (rememberedSecondary == empty) {
                rememberedSecondary = toa.d(Boolean.FALSE);
                composer.o0(rememberedSecondary);
            }
            q16 useSecondaryPrice = (q16) rememberedSecondary;
            Object rememberedQuantityDialog = composer.S();
            if (rememberedQuantityDialog == empty) {
                rememberedQuantityDialog = toa.d(Boolean.FALSE);
                composer.o0(rememberedQuantityDialog);
            }
            q16 quantityDialogOpen = (q16) rememberedQuantityDialog;
            Object rememberedDiscountDialog = composer.S();
            if (rememberedDiscountDialog == empty) {
                rememberedDiscountDialog = toa.d(Boolean.FALSE);
                composer.o0(rememberedDiscountDialog);
            }
            q16 discountDialogOpen = (q16) rememberedDiscountDialog;
            Object rememberedDiscountType = composer.S();
            if (rememberedDiscountType == empty) {
                rememberedDiscountType = toa.d("NONE");
                composer.o0(rememberedDiscountType);
            }
            q16 discountType = (q16) rememberedDiscountType;
            Object rememberedDiscountValue = composer.S();
            if (rememberedDiscountValue == empty) {
                rememberedDiscountValue = toa.d(zero);
                composer.o0(rememberedDiscountValue);
            }
            q16 discountValue = (q16) rememberedDiscountValue;
            Object rememberedDiscountAmount = composer.S();
            if (rememberedDiscountAmount == empty) {
                rememberedDiscountAmount = toa.d(zero);
                composer.o0(rememberedDiscountAmount);
            }
            q16 discountAmount = (q16) rememberedDiscountAmount;
            Object rememberedNote = composer.S();
            if (rememberedNote == empty) {
                rememberedNote = toa.d("");
                composer.o0(rememberedNote);
            }
            q16 note = (q16) rememberedNote;
            Object rememberedUnits = composer.S();
            if (rememberedUnits == empty) {
                rememberedUnits = toa.d(lu3.c);
                composer.o0(rememberedUnits);
            }
            q16 units = (q16) rememberedUnits;
            Object rememberedUnitsLoading = composer.S();
            if (rememberedUnitsLoading == empty) {
                rememberedUnitsLoading = toa.d(Boolean.FALSE);
                composer.o0(rememberedUnitsLoading);
            }
            q16 unitsLoading = (q16) rememberedUnitsLoading;
            Object rememberedTierPrice = composer.S();
            if (rememberedTierPrice == empty) {
                rememberedTierPrice = toa.d(null);
                composer.o0(rememberedTierPrice);
            }
            q16 tierPrice = (q16) rememberedTierPrice;
            Object rememberedTierLoading = composer.S();
            if (rememberedTierLoading == empty) {
                rememberedTierLoading = toa.d(Boolean.FALSE);
                composer.o0(rememberedTierLoading);
            }
            q16 tierPriceLoading = (q16) rememberedTierLoading;
            Object rememberedPriceText = composer.S();
            if (rememberedPriceText == empty) {
                rememberedPriceText = toa.d("");
                composer.o0(rememberedPriceText);
            }
            q16 priceText = (q16) rememberedPriceText;
            boolean amountModeAvailable;
            // The pay-by-amount toggle exists only when the price is editable and decimal
            // quantities are allowed, because an arbitrary paid sum usually divides into a
            // fractional quantity.
            if (priceEditable && allowDecimal) {
                amountModeAvailable = true;
            } else {
                amountModeAvailable = false;
            }
            Object rememberedPayByAmount = composer.S();
            if (rememberedPayByAmount == empty) {
                rememberedPayByAmount = toa.d(Boolean.FALSE);
                composer.o0(rememberedPayByAmount);
            }
            q16 payByAmount = (q16) rememberedPayByAmount;
            Object rememberedAmountText = composer.S();
            if (rememberedAmountText == empty) {
                rememberedAmountText = toa.d("");
                composer.o0(rememberedAmountText);
            }
            q16 amountText = (q16) rememberedAmountText;
            // The paid amount is recomputed on every pass from the current text. The text is
            // handed to yl4.f with the pattern \D (any non-digit), and a null result counts as
            // 0.0.
            String amountInput = (String) amountText.getValue();
            Double parsedAmount = yl4.f("\\D", amountInput, amountInput, "");
            double paidAmount;
            if (parsedAmount != null) {
                paidAmount = parsedAmount;
            } else {
                paidAmount = 0.0;
            }
            // The units effect is handed to cra.d with the selected variant. The handler itself
            // captures unitsEnabled and loadUnits as plain values and the variant, loading, units
            // and unit holders by reference.
            ProductVariant variantKey = (ProductVariant) selectedVariant.getValue();
            int unitsEffectChanged = ((dirty & 0x1c00000) == 8388608 ? 1 : 0)
                    | ((0x70000000 & dirty) != 536870912 ? 0 : 1);
            Object unitsEffect = composer.S();
            if (unitsEffectChanged != 0 || unitsEffect == empty) {
                unitsEffect = new DiscountEffectLambda(unitsEnabled, loadUnits, selectedVariant, unitsLoading, units,
                        selectedUnit, null, 4);
                composer.o0(unitsEffect);
            }
            cra.d((oe4) unitsEffect, composer, variantKey);
            // This handler captures only holders (priceText, payByAmount, amountText), so it is
            // built once. cra.e receives the current variant and unit alongside it on every pass.
            ProductVariant priceResetVariant = (ProductVariant) selectedVariant.getValue();
            ProductUnit priceResetUnit = (ProductUnit) selectedUnit.getValue();
            Object priceResetEffect = composer.S();
            if (priceResetEffect == empty) {
                priceResetEffect = new QuantityEffectLambda(priceText, payByAmount, amountText, null, 4);
                composer.o0(priceResetEffect);
            }
            cra.e(priceResetVariant, priceResetUnit, (oe4) priceResetEffect, composer);
            Object rememberedManualDiscount = composer.S();
            if (rememberedManualDiscount == empty) {
                rememberedManualDiscount = toa.d(Boolean.FALSE);
                composer.o0(rememberedManualDiscount);
            }
            q16 manualDiscount = (q16) rememberedManualDiscount;
            ProductVariant discountVariant = (ProductVariant) selectedVariant.getValue();
            ProductUnit discountUnit = (ProductUnit) selectedUnit.getValue();
            int discountChanged = ((dirtyHigh & 0x70000) ^ 0x30000) > 131072 && composer.i(discountResolver)
                    || (dirtyHigh & 0x30000) == 131072 ? 1 : 0;
            Object discountEffect = composer.S();
            if (discountChanged != 0 || discountEffect == empty) {
                // The discount handler gets the resolver plus the variant, unit, quantity and all
                // three discount holders, so whatever it computes lands in the same holders that
                // the content and the dialog read.
                DiscountCartHandler handler = new DiscountCartHandler(discountResolver, selectedVariant, manualDiscount,
                        selectedUnit, quantity, discountType, discountValue, discountAmount, null);
                composer.o0(handler);
                discountEffect = handler;
            }
            cra.e(discountVariant, discountUnit, (oe4) discountEffect, composer);
            // The key array includes the mode flag, the paid amount, the variant and the unit. The
            // handler itself is rebuilt only when paidAmount changes, because paidAmount is the
            // only plain number it captures.
            Object[] amountKeys = {CartItemEditor$lambda$6(payByAmount), paidAmount,
                    (ProductVariant) selectedVariant.getValue(), (ProductUnit) selectedUnit.getValue()};
            boolean amountChanged = composer.c(paidAmount);
            Object amountEffect = composer.S();
            if (amountChanged || amountEffect == empty) {
                amountEffect = new QuantityHandler(paidAmount, payByAmount, selectedVariant, selectedUnit, quantity,
                        null);
                composer.o0(amountEffect);
            }
            cra.g(amountKeys, (oe4) amountEffect, composer);
            Object[] tierKeys = {(ProductVariant) selectedVariant.getValue(), (ProductUnit) selectedUnit.getValue(),
                    CartItemEditor$lambda$8(quantity), (String) priceText.getValue()};
            int tierChanged = (dirtyHigh & 0x380) != 256 ? 0 : 1;
            Object tierEffect = composer.S();
            if (tierChanged != 0 || tierEffect == empty) {
                tierEffect = new CartActionsCoroutine(resolveTierPrice, priceText, selectedVariant, quantity,
                        tierPriceLoading, selectedUnit, tierPrice, null, 7);
                composer.o0(tierEffect);
            }
            cra.g(tierKeys, (oe4) tierEffect, composer);
            // With two or more units the value is true. With exactly one unit it is true only if
            // that unit is not the base unit, and with none it is false. For example, a single
            // non-base "box" unit gives true, while a single base unit gives false.
            boolean hasMultipleUnits;
            if (((List) units.getValue()).size() <= 1
                    && (((List) units.getValue()).size() != 1
                    || ((ProductUnit) zb2.G((List) units.getValue())).isBaseUnit())) {
                hasMultipleUnits = false;
            } else {
                hasMultipleUnits = true;
            }
            int variantsDirty = dirty & 0x1c00;
            int variantsChanged = variantsDirty != 2048 ? 0 : 1;
            Object rememberedGroups = composer.S();
            if (variantsChanged != 0 || rememberedGroups == empty) {
                // Grouping happens only if at least one variant has a non-null option value.
                // Otherwise groups is mu3.c and hasGroups ends up false.
                boolean anyOption = false;
                for (Object item : variants) {
                    if (((ProductVariant) item).getOptionValue() != null) {
                        anyOption = true;
                        break;
                    }
                }
                Map groups;
                if (anyOption) {
                    // Group variants by option name, case-insensitively
                    LinkedHashMap byOption = new LinkedHashMap<>();
                    // Locale.ROOT keeps the lowercasing independent of the device language. "Size"
                    // and "SIZE" both land in bucket "size", and the buckets keep first-seen order
                    // until they are sorted.
                    for (Object item : variants) {
                        String key = ((ProductVariant) item).getOptionName().toLowerCase(Locale.ROOT);
                        Object bucket = byOption.get(key);
                        if (bucket == null) {
                            bucket = new ArrayList<>();
                            byOption.put(key, bucket);
                        }
                        ((List) bucket).add(item);
                    }
                    // The TreeMap orders the group keys with VariantGroupComparator(0). The
                    // entries are then copied into a LinkedHashMap sized with sp5.f, so iteration
                    // follows that sorted order, and each group's list goes through zb2.Z with
                    // VariantGroupComparator(1).
                    TreeMap sortedOptions = new TreeMap<>(new VariantGroupComparator(0));
                    sortedOptions.putAll(byOption);
                    groups = new LinkedHashMap<>(sp5.f(sortedOptions.size()));
                    for (Map.Entry entry : (Set<Map.Entry>) sortedOptions.entrySet()) {
                        groups.put(entry.getKey(), zb2.Z((List) entry.getValue(), new VariantGroupComparator(1)));
                    }
                } else {
                    groups = mu3.c;
                }
                rememberedGroups = groups;
                composer.o0(rememberedGroups);
            }
            Map groupedVariants = (Map) rememberedGroups;
            int sortChanged = variantsDirty != 2048 ? 0 : 1;
            Object rememberedSorted = composer.S();
            if (sortChanged != 0 || rememberedSorted == empty) {
                // The flat list comes from VariantSorter and is used by the content when hasGroups
                // is false.
                rememberedSorted = VariantSorter.sort(variants);
                composer.o0(rememberedSorted);
            }
            List sortedVariants = (List) rememberedSorted;
            boolean hasGroups = !groupedVariants.isEmpty();
            // onDismiss is the first argument. The content object receives every holder and flag
            // created above, plus enforceStock in the position after variants.
            nv5.a(onDismiss, null, nv5.f(6, 2, composer, true), 0.0F, false, null, 0L, 0L, 0L, null, null, null,
                    tra.h(2089192870,
                            new PurchaseContentLambda(reservedStock, hasGroups, groupedVariants, variants, enforceStock,
                                    allowDecimal, sortedVariants, onDismiss, productName, selectedVariant, tierPrice,
                                    unitsEnabled, hasMultipleUnits, baseUnitName, priceEditable, paidAmount,
                                    amountModeAvailable, defaultCostPrice, unitsLoading, selectedUnit, units, priceText,
                                    payByAmount, quantity, useSecondaryPrice, discountAmount, discountType,
                                    discountValue, amountText, quantityEdited, quantityDialogOpen, discountDialogOpen,
                                    note, onAddToCart),
                            composer),
                    composer, 6, 3072, 8186);
            // The dialog is built only when its flag is set and a variant is selected, so the
            // later direct calls on selectedVariant.getValue() always see a non-null variant.
            if ((Boolean) discountDialogOpen.getValue() && selectedVariant.getValue() != null) {
                composer.e0(-1922570565);
                ProductUnit unit = (ProductUnit) selectedUnit.getValue();
                // Without a selected unit the conversion factor is 1.0, so prices stay per base
                // item.
                double factor;
                if (unit != null) {
                    factor = unit.getConversionFactor();
                } else {
                    factor = 1.0;
                }
                ProductUnit priceUnit = (ProductUnit) selectedUnit.getValue();
                Number unitPrice;
                double basePrice;
                // The unit's own price wins over the variant price, and either one is multiplied
                // by the factor. For example, a unit price of 5000 with factor 12 gives 60000.
                if (priceUnit != null && (unitPrice = priceUnit.getPrice()) != null) {
                    basePrice = unitPrice.doubleValue();
                } else {
                    ProductVariant variant = (ProductVariant) selectedVariant.getValue();
                    basePrice = variant.getPrice();
                }
                double price = basePrice * factor;
                ProductUnit secondaryUnit = (ProductUnit) selectedUnit.getValue();
                Number secondaryValue;
                Double secondaryPrice;
                // The unit's secondary price is used first, then the variant's; either is scaled
                // by the same factor. It stays null only when neither one is set.
                if (secondaryUnit == null || (secondaryValue = secondaryUnit.getSecondaryPrice()) == null) {
                    ProductVariant variant = (ProductVariant) selectedVariant.getValue();
                    secondaryValue = variant.getSecondaryPrice();
                    if (secondaryValue == null) {
                        secondaryPrice = null;
                    } else {
                        secondaryPrice = secondaryValue.doubleValue() * factor;
                    }
                } else {
                    secondaryPrice = secondaryValue.doubleValue() * factor;
                }
                // Same order as the sheet subtotal: a typed override wins, then a chosen secondary
                // price, and the tier price applies only when secondary is off or absent.
                String typedInput = (String) priceText.getValue();
                // A typed price wins only if it is positive and differs from the computed price.
                // Typing exactly 60000 when the price is already 60000 leaves the secondary and
                // tier choices in effect.
                Double typedPrice = yl4.f("\\D", typedInput, typedInput, "");
                if (priceEditable && typedPrice != null && typedPrice.doubleValue() > 0.0
                        && typedPrice.doubleValue() != price) {
                    price = typedPrice.doubleValue();
                } else if (CartItemEditor$lambda$1(useSecondaryPrice) && secondaryPrice != null) {
                    price = secondaryPrice;
                } else {
                    Double tier = (Double) tierPrice.getValue();
                    if (tier != null) {
                        price = tier;
                    }
                }
                // For example, quantity 3 at price 10000 gives a total of 30000.
                double total = ((Number) quantity.getValue()).doubleValue() * price;
                // In amount mode the paid sum itself is the total, as in the sheet subtotal.
                if (CartItemEditor$lambda$6(payByAmount) && paidAmount > 0.0
                        && ((Number) quantity.getValue()).doubleValue() > 0.0) {
                    total = paidAmount;
                }
                ProductVariant variant = (ProductVariant) selectedVariant.getValue();
                String dialogTitle = xc3.j(productName, " - ", variant.getName());
                double currentQuantity = ((Number) quantity.getValue()).doubleValue();
                String currentType = (String) discountType.getValue();
                // The dialog starts from the current discount type and value, and the dialog
                // receives the computed total as its base.
                double currentValue = CartItemEditor$lambda$10(discountValue);
                // Both handlers here capture only holders, so they are built once and never
                // rebuilt.
                Object onClose = composer.S();
                if (onClose == empty) {
                    onClose = new BaseStockLambda(discountDialogOpen, 24);
                    composer.o0(onClose);
                }
                yd4 closeDialog = (yd4) onClose;
                Object onApply = composer.S();
                if (onApply == empty) {
                    // The apply action receives the type, value and amount holders together with
                    // manualDiscount, the same flag DiscountCartHandler holds.
                    onApply = new UnitChangeLambda(discountType, discountValue, discountAmount, manualDiscount, 18);
                    composer.o0(onApply);
                }
                DividerLayout.DiscountDialog(dialogTitle, total, currentQuantity, currentType, currentValue,
                        closeDialog, (qe4) onApply, composer, 1769472);
                composer.q(false);
            } else {
                composer.e0(-1921310694);
                composer.q(false);
            }
            // Like the discount dialog, this one needs a selected variant, and the variant is read
            // again with a direct call below.
            if ((Boolean) quantityDialogOpen.getValue() && selectedVariant.getValue() != null) {
                composer.e0(-1921151974);
                ProductUnit unit = (ProductUnit) selectedUnit.getValue();
                if (unit != null) {
                    unitFactor = unit.getConversionFactor();
                }
                ProductVariant stockVariant = (ProductVariant) selectedVariant.getValue();
                if (stockVariant != null) {
                    // Stock already reserved for this variant id is subtracted from its stock, and
                    // a missing entry counts as 0. For example, stock 10 with 4 reserved gives 6
                    // before the result passes through haa.a.
                    Double reserved = (Double) reservedStock.get(stockVariant.getId());
                    if (reserved != null) {
                        reservedAmount = reserved;
                    }
                    reservedAmount = haa.a(stockVariant.getStock() - reservedAmount);
                }
                // For example, with 10 available and factor 3, decimal mode gives
                // Math.round(3333.33)/1000 = 3.333 and integer mode truncates to 3. Without
                // enforced stock the bound is Double.MAX_VALUE.
                double maxQuantity = enforceStock
                        ? allowDecimal ? Math.round(reservedAmount / unitFactor * 1000.0) / 1000.0
                        : (int) (reservedAmount / unitFactor)
                        : Double.MAX_VALUE;
                ProductVariant variant = (ProductVariant) selectedVariant.getValue();
                String dialogTitle = xc3.j(productName, " - ", variant.getName());
                double currentQuantity = ((Number) quantity.getValue()).doubleValue();
                Object onClose = composer.S();
                if (onClose == empty) {
                    onClose = new BaseStockLambda(quantityDialogOpen, 25);
                    composer.o0(onClose);
                }
                yd4 closeDialog = (yd4) onClose;
                // The confirm action gets the quantity, edit flag, unit, variant, secondary
                // choice, tier price and discount holders, so one confirmation can update all of
                // them.
                Object onConfirm = composer.S();
                if (onConfirm == empty) {
                    onConfirm = new QuantityDialogConfirm(quantity, quantityEdited, discountType, selectedUnit,
                            selectedVariant, useSecondaryPrice, tierPrice, discountValue, discountAmount,
                            quantityDialogOpen);
                    composer.o0(onConfirm);
                }
                // PriceInputRow is reused as the quantity dialog: the current quantity is its base
                // value and maxQuantity sits in its step position. dirtyHigh << 9 & 0x1c00 moves
                // allowDecimal's flag (4 or 2) to 2048 or 1024, which is exactly PriceInputRow's
                // allowDecimal field, and 0x36000 fills the onDismiss and onConfirm fields so
                // PriceInputRow skips its own checks for them.
                PriceInputRow(currentQuantity, maxQuantity, dirtyHigh << 9 & 0x1c00 | 0x36000, closeDialog,
                        (ae4) onConfirm, composer, dialogTitle, allowDecimal);
                composer.q(false);
            } else {
                composer.e0(-1919030086);
                composer.q(false);
            }
        } else {
            composer.Y();
        }
        // The normal path registers the restart with final argument 1, after any dialogs have been
        // drawn.
        scope = composer.u();
        if (scope == null) {
            return;
        }
        restart = new CartItemEditorRecompose(visible, onDismiss, productName, variants, onAddToCart, trackStock,
                reservedStock, unitsEnabled, baseUnitName, loadUnits, allowDecimal, ignoreStock, resolveTierPrice,
                priceEditable, defaultCostPrice, discountResolver, changed, 1);
        scope.d = restart;
    }

    /**
     * Returns stock minus the amount reserved under the variant's id, with a missing entry
     * counting as 0 and negatives clamped to 0. For example, stock 10 with 4 reserved gives 6, and
     * with 12 reserved gives 0.
     */
    public static final double computePaidLabel(Map map, ProductVariant variant) {
        Double reserved = (Double) map.get(variant.getId());
        double used = reserved != null ? reserved.doubleValue() : 0.0;
        double available = variant.getStock() - used;
        if (available < 0.0) {
            return 0.0;
        }
        return available;
    }

    /**
     * Reads the useSecondaryPrice holder as a boolean; the shown callers pass only that holder.
     */
    public static final boolean CartItemEditor$lambda$1(q16 state) {
        return (Boolean) state.getValue();
    }

    /**
     * Reads a numeric holder as a double; the shown callers pass discountValue.
     */
    public static final double CartItemEditor$lambda$10(q16 state) {
        return ((Number) state.getValue()).doubleValue();
    }

    /**
     * Reads the selected-variant holder; null means nothing has been picked yet.
     */
    public static final ProductVariant CartItemEditor$lambda$2(q16 state) {
        return (ProductVariant) state.getValue();
    }

    public static final void CartItemEditor$lambda$4(double value, q16 state) {
        state.setValue(value);
    }

    /**
     * Reads the payByAmount holder as a boolean; the shown callers pass only that holder.
     */
    public static final boolean CartItemEditor$lambda$6(q16 state) {
        return (Boolean) state.getValue();
    }

    /**
     * Reads the selected-unit holder; null means base units, so callers fall back to factor 1.0
     * and baseUnitName.
     */
    public static final ProductUnit CartItemEditor$lambda$7(q16 state) {
        return (ProductUnit) state.getValue();
    }

    /**
     * Builds the editor content as one column. A header comes first, then either the variant list
     * (nothing selected) or the selected card. With a variant selected it adds the unit chips, the
     * quantity or amount input, the price field, the discount chip, the note card and dialog, the
     * secondary price choice and the subtotal, and it ends with the cancel and add buttons. All
     * prices and limits are recomputed from the holders on every pass, and onPriceChange is handed
     * only to AddToCartAction.
     */
    public static final void CartItemEditor$lambda$9(Map reservedStock, boolean hasGroups, Map groupedVariants,
            List variants, boolean trackStock, boolean allowDecimal, List sortedVariants, yd4 onDismiss,
            String productName, q16 selectedVariant, q16 tierPrice, boolean unitsEnabled, boolean hasMultipleUnits,
            String baseUnitName, boolean priceEditable, double paidAmount, boolean amountModeAvailable,
            double defaultCostPrice, q16 unitsLoading, q16 selectedUnit, q16 units, q16 priceText, q16 payByAmount,
            q16 quantity, q16 useSecondaryPrice, q16 discountAmount, q16 discountType, q16 discountValue,
            q16 amountText, q16 quantityEdited, q16 quantityDialogOpen, q16 discountDialogOpen, q16 note,
            zd4 onPriceChange, ed2 this_AnimatedVisibility, zf4 composer, int changed) {
        me0 rowCenter = ba2.u0;
        // The content is skipped through composer.Y() when composer.V returns false for the masked
        // changed bits.
        if (composer.V(changed & 1, (changed & 0x11) != 16)) {
            rv5 modifier = rv5.c;
            uv5 columnModifier = nua.m(nua.k(i98.g(modifier), 16.0F, 0.0F, 2), 0.0F, 0.0F, 0.0F, 16.0F, 7);
            kt columnSpacing = o97.g(8.0F);
            le0 start = ba2.x0;
            dd2 columnPolicy = bd2.a(columnSpacing, start, composer, 6);
            // Every layout node repeats one sequence: a hash from ura.e, locals from composer.B,
            // the modifier through dsa.h, composer.i0, then composer.l(nodeFactory) if
            // composer.G() is true or composer.r0() otherwise, followed by the gk2 setters. Each
            // node opened this way is matched by a later composer.s().
            int columnHash = Long.hashCode(ura.e(composer));
            bs6 columnLocals = composer.B();
            uv5 columnMaterialized = dsa.h(composer, columnModifier);
            al2 nodeFactory = gk2.b;
            composer.i0();
            if (composer.G()) {
                composer.l(nodeFactory);
            } else {
                composer.r0();
            }
            rm setPolicy = gk2.f;
            kx4.l(setPolicy, composer, columnPolicy);
            rm setLocals = gk2.e;
            kx4.l(setLocals, composer, columnLocals);
            Integer columnHashBoxed = columnHash;
            rm setHash = gk2.g;
            kx4.l(setHash, composer, columnHashBoxed);
            zg reuseCheck = gk2.h;
            kx4.k(reuseCheck, composer);
            rm setModifier = gk2.d;
            kx4.l(setModifier, composer, columnMaterialized);
            uv5 headerModifier = i98.g(modifier);
            qk4 spaceBetween = o97.Z;
            me0 centerVertically = ba2.v0;
            yr7 headerPolicy = xr7.a(spaceBetween, centerVertically, composer, 54);
            int headerHash = Long.hashCode(ura.e(composer));
            bs6 headerLocals = composer.B();
            uv5 headerMaterialized = dsa.h(composer, headerModifier);
            composer.i0();
            if (composer.G()) {
                composer.l(nodeFactory);
            } else {
                composer.r0();
            }
            kx4.l(setPolicy, composer, headerPolicy);
            kx4.l(setLocals, composer, headerLocals);
            // r72.v takes both the hash setter and the reuse check, replacing the separate kx4.l
            // and kx4.k calls the first node used.
            r72.v(headerHash, composer, setHash, composer, reuseCheck);
            kx4.l(setModifier, composer, headerMaterialized);
            bs7 rowScope = bs7.a;
            uv5 titleModifier = as7.a(rowScope, modifier, 1.0F);
            ht top = o97.i;
            dd2 titlePolicy = bd2.a(top, start, composer, 0);
            int titleHash = Long.hashCode(ura.e(composer));
            bs6 titleLocals = composer.B();
            uv5 titleMaterialized = dsa.h(composer, titleModifier);
            composer.i0();
            if (composer.G()) {
                composer.l(nodeFactory);
            } else {
                composer.r0();
            }
            kx4.l(setPolicy, composer, titlePolicy);
            kx4.l(setLocals, composer, titleLocals);
            r72.v(titleHash, composer, setHash, composer, reuseCheck);
            kx4.l(setModifier, composer, titleMaterialized);
            iy8 titleStyle = dka.o(composer).g;
            za4 bold = za4.r0;
            mx8.b("Pilih Varian", null, 0L, 0L, bold, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle, composer,
                    1572870, 0, 131006);
            iy8 subtitleStyle = dka.o(composer).k;
            mx8.b(productName, null, dka.l(composer).s, 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0,
                    subtitleStyle, composer, 0, 24960, 110586);
            composer.s();
            // The close button runs onDismiss, the same callback the cancel button and the outer
            // nv5.a receive.
            gsa.e(onDismiss, null, false, null, null, ComposableSingletons0.closeIcon, composer, 1572864, 62);
            composer.s();
            ProductVariant currentVariant = CartItemEditor$lambda$2(selectedVariant);
            Object empty = nk2.a;
            // Until a variant is chosen, the list is shown with its height capped at 300 and
            // 6-unit spacing between rows.
            if (currentVariant == null) {
                composer.e0(2098431080);
                uv5 listModifier = i98.j(i98.g(modifier), 0.0F, 300.0F, 1);
                kt listSpacing = o97.g(6.0F);
                // The checks are joined with | rather than ||, so each composer check runs on
                // every pass, not just until the first true one.
                boolean invalid = composer.h(hasGroups) | composer.i(groupedVariants) | composer.i(variants)
                        | composer.h(trackStock) | composer.i(reservedStock) | composer.h(allowDecimal)
                        | composer.i(sortedVariants);
                Object listContent = composer.S();
                if (invalid || listContent == empty) {
                    // The list content gets selectedVariant by reference, which is how a tap in
                    // the list switches this branch to the selected card.
                    listContent = new VariantListContent(hasGroups, groupedVariants, sortedVariants, variants,
                            trackStock, allowDecimal, selectedVariant, reservedStock);
                    composer.o0(listContent);
                }
                ioa.b(listModifier, null, null, listSpacing, null, null, false, null, (ae4) listContent, composer,
                        24582, 494);
                composer.t();
            } else {
                composer.e0(2101115122);
                ProductVariant variant = CartItemEditor$lambda$2(selectedVariant);
                // The card shows the stock left after reservations, computed as in
                // computePaidLabel.
                double available = computePaidLabel(reservedStock, variant);
                uv5 cardModifier = i98.g(modifier);
                long cardColor = dka.l(composer).c;
                yo8.a(cardModifier, rr7.a(12.0F), cardColor, 0L, 0.0F, 0.0F, null,
                        tra.h(133955921, new SelectedVariantCard(variant, trackStock, available, allowDecimal,
                                tierPrice, selectedVariant), composer),
                        composer, 12582918, 120);
                composer.t();
            }
            // The variant is read again, and everything down to the subtotal runs only when one is
            // selected.
            ProductVariant variant = CartItemEditor$lambda$2(selectedVariant);
            double defaultFactor = 1.0;
            if (variant == null) {
                composer.e0(2106073137);
                composer.t();
            } else {
                composer.e0(2106073138);
                double available = computePaidLabel(reservedStock, variant);
                // While units are loading, a small progress indicator and a loading text are
                // shown, and the unit chips below stay hidden.
                if ((Boolean) unitsLoading.getValue()) {
                    composer.e0(1013908526);
                    uv5 loadingModifier = nua.k(i98.g(modifier), 0.0F, 8.0F, 1);
                    yr7 loadingPolicy = xr7.a(o97.r, centerVertically, composer, 54);
                    int loadingHash = Long.hashCode(ura.e(composer));
                    bs6 loadingLocals = composer.B();
                    uv5 loadingMaterialized = dsa.h(composer, loadingModifier);
                    composer.i0();
                    if (composer.G()) {
                        composer.l(nodeFactory);
                    } else {
                        composer.r0();
                    }
                    kx4.l(setPolicy, composer, loadingPolicy);
                    kx4.l(setLocals, composer, loadingLocals);
                    r72.v(loadingHash, composer, setHash, composer, reuseCheck);
                    kx4.l(setModifier, composer, loadingMaterialized);
                    e97.a(i98.p(modifier, 20.0F), 0L, 2.0F, 0L, 0, 0.0F, composer, 390, 58);
                    mx8.b("Memuat satuan...", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            hb7.j(modifier, 8.0F, composer, composer).l, composer, 6, 0, 131070);
                    composer.s();
                    composer.t();
                } else {
                    composer.e0(1014749401);
                    composer.t();
                }
                // The unit chips appear only when units are enabled, hasMultipleUnits is true and
                // loading has finished.
                if (unitsEnabled && hasMultipleUnits && !((Boolean) unitsLoading.getValue())) {
                    composer.e0(1015159810);
                    iy8 unitLabelStyle = dka.o(composer).n;
                    za4 semiBold = za4.Z;
                    mx8.b("Pilih Satuan:", nua.m(modifier, 0.0F, 8.0F, 0.0F, 0.0F, 13), 0L, 0L, semiBold, null, 0L,
                            null, null, 0L, 0, false, 0, 0, unitLabelStyle, composer, 1572918, 0, 131004);
                    uv5 unitRowModifier = i98.g(modifier);
                    kt unitSpacing = o97.g(8.0F);
                    // The chips content captures baseUnitName and variant as plain values, so it
                    // is rebuilt when either changes; the unit holders are shared by reference.
                    boolean invalid = composer.g(baseUnitName) | composer.i(variant);
                    Object unitContent = composer.S();
                    if (invalid || unitContent == empty) {
                        unitContent = new UnitChipsContent(selectedUnit, units, variant, baseUnitName);
                        composer.o0(unitContent);
                    }
                    ioa.c(unitRowModifier, null, null, unitSpacing, null, null, false, null, (ae4) unitContent,
                            composer, 24582, 494);
                    composer.t();
                } else {
                    composer.e0(1022531641);
                    composer.t();
                }
                ProductUnit stockUnit = CartItemEditor$lambda$7(selectedUnit);
                double stockFactor;
                if (stockUnit != null) {
                    stockFactor = stockUnit.getConversionFactor();
                } else {
                    stockFactor = 1.0;
                }
                // The same bound as the quantity dialog, but driven by this function's trackStock
                // argument. For example, 7 available at factor 2 gives 3.5 in decimal mode and 3
                // in integer mode.
                double maxQuantity;
                if (trackStock) {
                    if (allowDecimal) {
                        maxQuantity = Math.round(available / stockFactor * 1000.0) / 1000.0;
                    } else {
                        maxQuantity = (int) (available / stockFactor);
                    }
                } else {
                    maxQuantity = Double.MAX_VALUE;
                }
                ProductUnit factorUnit = CartItemEditor$lambda$7(selectedUnit);
                double priceFactor;
                if (factorUnit != null) {
                    priceFactor = factorUnit.getConversionFactor();
                } else {
                    priceFactor = 1.0;
                }
                ProductUnit priceUnit = CartItemEditor$lambda$7(selectedUnit);
                Number unitPriceValue;
                double basePrice;
                if (priceUnit != null && (unitPriceValue = priceUnit.getPrice()) != null) {
                    basePrice = unitPriceValue.doubleValue();
                } else {
                    basePrice = variant.getPrice();
                }
                // The normal price follows the same rule as the discount dialog: the unit price,
                // or else the variant price, multiplied by the conversion factor.
                double normalPrice = basePrice * priceFactor;
                ProductUnit secondaryUnit = CartItemEditor$lambda$7(selectedUnit);
                Number secondaryValue;
                Double secondaryPrice;
                // Mirrors the dialog's secondary-price rule in one condition: the unit's value,
                // otherwise the variant's, scaled by the factor, or null if neither is set.
                if ((secondaryUnit == null || (secondaryValue = secondaryUnit.getSecondaryPrice()) == null)
                        && (secondaryValue = variant.getSecondaryPrice()) == null) {
                    secondaryPrice = null;
                } else {
                    secondaryPrice = secondaryValue.doubleValue() * priceFactor;
                }
                String priceInput = (String) priceText.getValue();
                // The typed price is parsed like the paid amount, with the \D pattern through
                // yl4.f and 0.0 when the result is null.
                Double parsedPrice = yl4.f("\\D", priceInput, priceInput, "");
                double customPrice;
                if (parsedPrice != null) {
                    customPrice = parsedPrice;
                } else {
                    customPrice = 0.0;
                }
                boolean priceOverridden;
                // The typed price counts as an override only if it is editable, positive and
                // different from the normal price. For example, normal 10000 and typed 10000 is
                // not an override, while typed 9000 is.
                if (priceEditable && customPrice > 0.0 && customPrice != normalPrice) {
                    priceOverridden = true;
                } else {
                    priceOverridden = false;
                }
                Double amountUnitPrice;
                // In amount mode with a positive paid sum and quantity, the unit price is derived
                // from them: paying 20000 for quantity 4 gives 5000 per unit.
                if (CartItemEditor$lambda$6(payByAmount) && paidAmount > 0.0
                        && CartItemEditor$lambda$8(quantity) > 0.0) {
                    amountUnitPrice = paidAmount / CartItemEditor$lambda$8(quantity);
                } else {
                    amountUnitPrice = null;
                }
                // Priority is the derived amount price first, then the typed override, the chosen
                // secondary price, the tier price, and finally the normal price.
                double unitPrice;
                if (amountUnitPrice != null) {
                    unitPrice = amountUnitPrice;
                } else if (priceOverridden) {
                    unitPrice = customPrice;
                } else if (CartItemEditor$lambda$1(useSecondaryPrice) && secondaryPrice != null) {
                    unitPrice = secondaryPrice;
                } else if ((Double) tierPrice.getValue() != null) {
                    Double tier = (Double) tierPrice.getValue();
                    unitPrice = tier;
                } else {
                    unitPrice = normalPrice;
                }
                // For example, quantity 2 at 15000 with a 5000 discount gives 25000. In amount
                // mode the paid sum replaces quantity times price, so 20000 paid with a 5000
                // discount gives 15000.
                double subtotal = (amountUnitPrice != null ? paidAmount : CartItemEditor$lambda$8(quantity) * unitPrice)
                        - ((Number) discountAmount.getValue()).doubleValue();
                String currentDiscountType = (String) discountType.getValue();
                String discountLabel;
                // Only these three type strings produce a label; "NONE" and any other value fall
                // to null. PERCENT casts to int, so 12.5 is shown with 12.
                switch (currentDiscountType) {
                    case "AMOUNT":
                        discountLabel = "Disc Rp ".concat(r72.q(new Object[]{CartItemEditor$lambda$10(discountValue)},
                                1, "%,.0f", ",", "."));
                        break;
                    case "PER_ITEM":
                        discountLabel = "Disc @Rp ".concat(r72.q(new Object[]{CartItemEditor$lambda$10(discountValue)},
                                1, "%,.0f", ",", "."));
                        break;
                    case "PERCENT":
                        discountLabel = bh0.d((int) CartItemEditor$lambda$10(discountValue), "Disc ", "%");
                        break;
                    default:
                        discountLabel = null;
                        break;
                }
                // The two-tab toggle is drawn only when amountModeAvailable is true; otherwise
                // quantity mode is the only input.
                if (amountModeAvailable) {
                    composer.e0(1025989381);
                    uv5 toggleModifier = nua.i(mn9.c(uqa.g(i98.g(modifier), rr7.a(10.0F)), jra.c(4293980400L)), 4.0F);
                    yr7 togglePolicy = xr7.a(o97.g(4.0F), rowCenter, composer, 6);
                    int toggleHash = Long.hashCode(ura.e(composer));
                    bs6 toggleLocals = composer.B();
                    uv5 toggleMaterialized = dsa.h(composer, toggleModifier);
                    composer.i0();
                    if (composer.G()) {
                        composer.l(nodeFactory);
                    } else {
                        composer.r0();
                    }
                    kx4.l(setPolicy, composer, togglePolicy);
                    kx4.l(setLocals, composer, toggleLocals);
                    r72.v(toggleHash, composer, setHash, composer, reuseCheck);
                    kx4.l(setModifier, composer, toggleMaterialized);
                    uv5 quantityTabModifier = uqa.g(as7.a(rowScope, modifier, 1.0F), rr7.a(8.0F));
                    // The quantity tab handler captures only payByAmount, so it is built once.
                    Object onQuantityTab = composer.S();
                    if (onQuantityTab == empty) {
                        onQuantityTab = new BaseStockLambda(payByAmount, 19);
                        composer.o0(onQuantityTab);
                    }
                    yo8.a(tu9.c(15, (yd4) onQuantityTab, quantityTabModifier, null, false), null,
                            !CartItemEditor$lambda$6(payByAmount) ? jra.c(4283215696L) : gc2.h, 0L, 0.0F, 0.0F, null,
                            tra.h(1765069531, new StateContentLambda(payByAmount, 26), composer), composer, 12582912,
                            122);
                    uv5 amountTabModifier = uqa.g(as7.a(rowScope, modifier, 1.0F), rr7.a(8.0F));
                    // The amount tab handler captures normalPrice as a plain value, so it is
                    // rebuilt whenever the price changes.
                    boolean priceChanged = composer.c(normalPrice);
                    Object rememberedAmountTab = composer.S();
                    Object onAmountTab;
                    if (!priceChanged && rememberedAmountTab != empty) {
                        onAmountTab = rememberedAmountTab;
                    } else {
                        onAmountTab = new AmountModeToggle(normalPrice, payByAmount, amountText, quantity, 1);
                        composer.o0(onAmountTab);
                    }
                    yo8.a(tu9.c(15, (yd4) onAmountTab, amountTabModifier, null, false), null,
                            CartItemEditor$lambda$6(payByAmount) ? jra.c(4284513675L) : gc2.h, 0L, 0.0F, 0.0F, null,
                            tra.h(-655976686, new StateContentLambda(payByAmount, 27), composer), composer, 12582912,
                            122);
                    composer.s();
                    composer.t();
                } else {
                    composer.e0(1028438009);
                    composer.t();
                }
                // Amount mode replaces the whole quantity row with a single paid-amount text
                // field.
                if (CartItemEditor$lambda$6(payByAmount)) {
                    composer.e0(1028628938);
                    String amountInput = (String) amountText.getValue();
                    uv5 amountFieldModifier = i98.g(modifier);
                    Object onAmountChange = composer.S();
                    if (onAmountChange == empty) {
                        onAmountChange = new TextStateUpdater(amountText, 9);
                        composer.o0(onAmountChange);
                    }
                    FormFields.TextInputField(amountInput, (ae4) onAmountChange, "Nominal yang dibayar",
                            amountFieldModifier, false, "Contoh: 20.000", false, composer, 200112, 80);
                    // The result card is shown only once a positive amount is entered and the
                    // product has a positive normal price.
                    if (paidAmount > 0.0 && normalPrice > 0.0) {
                        composer.e0(1029085847);
                        long resultColor = jra.c(4294309365L);
                        qr7 resultShape = rr7.a(8.0F);
                        yo8.a(i98.g(modifier), resultShape, resultColor, 0L, 0.0F, 0.0F, null,
                                tra.h(-916580077, new AmountResultCard(baseUnitName, selectedUnit, quantity, paidAmount),
                                        composer),
                                composer, 12583302, 120);
                        composer.t();
                    } else {
                        composer.e0(1031081689);
                        composer.t();
                    }
                    composer.t();
                } else {
                    composer.e0(1031414443);
                    uv5 quantityRowModifier = i98.g(modifier);
                    yr7 quantityRowPolicy = xr7.a(spaceBetween, centerVertically, composer, 54);
                    int quantityRowHash = Long.hashCode(ura.e(composer));
                    bs6 quantityRowLocals = composer.B();
                    uv5 quantityRowMaterialized = dsa.h(composer, quantityRowModifier);
                    composer.i0();
                    if (composer.G()) {
                        composer.l(nodeFactory);
                    } else {
                        composer.r0();
                    }
                    kx4.l(setPolicy, composer, quantityRowPolicy);
                    kx4.l(setLocals, composer, quantityRowLocals);
                    r72.v(quantityRowHash, composer, setHash, composer, reuseCheck);
                    kx4.l(setModifier, composer, quantityRowMaterialized);
                    iy8 quantityLabelStyle = dka.o(composer).k;
                    mx8.b("Jumlah", null, dka.l(composer).q, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            quantityLabelStyle, composer, 6, 0, 131066);
                    yr7 stepperPolicy = xr7.a(o97.g(4.0F), centerVertically, composer, 54);
                    int stepperHash = Long.hashCode(ura.e(composer));
                    bs6 stepperLocals = composer.B();
                    uv5 stepperMaterialized = dsa.h(composer, modifier);
                    composer.i0();
                    if (composer.G()) {
                        composer.l(nodeFactory);
                    } else {
                        composer.r0();
                    }
                    kx4.l(setPolicy, composer, stepperPolicy);
                    kx4.l(setLocals, composer, stepperLocals);
                    r72.v(stepperHash, composer, setHash, composer, reuseCheck);
                    kx4.l(setModifier, composer, stepperMaterialized);
                    uv5 decreaseModifier = uqa.g(i98.p(modifier, 36.0F), rr7.a(8.0F));
                    // The decrease action captures allowDecimal and unitPrice as plain values, so
                    // it is rebuilt when either changes; the quantity and discount holders are
                    // shared by reference.
                    boolean decreaseInvalid = composer.h(allowDecimal) | composer.c(unitPrice);
                    Object onDecrease = composer.S();
                    if (decreaseInvalid || onDecrease == empty) {
                        onDecrease = new DecreaseQuantityAction(allowDecimal, unitPrice, quantity, quantityEdited,
                                discountType, discountValue, discountAmount);
                        composer.o0(onDecrease);
                    }
                    yo8.a(tu9.c(15, (yd4) onDecrease, decreaseModifier, null, false), rr7.a(8.0F),
                            jra.c(4294940672L), 0L, 0.0F, 0.0F, null, ComposableSingletons0.decreaseIcon, composer,
                            12583296, 120);
                    // Built once around quantityDialogOpen and handed to yma.f together with the
                    // quantity label.
                    Object onQuantityClick = composer.S();
                    if (onQuantityClick == empty) {
                        onQuantityClick = new BaseStockLambda(quantityDialogOpen, 20);
                        composer.o0(onQuantityClick);
                    }
                    yd4 openQuantityDialog = (yd4) onQuantityClick;
                    uv5 quantityButtonModifier = i98.u(modifier, 48.0F, 0.0F, 2);
                    qr7 quantityButtonShape = rr7.a(8.0F);
                    yma.f(openQuantityDialog, quantityButtonModifier, false, quantityButtonShape,
                            nr0.j(jra.c(4283215696L), gc2.e, composer, 12), nua.a(14.0F, 8.0F),
                            tra.h(-263035349, new QuantityLabelContent(allowDecimal, baseUnitName, quantity,
                                    selectedUnit, 9), composer),
                            composer, 817889334, 356);
                    uv5 increaseModifier = uqa.g(i98.p(modifier, 36.0F), rr7.a(8.0F));
                    // The increase action also captures trackStock and maxQuantity, so a unit
                    // change that alters the bound rebuilds it.
                    boolean increaseInvalid = composer.h(allowDecimal) | composer.h(trackStock)
                            | composer.c(maxQuantity) | composer.c(unitPrice);
                    Object rememberedIncrease = composer.S();
                    Object onIncrease;
                    if (!increaseInvalid && rememberedIncrease != empty) {
                        onIncrease = rememberedIncrease;
                    } else {
                        onIncrease = new IncreaseQuantityAction(allowDecimal, trackStock, maxQuantity, unitPrice,
                                quantity, quantityEdited, discountType, discountValue, discountAmount);
                        composer.o0(onIncrease);
                    }
                    yo8.a(tu9.c(15, (yd4) onIncrease, increaseModifier, null, false), rr7.a(8.0F),
                            jra.c(4283215696L), 0L, 0.0F, 0.0F, null, ComposableSingletons0.increaseIcon, composer,
                            12583296, 120);
                    composer.s();
                    composer.s();
                    // The decimal input is shown only when fractional quantities are allowed, in
                    // addition to the stepper.
                    if (allowDecimal) {
                        composer.e0(1037747402);
                        boolean setterChanged = composer.c(unitPrice);
                        Object rememberedSetter = composer.S();
                        if (setterChanged || rememberedSetter == empty) {
                            rememberedSetter = new SetQuantityAction(unitPrice, quantity, quantityEdited, discountType,
                                    discountValue, discountAmount);
                            composer.o0(rememberedSetter);
                        }
                        ae4 setQuantity = (ae4) rememberedSetter;
                        ProductUnit currentUnit = CartItemEditor$lambda$7(selectedUnit);
                        String unitName;
                        // A missing unit or unit name falls back to baseUnitName for the field
                        // label.
                        if (currentUnit == null || (unitName = currentUnit.getName()) == null) {
                            unitName = baseUnitName;
                        }
                        // setQuantity is rebuilt whenever unitPrice changes, so a price change
                        // rebuilds setQuantity and then, through composer.g(setQuantity), the
                        // input handler, the bound handler and the callback as well.
                        boolean inputInvalid = composer.g(setQuantity) | composer.c(maxQuantity);
                        Object rememberedInput = composer.S();
                        if (inputInvalid || rememberedInput == empty) {
                            QuantityInputHandler handler = new QuantityInputHandler(setQuantity, maxQuantity,
                                    quantityEdited, quantity);
                            composer.o0(handler);
                            rememberedInput = handler;
                        }
                        ae4 onQuantityInput = (ae4) rememberedInput;
                        boolean boundChanged = composer.g(setQuantity);
                        Object rememberedBound = composer.S();
                        if (boundChanged || rememberedBound == empty) {
                            rememberedBound = new BoundQuantityHandler(11, setQuantity, quantity);
                            composer.o0(rememberedBound);
                        }
                        ae4 onQuantityBound = (ae4) rememberedBound;
                        boolean callbackChanged = composer.g(setQuantity);
                        Object rememberedCallback = composer.S();
                        if (callbackChanged || rememberedCallback == empty) {
                            rememberedCallback = new QuantityCallbackLambda(setQuantity, 23);
                            composer.o0(rememberedCallback);
                        }
                        QuantityInputs.DecimalQuantityField(unitName, onQuantityInput, onQuantityBound,
                                (yd4) rememberedCallback, null, composer, 48);
                        composer.t();
                    } else {
                        composer.e0(1038991897);
                        composer.t();
                    }
                    if (trackStock) {
                        composer.e0(1039089113);
                        // The warning compares base-unit stock. For example, 2 boxes at factor 12
                        // is 24, which exceeds 20 available.
                        if (CartItemEditor$lambda$8(quantity) * stockFactor > available) {
                            composer.e0(1039207595);
                            mx8.b("Stok tidak mencukupi", null, dka.l(composer).w, 0L, null, null, 0L, null, null, 0L,
                                    0, false, 0, 0, dka.o(composer).l, composer, 6, 0, 131066);
                            composer.t();
                        } else {
                            composer.e0(1039497817);
                            composer.t();
                        }
                        composer.t();
                    } else {
                        composer.e0(1039519641);
                        composer.t();
                    }
                    if (priceEditable) {
                        composer.e0(1039675478);
                        ProductUnit currentUnit = CartItemEditor$lambda$7(selectedUnit);
                        String unitName;
                        if (currentUnit == null || (unitName = currentUnit.getName()) == null) {
                            unitName = baseUnitName;
                        }
                        // A variant cost of 0 or less is ignored in favour of defaultCostPrice,
                        // and the result is scaled by the unit factor. For example, cost 8000 with
                        // factor 1 and a typed price of 7500 shows the below-cost warning.
                        double variantCost = variant.getCostPrice();
                        Double costPrice = variantCost;
                        if (!(variantCost > 0.0)) {
                            costPrice = null;
                        }
                        double unitCost = (costPrice != null ? costPrice.doubleValue() : defaultCostPrice) * priceFactor;
                        String currentPriceText = (String) priceText.getValue();
                        String priceLabel = bh0.h("Harga Jual per ", unitName);
                        // The placeholder shows the normal price formatted with "%,.0f", and the
                        // same r72.q call receives "," and ".".
                        String pricePlaceholder = r72.q(new Object[]{normalPrice}, 1, "%,.0f", ",", ".");
                        uv5 priceFieldModifier = i98.g(modifier);
                        Object onPriceInput = composer.S();
                        if (onPriceInput == empty) {
                            onPriceInput = new TextStateUpdater(priceText, 11);
                            composer.o0(onPriceInput);
                        }
                        FormFields.TextInputField(currentPriceText, (ae4) onPriceInput, priceLabel, priceFieldModifier,
                                false, pricePlaceholder, false, composer, 3120, 80);
                        // The warning needs a real override and a positive cost, so an untouched
                        // field or an unknown cost never shows it.
                        if (priceOverridden && unitCost > 0.0 && customPrice < unitCost) {
                            composer.e0(1040520631);
                            String warning = bh0.j("\u26a0 Harga di bawah HPP per ", unitName, " (",
                                    CurrencyFormatter.format(unitCost), ")");
                            iy8 warningStyle = dka.o(composer).o;
                            mx8.b(warning, null, jra.c(4293284096L), 0L, null, null, 0L, null, null, 0L, 0, false, 0,
                                    0, warningStyle, composer, 384, 0, 131066);
                            composer.t();
                        } else {
                            composer.e0(1040825113);
                            composer.t();
                        }
                        composer.t();
                    } else {
                        composer.e0(1040846937);
                        composer.t();
                    }
                    composer.t();
                }
                // The chip shows a discount only when the type is not "NONE" and the amount is
                // positive.
                boolean hasDiscount = !lx4.h((String) discountType.getValue(), "NONE")
                        && ((Number) discountAmount.getValue()).doubleValue() > 0.0;
                double currentDiscountAmount = ((Number) discountAmount.getValue()).doubleValue();
                Object onDiscountClick = composer.S();
                if (onDiscountClick == empty) {
                    onDiscountClick = new BaseStockLambda(discountDialogOpen, 14);
                    composer.o0(onDiscountClick);
                }
                DividerLayout.DiscountSummaryChip(hasDiscount, discountLabel, currentDiscountAmount,
                        (yd4) onDiscountClick, composer, 3072);
                // The note dialog flag is created inside this content, not in CartItemEditor, so
                // only the note card and note dialog here use it.
                Object rememberedNoteDialog = composer.S();
                if (rememberedNoteDialog == empty) {
                    rememberedNoteDialog = toa.d(Boolean.FALSE);
                    composer.o0(rememberedNoteDialog);
                }
                q16 noteDialogOpen = (q16) rememberedNoteDialog;
                // A blank note gives the card muted colours derived from the theme; a filled note
                // gets fixed highlight colours.
                boolean noteBlank = bj8.L((String) note.getValue());
                boolean hasNote = !noteBlank;
                uv5 noteModifier = uqa.g(i98.g(modifier), rr7.a(8.0F));
                Object onNoteClick = composer.S();
                if (onNoteClick == empty) {
                    onNoteClick = new BaseStockLambda(noteDialogOpen, 15);
                    composer.o0(onNoteClick);
                }
                uv5 noteClickable = tu9.c(15, (yd4) onNoteClick, noteModifier, null, false);
                long noteColor;
                if (!noteBlank) {
                    composer.e0(1557624282);
                    composer.t();
                    noteColor = jra.c(4294964192L);
                } else {
                    composer.e0(1557626331);
                    noteColor = gc2.c(0.5F, dka.l(composer).r);
                    composer.t();
                }
                qr7 noteShape = rr7.a(8.0F);
                long noteBorderColor;
                if (!noteBlank) {
                    composer.e0(1557633851);
                    composer.t();
                    noteBorderColor = gc2.c(0.5F, jra.c(4294940672L));
                } else {
                    composer.e0(1557635707);
                    noteBorderColor = gc2.c(0.3F, dka.l(composer).A);
                    composer.t();
                }
                yo8.a(noteClickable, noteShape, noteColor, 0L, 0.0F, 0.0F, iha.a(1.0F, noteBorderColor),
                        tra.h(-1208667740, new NoteCardContent(4, note, hasNote), composer), composer, 12582912, 56);
                // The draft holder is seeded from the current note, and NoteSaveButton gets both
                // the draft and the note holder.
                if (CartItemEditor$lambda$11(noteDialogOpen)) {
                    composer.e0(1044207058);
                    Object rememberedDraft = composer.S();
                    if (rememberedDraft == empty) {
                        rememberedDraft = toa.d((String) note.getValue());
                        composer.o0(rememberedDraft);
                    }
                    q16 noteDraft = (q16) rememberedDraft;
                    Object onNoteDismiss = composer.S();
                    if (onNoteDismiss == empty) {
                        onNoteDismiss = new BaseStockLambda(noteDialogOpen, 16);
                        composer.o0(onNoteDismiss);
                    }
                    j9a.a((yd4) onNoteDismiss,
                            tra.h(-660115882, new NoteSaveButton(noteDraft, note, noteDialogOpen, 8), composer), null,
                            tra.h(-1338255852, new StateContentLambda(noteDialogOpen, 24), composer), null,
                            tra.h(-2016395822, new NoteDialogTitle(productName, note, 3), composer),
                            tra.h(-207982159, new StateContentLambda(noteDraft, 25), composer), null, 0L, 0L, 0L, 0L,
                            0.0F, null, composer, 1772598, 0, 16276);
                    composer.t();
                } else {
                    composer.e0(1046366425);
                    composer.t();
                }
                // The normal/secondary choice is offered only when a secondary price exists for
                // the current unit or variant.
                if (secondaryPrice != null) {
                    composer.e0(1046726025);
                    dw9.a(null, 0.0F, 0L, composer, 0, 7);
                    iy8 priceLabelStyle = dka.o(composer).n;
                    mx8.b("Pilih Harga:", null, 0L, 0L, za4.Z, null, 0L, null, null, 0L, 0, false, 0, 0,
                            priceLabelStyle, composer, 1572870, 0, 131006);
                    uv5 priceRowModifier = i98.g(modifier);
                    yr7 priceRowPolicy = xr7.a(o97.g(8.0F), rowCenter, composer, 6);
                    int priceRowHash = Long.hashCode(ura.e(composer));
                    bs6 priceRowLocals = composer.B();
                    uv5 priceRowMaterialized = dsa.h(composer, priceRowModifier);
                    composer.i0();
                    if (composer.G()) {
                        composer.l(nodeFactory);
                    } else {
                        composer.r0();
                    }
                    kx4.l(setPolicy, composer, priceRowPolicy);
                    kx4.l(setLocals, composer, priceRowLocals);
                    r72.v(priceRowHash, composer, setHash, composer, reuseCheck);
                    kx4.l(setModifier, composer, priceRowMaterialized);
                    uv5 normalOptionModifier = as7.a(rowScope, modifier, 1.0F);
                    Object onNormalClick = composer.S();
                    if (onNormalClick == empty) {
                        onNormalClick = new BaseStockLambda(useSecondaryPrice, 17);
                        composer.o0(onNormalClick);
                    }
                    uv5 normalOptionClickable = tu9.c(15, (yd4) onNormalClick, normalOptionModifier, null, false);
                    long normalColor;
                    if (!CartItemEditor$lambda$1(useSecondaryPrice)) {
                        composer.e0(330821555);
                        normalColor = dka.l(composer).c;
                        composer.t();
                    } else {
                        composer.e0(330825258);
                        normalColor = dka.l(composer).p;
                        composer.t();
                    }
                    qr7 normalShape = rr7.a(8.0F);
                    // The selected option gets a 2.0 border and the other 1.0; the secondary
                    // option's width below follows the opposite test.
                    float normalBorderWidth = !CartItemEditor$lambda$1(useSecondaryPrice) ? 2.0F : 1.0F;
                    long normalBorderColor;
                    if (!CartItemEditor$lambda$1(useSecondaryPrice)) {
                        composer.e0(330836202);
                        normalBorderColor = dka.l(composer).a;
                        composer.t();
                    } else {
                        composer.e0(330839882);
                        normalBorderColor = dka.l(composer).A;
                        composer.t();
                    }
                    yo8.a(normalOptionClickable, normalShape, normalColor, 0L, 0.0F, 0.0F,
                            iha.a(normalBorderWidth, normalBorderColor),
                            tra.h(1859748382, new NormalPriceOption(normalPrice, useSecondaryPrice, 8), composer),
                            composer, 12582912, 56);
                    uv5 secondaryOptionModifier = as7.a(rowScope, modifier, 1.0F);
                    Object onSecondaryClick = composer.S();
                    if (onSecondaryClick == empty) {
                        onSecondaryClick = new BaseStockLambda(useSecondaryPrice, 18);
                        composer.o0(onSecondaryClick);
                    }
                    uv5 secondaryOptionClickable = tu9.c(15, (yd4) onSecondaryClick, secondaryOptionModifier, null,
                            false);
                    long secondaryColor;
                    if (CartItemEditor$lambda$1(useSecondaryPrice)) {
                        composer.e0(330898454);
                        composer.t();
                        secondaryColor = gc2.c(0.15F, jra.c(4294940672L));
                    } else {
                        composer.e0(330902250);
                        secondaryColor = dka.l(composer).p;
                        composer.t();
                    }
                    qr7 secondaryShape = rr7.a(8.0F);
                    float secondaryBorderWidth = CartItemEditor$lambda$1(useSecondaryPrice) ? 2.0F : 1.0F;
                    long secondaryBorderColor;
                    if (CartItemEditor$lambda$1(useSecondaryPrice)) {
                        composer.e0(330912308);
                        composer.t();
                        secondaryBorderColor = jra.c(4294940672L);
                    } else {
                        composer.e0(330916298);
                        secondaryBorderColor = dka.l(composer).A;
                        composer.t();
                    }
                    yo8.a(secondaryOptionClickable, secondaryShape, secondaryColor, 0L, 0.0F, 0.0F,
                            iha.a(secondaryBorderWidth, secondaryBorderColor),
                            tra.h(-561297835, new SecondaryPriceOption(14, secondaryPrice, useSecondaryPrice),
                                    composer),
                            composer, 12582912, 56);
                    composer.s();
                    composer.t();
                } else {
                    composer.e0(1051846233);
                    composer.t();
                }
                // The tier label appears whenever a tier price is stored, even if an override or
                // secondary price decides the subtotal.
                boolean hasTierPrice = (Double) tierPrice.getValue() != null;
                uv5 subtotalRowModifier = i98.g(modifier);
                yr7 subtotalRowPolicy = xr7.a(spaceBetween, centerVertically, composer, 54);
                int subtotalRowHash = Long.hashCode(ura.e(composer));
                bs6 subtotalRowLocals = composer.B();
                uv5 subtotalRowMaterialized = dsa.h(composer, subtotalRowModifier);
                composer.i0();
                if (composer.G()) {
                    composer.l(nodeFactory);
                } else {
                    composer.r0();
                }
                kx4.l(setPolicy, composer, subtotalRowPolicy);
                kx4.l(setLocals, composer, subtotalRowLocals);
                r72.v(subtotalRowHash, composer, setHash, composer, reuseCheck);
                kx4.l(setModifier, composer, subtotalRowMaterialized);
                dd2 subtotalColumnPolicy = bd2.a(top, start, composer, 0);
                int subtotalColumnHash = Long.hashCode(ura.e(composer));
                bs6 subtotalColumnLocals = composer.B();
                uv5 subtotalColumnMaterialized = dsa.h(composer, modifier);
                composer.i0();
                if (composer.G()) {
                    composer.l(nodeFactory);
                } else {
                    composer.r0();
                }
                kx4.l(setPolicy, composer, subtotalColumnPolicy);
                kx4.l(setLocals, composer, subtotalColumnLocals);
                r72.v(subtotalColumnHash, composer, setHash, composer, reuseCheck);
                kx4.l(setModifier, composer, subtotalColumnMaterialized);
                iy8 subtotalLabelStyle = dka.o(composer).k;
                mx8.b("Subtotal", null, dka.l(composer).s, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        subtotalLabelStyle, composer, 6, 0, 131066);
                if (hasTierPrice) {
                    composer.e0(-508331925);
                    iy8 tierStyle = dka.o(composer).l;
                    mx8.b("Harga bertingkat", null, jra.c(4283215696L), 0L, null, null, 0L, null, null, 0L, 0, false,
                            0, 0, tierStyle, composer, 390, 0, 131066);
                    composer.t();
                } else {
                    composer.e0(-508067681);
                    composer.t();
                }
                composer.s();
                String subtotalText = CurrencyFormatter.format(subtotal);
                iy8 subtotalStyle = dka.o(composer).h;
                mx8.b(subtotalText, null, jra.c(4283215696L), 0L, bold, null, 0L, null, null, 0L, 0, false, 0, 0,
                        subtotalStyle, composer, 1573248, 0, 131002);
                composer.s();
                composer.t();
            }
            uv5 buttonRowModifier = i98.g(modifier);
            yr7 buttonRowPolicy = xr7.a(o97.g(8.0F), rowCenter, composer, 6);
            int buttonRowHash = Long.hashCode(ura.e(composer));
            bs6 buttonRowLocals = composer.B();
            uv5 buttonRowMaterialized = dsa.h(composer, buttonRowModifier);
            composer.i0();
            if (composer.G()) {
                composer.l(nodeFactory);
            } else {
                composer.r0();
            }
            kx4.l(setPolicy, composer, buttonRowPolicy);
            kx4.l(setLocals, composer, buttonRowLocals);
            r72.v(buttonRowHash, composer, setHash, composer, reuseCheck);
            kx4.l(setModifier, composer, buttonRowMaterialized);
            ProductUnit unit = CartItemEditor$lambda$7(selectedUnit);
            // Adding needs a positive quantity and, when stock is tracked, base-unit demand within
            // available stock. For example, 2 units of factor 12 need 24, which fails against 20
            // available.
            double unitFactor = unit != null ? unit.getConversionFactor() : defaultFactor;
            double requestedStock = CartItemEditor$lambda$8(quantity) * unitFactor;
            ProductVariant chosenVariant = CartItemEditor$lambda$2(selectedVariant);
            double availableStock = chosenVariant != null ? computePaidLabel(reservedStock, chosenVariant) : 0.0;
            boolean canAdd;
            if (CartItemEditor$lambda$8(quantity) > 0.0 && (!trackStock || requestedStock <= availableStock)) {
                canAdd = true;
            } else {
                canAdd = false;
            }
            bna.e(onDismiss, as7.a(rowScope, modifier, 1.0F), false, rr7.a(8.0F), null, null, null,
                    ComposableSingletons0.cancelText, composer, 805306368, 500);
            // AddToCartAction is rebuilt when any captured plain value changes: canAdd,
            // paidAmount, priceEditable or either callback.
            boolean addInvalid = composer.h(canAdd) | composer.c(paidAmount) | composer.h(priceEditable)
                    | composer.g(onPriceChange) | composer.g(onDismiss);
            Object rememberedAdd = composer.S();
            Object onAdd;
            if (!addInvalid && rememberedAdd != empty) {
                onAdd = rememberedAdd;
            } else {
                onAdd = new AddToCartAction(selectedVariant, canAdd, paidAmount, priceEditable, onPriceChange,
                        onDismiss, selectedUnit, priceText, payByAmount, quantity, useSecondaryPrice, tierPrice,
                        discountType, discountValue, discountAmount, note);
                composer.o0(onAdd);
            }
            yd4 addToCart = (yd4) onAdd;
            uv5 addButtonModifier = as7.a(rowScope, modifier, 1.0F);
            // The add button also requires a selected variant, in addition to canAdd.
            boolean addEnabled = CartItemEditor$lambda$2(selectedVariant) != null && canAdd;
            qr7 addButtonShape = rr7.a(8.0F);
            yma.a(addToCart, addButtonModifier, addEnabled, addButtonShape,
                    nr0.a(jra.c(4283215696L), 0L, 0L, composer, 14), null, null, null,
                    ComposableSingletons0.addToCartText, composer, 805306368, 480);
            composer.s();
            composer.s();
        } else {
            composer.Y();
        }
    }

    /**
     * Reads the noteDialogOpen holder as a boolean.
     */
    public static final boolean CartItemEditor$lambda$11(q16 state) {
        return (Boolean) state.getValue();
    }

    /**
     * Reads the quantity holder as a double; the quantity holder starts at 1.0.
     */
    public static final double CartItemEditor$lambda$8(q16 state) {
        return ((Number) state.getValue()).doubleValue();
    }
}
