/*
 * Renders the editor for one product-unit line as a modal sheet, covering quantity, manual price,
 * entered total and discount, plus optional summary and note dialogs. Each composition first
 * records which of the nine arguments changed. When any did, it restores a fixed sequence of
 * remembered states, derives the prices and discount label, and rebuilds the effects keyed on
 * those values. The effects and the content lambdas given to ModalSheet.show share the same
 * MutableState objects, so an edit in one part is seen by the others on the next composition.
 * DiscountRowRecompose is registered so the row can run again.
 */
package unnamed;

import id.selberel.pos.data.entity.Product;
import id.selberel.pos.data.entity.ProductUnit;
import id.selberel.pos.util.BulkDiscountApplier;
import id.selberel.pos.util.BulkDiscountApplierKt;
import id.selberel.pos.util.PriceCalculator;

import java.util.Arrays;

public abstract class DiscountRowRenderer {
    public static final void renderDiscountRow(Product product, ProductUnit unit, double qty, boolean canEdit, Object modifier, Function0 onDismissRequest, Function2 onConfirm, boolean allowDiscount, BulkDiscountApplier.Result discountResult, Composer composer, int changed) {
        composer.startRestartGroup(-932686216);
        // Track which parameters changed since the last composition.
        int dirty;
        // Each argument has a three-bit field in changed. When that field is 0, the composer is
        // asked, and the result is stored as 4 for changed or 2 for unchanged. Bit 8 selects
        // changedInstance over changed for product, and the same pattern repeats for every later
        // argument at higher bits.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(product) : composer.changedInstance(product)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= ((changed & 64) == 0 ? composer.changed(unit) : composer.changedInstance(unit)) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changedDouble(qty) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changedBoolean(canEdit) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer.changedInstance(modifier) ? 16384 : 8192;
        }
        if ((changed & 196608) == 0) {
            dirty |= composer.changedInstance(onDismissRequest) ? 131072 : 65536;
        }
        if ((changed & 1572864) == 0) {
            dirty |= ((changed & 2097152) == 0 ? composer.changed(onConfirm) : composer.changedInstance(onConfirm)) ? 1048576 : 524288;
        }
        if ((changed & 12582912) == 0) {
            dirty |= composer.changedBoolean(allowDiscount) ? 8388608 : 4194304;
        }
        if ((changed & 100663296) == 0) {
            dirty |= ((changed & 134217728) == 0 ? composer.changed(discountResult) : composer.changedInstance(discountResult)) ? 67108864 : 33554432;
        }
        // 38347922 is the sum of the nine "unchanged" codes 2, 16, 128, …, 33554432. The masked
        // test is false only when every argument reports unchanged and bit 0 is clear, and
        // shouldExecute also receives dirty & 1.
        if (composer.shouldExecute(dirty & 1, (dirty & 38347923) != 38347922)) {
            composer.startDefaults();
            // If bit 0 of changed is set and the defaults are still valid, the defaults group is
            // skipped.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            // Discounts need both the product flag and the caller's allowDiscount, and applying
            // one also needs canEdit.
            final boolean isDiscountAllowed = product.isDiscountEnabled() && allowDiscount;
            boolean canApplyDiscount = isDiscountAllowed && canEdit;
            // rememberedValue takes no key, so each call gets its slot by call order. This
            // sequence of reads must stay the same on every composition, or values land in the
            // wrong states. EMPTY means first composition, so the state is created and stored
            // once.
            Object showPropertyEditorValue = composer.rememberedValue();
            Object empty = SlotDefaults.EMPTY;
            if (showPropertyEditorValue == empty) {
                showPropertyEditorValue = StateFactory.createState(Boolean.FALSE);
                composer.updateRememberedValue(showPropertyEditorValue);
            }
            final MutableState showPropertyEditor = (MutableState) showPropertyEditorValue;
            Object discountInputValue = composer.rememberedValue();
            if (discountInputValue == empty) {
                discountInputValue = StateFactory.createState("");
                composer.updateRememberedValue(discountInputValue);
            }
            final MutableState discountInput = (MutableState) discountInputValue;
            Object manualQtyValue = composer.rememberedValue();
            if (manualQtyValue == empty) {
                // The manual quantity always starts at 1.0, not at qty. DiscountStateUpdater
                // receives qty together with this state.
                manualQtyValue = StateFactory.createState(Double.valueOf(1.0d));
                composer.updateRememberedValue(manualQtyValue);
            }
            final MutableState manualQty = (MutableState) manualQtyValue;
            Object isManualPriceValue = composer.rememberedValue();
            if (isManualPriceValue == empty) {
                isManualPriceValue = StateFactory.createState(Boolean.FALSE);
                composer.updateRememberedValue(isManualPriceValue);
            }
            final MutableState isManualPrice = (MutableState) isManualPriceValue;
            Object lastEditInputValue = composer.rememberedValue();
            // This stays null unless discountType names one of the three handled types.
            String discountLabelStr = null;
            if (lastEditInputValue == empty) {
                lastEditInputValue = StateFactory.createState(null);
                composer.updateRememberedValue(lastEditInputValue);
            }
            final MutableState lastEditInput = (MutableState) lastEditInputValue;
            Object showIconEditorValue = composer.rememberedValue();
            if (showIconEditorValue == empty) {
                showIconEditorValue = StateFactory.createState(Boolean.FALSE);
                composer.updateRememberedValue(showIconEditorValue);
            }
            final MutableState showIconEditor = (MutableState) showIconEditorValue;
            Object showNoteEditorValue = composer.rememberedValue();
            if (showNoteEditorValue == empty) {
                showNoteEditorValue = StateFactory.createState(Boolean.FALSE);
                composer.updateRememberedValue(showNoteEditorValue);
            }
            final MutableState showNoteEditor = (MutableState) showNoteEditorValue;
            Object showSummaryDialogValue = composer.rememberedValue();
            if (showSummaryDialogValue == empty) {
                showSummaryDialogValue = StateFactory.createState(Boolean.FALSE);
                composer.updateRememberedValue(showSummaryDialogValue);
            }
            final MutableState showSummaryDialog = (MutableState) showSummaryDialogValue;
            Object discountTypeValue = composer.rememberedValue();
            if (discountTypeValue == empty) {
                String typeName;
                // This is taken from discountResult only on first composition, and a null result
                // or null type name gives "NONE". Later results reach this state through
                // DiscountResultSync.
                if (discountResult == null || (typeName = discountResult.getTypeName()) == null) {
                    typeName = "NONE";
                }
                discountTypeValue = StateFactory.createState(typeName);
                composer.updateRememberedValue(discountTypeValue);
            }
            final MutableState discountType = (MutableState) discountTypeValue;
            Object discountValueValue = composer.rememberedValue();
            if (discountValueValue == empty) {
                discountValueValue = StateFactory.createState(Double.valueOf(discountResult != null ? discountResult.getDiscountValue() : 0.0d));
                composer.updateRememberedValue(discountValueValue);
            }
            final MutableState discountValue = (MutableState) discountValueValue;
            Object discountAmountValue = composer.rememberedValue();
            if (discountAmountValue == empty) {
                discountAmountValue = StateFactory.createState(Double.valueOf(discountResult != null ? discountResult.getDiscountAmount() : 0.0d));
                composer.updateRememberedValue(discountAmountValue);
            }
            final MutableState discountAmount = (MutableState) discountAmountValue;
            // The mask keeps discountResult's three bits. The value 67108864 is its "changed" code
            // with the instance bit clear. If the instance bit is set, changedInstance decides
            // instead, and either case rebuilds the sync so it captures the new result.
            boolean invalidateDiscountSummary = (dirty & 234881024) == 67108864 || ((dirty & 134217728) != 0 && composer.changedInstance(discountResult));
            Object resultSync = composer.rememberedValue();
            if (invalidateDiscountSummary || resultSync == empty) {
                resultSync = new DiscountResultSync(discountResult, discountType, discountValue, discountAmount, null);
                composer.updateRememberedValue(resultSync);
            }
            Function2 onResultChanged = (Function2) resultSync;
            BulkDiscountApplier.Result.Companion resultCompanion = BulkDiscountApplier.Result.Companion;
            // The effect restarts whenever discountResult changes.
            EffectsKt.launchedEffectOneKey(onResultChanged, composer, discountResult);
            Object manualInputNoteValue = composer.rememberedValue();
            if (manualInputNoteValue == empty) {
                manualInputNoteValue = StateFactory.createState("");
                composer.updateRememberedValue(manualInputNoteValue);
            }
            final MutableState manualInputNote = (MutableState) manualInputNoteValue;
            Object manualPriceDeductionValue = composer.rememberedValue();
            if (manualPriceDeductionValue == empty) {
                manualPriceDeductionValue = StateFactory.createState(null);
                composer.updateRememberedValue(manualPriceDeductionValue);
            }
            final MutableState manualPriceDeduction = (MutableState) manualPriceDeductionValue;
            double originalPrice = PriceCalculator.calculatePrice(product, unit);
            Double override = unit.getPriceOverride();
            double configuredPrice;
            // A unit override takes priority. Otherwise the unit resolves the product override,
            // and if that gives null the calculated price is used.
            if (override == null && (override = unit.resolvePriceOverride(product.getPriceOverride())) == null) {
                configuredPrice = originalPrice;
            } else {
                configuredPrice = override;
            }
            // This checks the raw overrides, not the resolved value. It can be true while
            // configuredPrice equals originalPrice.
            boolean isCustomPrice = (unit.getPriceOverride() != null) || product.getPriceOverride() != null;
            double costPrice = product.getCostPrice();
            // For example, a conversion factor of 12 and a cost of 2,000 give a totalCost of
            // 24,000.
            double totalCost = unit.getConversionFactor() * costPrice;
            Object originalPriceTextValue = composer.rememberedValue();
            if (originalPriceTextValue == empty) {
                // The text is remembered once, so a later change of originalPrice does not refresh
                // the text field. "%,.0f" prints the price with grouping separators and no
                // decimals.
                originalPriceTextValue = StateFactory.createState(StringParsers.replaceSeparators(String.format("%,.0f", Arrays.copyOf(new Object[]{Double.valueOf(originalPrice)}, 1)), ",", "."));
                composer.updateRememberedValue(originalPriceTextValue);
            }
            final MutableState originalPriceInputText = (MutableState) originalPriceTextValue;
            String originalPriceText = (String) originalPriceInputText.getValue();
            Double custom = BulkDiscountApplierKt.customPriceVal("\\D", originalPriceText, originalPriceText, "");
            // If the text gives no value, priceInput is 0, which never counts as a modified price.
            double priceInput = custom != null ? custom.doubleValue() : 0.0d;
            // The price counts as modified only when discounts are allowed, the typed value is
            // positive, and it differs from originalPrice. If the untouched text parses back to
            // originalPrice, this stays false.
            boolean isPriceModified = isDiscountAllowed && priceInput > 0.0d && priceInput != originalPrice;
            String discountText = (String) discountInput.getValue();
            Double parsedDiscount = BulkDiscountApplierKt.customPriceVal("\\D", discountText, discountText, "");
            double discountInputVal = parsedDiscount != null ? parsedDiscount.doubleValue() : 0.0d;
            Boolean showPropertyEditorKey = Boolean.valueOf(((Boolean) showPropertyEditor.getValue()).booleanValue());
            Double discountInputKey = Double.valueOf(discountInputVal);
            Double originalPriceKey = Double.valueOf(originalPrice);
            // The non-short-circuit | makes both changedDouble calls run every time, which keeps
            // the composer's call sequence fixed. (dirty & 896) == 256 adds "qty reported
            // changed".
            boolean inputChanged = composer.changedDouble(discountInputVal) | composer.changedDouble(originalPrice) | (dirty & 896) == 256;
            Object stateUpdater = composer.rememberedValue();
            if (inputChanged || stateUpdater == empty) {
                // This is rebuilt only when the captured values may be stale, so the effect body
                // always sees the current total, price and qty.
                stateUpdater = new DiscountStateUpdater(discountInputVal, originalPrice, qty, showPropertyEditor, manualQty, lastEditInput, null);
                composer.updateRememberedValue(stateUpdater);
            }
            EffectsKt.launchedEffectThreeKeys(showPropertyEditorKey, discountInputKey, originalPriceKey, (Function2) stateUpdater, composer);
            // While the total editor is open, the unit price follows from the entered total.
            Double displayValue = null;
            // For example, an entered total of 30,000 with a manual quantity of 4 gives a unit
            // price of 7,500. A zero quantity or total leaves displayValue null, so division by
            // zero cannot happen.
            if (((Boolean) showPropertyEditor.getValue()).booleanValue() && discountInputVal > 0.0d && unwrapDouble(manualQty) > 0.0d) {
                displayValue = Double.valueOf(discountInputVal / ((Number) manualQty.getValue()).doubleValue());
            }
            Double effectQty = Double.valueOf(unwrapDouble(manualQty));
            Boolean priceModifiedKey = Boolean.valueOf(isPriceModified);
            // This becomes true when isPriceModified changes or onConfirm is reported changed.
            // When the dirty bits leave onConfirm undecided, changedInstance settles it.
            boolean priceEffectChanged = composer.changedBoolean(isPriceModified) | (((dirty & 3670016) ^ 1572864) > 1048576 && composer.changedInstance(onConfirm) || (dirty & 1572864) == 1048576);
            Object priceEffect = composer.rememberedValue();
            if (priceEffectChanged || priceEffect == empty) {
                priceEffect = new ManualPriceEffect(isPriceModified, onConfirm, manualQty, manualPriceDeduction, null);
                composer.updateRememberedValue(priceEffect);
            }
            EffectsKt.launchedEffectTwoKeys(effectQty, priceModifiedKey, (Function2) priceEffect, composer);
            // The recalculation effect restarts when any of these seven values changes. Its
            // captured inputs are rebuilt separately, just below.
            Object[] recalculationKeys = {Double.valueOf(((Number) manualQty.getValue()).doubleValue()), Boolean.valueOf(((Boolean) showIconEditor.getValue()).booleanValue()),
                    (Double) manualPriceDeduction.getValue(), (String) discountType.getValue(), Double.valueOf(((Number) discountValue.getValue()).doubleValue()),
                    Double.valueOf(priceInput), Boolean.valueOf(isPriceModified)};
            // All four checks run because of the non-short-circuit |. configuredPrice is checked
            // here but is not among the restart keys.
            boolean recalculationChanged = composer.changedBoolean(isPriceModified) | composer.changedDouble(priceInput) | composer.changedDouble(configuredPrice) | composer.changedDouble(originalPrice);
            Object recalculationEffect = composer.rememberedValue();
            if (recalculationChanged || recalculationEffect == empty) {
                recalculationEffect = new DiscountRecalculationEffect(isPriceModified, priceInput, configuredPrice, originalPrice, showIconEditor, manualPriceDeduction, manualQty, discountType, discountValue, discountAmount, null);
                composer.updateRememberedValue(recalculationEffect);
            }
            EffectsKt.launchedEffectKeys(recalculationKeys, (Function2) recalculationEffect, composer);
            double effectivePrice;
            // The price source is chosen in a fixed order: entered total per unit, then typed
            // price, then configured price while showIconEditor is true, then manualPriceDeduction
            // if set, and otherwise originalPrice.
            if (displayValue != null) {
                effectivePrice = displayValue.doubleValue();
            } else if (isPriceModified) {
                effectivePrice = priceInput;
            } else if (((Boolean) showIconEditor.getValue()).booleanValue()) {
                effectivePrice = configuredPrice;
            } else if (((Double) manualPriceDeduction.getValue()) != null) {
                effectivePrice = ((Double) manualPriceDeduction.getValue()).doubleValue();
            } else {
                effectivePrice = originalPrice;
            }
            // With an entered total the total is used as is, which avoids the rounding of dividing
            // and multiplying back. For example, 3 × 5,000 = 15,000, and a discountAmount of 1,500
            // leaves a subTotal of 13,500.
            double calculatedRawValue = displayValue != null ? discountInputVal : ((Number) manualQty.getValue()).doubleValue() * effectivePrice;
            double subTotal = calculatedRawValue - ((Number) discountAmount.getValue()).doubleValue();
            String str = (String) discountType.getValue();
            // The hash is compared first, and equals confirms the exact type name. Any other name,
            // such as "NONE", leaves the label null.
            int typeHash = str.hashCode();
            if (typeHash != 39055397) {
                if (typeHash != 1236700437) {
                    if (typeHash == 1934443608 && str.equals("AMOUNT")) {
                        String amtT = "%,.0f";
                        Object[] objArr = new Object[1];
                        objArr[0] = Double.valueOf(((Number) discountValue.getValue()).doubleValue());
                        discountLabelStr = "Disc Rp " + CanvasSurface.formatWithArgs(objArr, 1, amtT, ",", ".");
                    }
                } else if (str.equals("PER_ITEM")) {
                    discountLabelStr = "Disc @" + ("Rp " + CanvasSurface.formatWithArgs(new Object[]{Double.valueOf(((Number) discountValue.getValue()).doubleValue())}, 1, "%,.0f", ",", "."));
                }
            } else if (str.equals("PERCENT")) {
                String amtT2 = "%,.0f";
                Object[] objArr2 = new Object[1];
                objArr2[0] = Double.valueOf(((Number) discountAmount.getValue()).doubleValue());
                String formattedAmt = CanvasSurface.formatWithArgs(objArr2, 1, amtT2, ",", ".");
                // The percentage is truncated by the int cast, so 12.5 shows as 12. The amount in
                // parentheses is discountAmount, not discountValue.
                discountLabelStr = "Disc " + ((int) ((Number) discountValue.getValue()).doubleValue()) + "% (Rp" + formattedAmt + ")";
            }
            if (((Boolean) showSummaryDialog.getValue()).booleanValue()) {
                // Both branches open and close a replace group, so the following groups keep the
                // same position whether or not the dialog is shown.
                composer.startReplaceGroup(-1504724228);
                String summaryTitle = StringFactory.join(product.getName(), " (", unit.getUnitName(), ")");
                double summaryQty = ((Number) manualQty.getValue()).doubleValue();
                String summaryType = (String) discountType.getValue();
                double summaryValue = ((Number) discountValue.getValue()).doubleValue();
                Object closeSummary = composer.rememberedValue();
                // These actions are remembered once. They capture state objects that never change
                // identity, so the actions stay valid.
                if (closeSummary == empty) {
                    closeSummary = new StateDismissAction(showSummaryDialog, 8);
                    composer.updateRememberedValue(closeSummary);
                }
                Function0 onSummaryDismiss = (Function0) closeSummary;
                Object applyDiscount = composer.rememberedValue();
                if (applyDiscount == empty) {
                    applyDiscount = new DiscountApplyAction(discountType, discountValue, discountAmount, 12);
                    composer.updateRememberedValue(applyDiscount);
                }
                // The summary receives the value before the discount, together with the current
                // type and value, so it can compute the discount itself.
                SummaryDisplaySlot.renderSummarySegment(summaryTitle, calculatedRawValue, summaryQty, summaryType, summaryValue, onSummaryDismiss, (Function1) applyDiscount, composer, 1769472);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1504218742);
                composer.end(false);
            }
            if (((Boolean) showNoteEditor.getValue()).booleanValue()) {
                composer.startReplaceGroup(-1504139072);
                String productNameLabel = StringFactory.join(product.getName(), " (", unit.getUnitName(), ")");
                double editorQty = ((Number) manualQty.getValue()).doubleValue();
                Object closeEditor = composer.rememberedValue();
                if (closeEditor == empty) {
                    closeEditor = new StateDismissAction(showNoteEditor, 9);
                    composer.updateRememberedValue(closeEditor);
                }
                Function0 onDismiss = (Function0) closeEditor;
                Object applyManualPrice = composer.rememberedValue();
                if (applyManualPrice == empty) {
                    // On apply, this action can write the manual quantity, the manual-price flag
                    // and the last edit, and it closes the note editor.
                    applyManualPrice = new ManualPriceApplyAction(manualQty, isManualPrice, lastEditInput, showNoteEditor, 7);
                    composer.updateRememberedValue(applyManualPrice);
                }
                // The mask passes on qty's and canEdit's bits from dirty unchanged, because they
                // sit in the same positions in this call's flags.
                CounterDisplayHelper.renderDiscountDetailContent(productNameLabel, editorQty, qty, canEdit, false, null, 0.0d, 0.0d, null, onDismiss, (Function2) applyManualPrice, composer, (dirty & 896) | 805306368 | (dirty & 7168), 6, 496);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1503637430);
                composer.end(false);
            }
            Object contentPadding = PaddingKt.all(16.0f);
            long containerColor = ColorPalette.SURFACE;
            // onDismissRequest is given both to the sheet and to the dismiss button. The flag term
            // dirty >> 15 & 14 moves onDismissRequest's bits (16–18) down to bits 1–3, the first
            // argument's field.
            ModalSheet.show(onDismissRequest,
                    ComposableHelper.composableLambda(-1430874432,
                    new DiscountInputContent(canEdit, qty, isDiscountAllowed, priceInput, displayValue, isPriceModified, modifier, manualQty, lastEditInput, showIconEditor, discountType, discountValue,
                    discountAmount, manualInputNote), composer), null, ComposableHelper.composableLambda(1513682754, new DismissButtonContent(5, onDismissRequest), composer), null,
                    ComposableHelper.composableLambda(163272644, new ProductStockContent(product, effectivePrice, originalPrice, qty, canEdit, unit, manualPriceDeduction, showIconEditor), composer),
                    ComposableHelper.composableLambda(1635551237,
                    new PriceInputContent(canApplyDiscount, discountInputVal, originalPrice, canEdit, unit, qty, isDiscountAllowed, isPriceModified, totalCost, priceInput, discountLabelStr, isCustomPrice, configuredPrice,
                    showPropertyEditor, discountInput, manualQty, lastEditInput, isManualPrice, showNoteEditor, originalPriceInputText, discountType, discountAmount, showSummaryDialog, manualInputNote, product,
                    showIconEditor, subTotal), composer), contentPadding, containerColor, 0L, 0L, 0L, 0.0f, null, composer,
                    dirty >> 15 & 14 | 0x61b0c30, 0, 15892);
        } else {
            // Nothing changed, so the previous output is kept.
            composer.skipToGroupEnd();
        }
        // Re-run this row with the same arguments when it has to recompose.
        ScopeUpdateScope scope = composer.endRestartGroup();
        // The scope is null when there is nothing to restart. The original changed is passed on,
        // not dirty.
        if (scope != null) {
            scope.block = new DiscountRowRecompose(product, unit, qty, canEdit, modifier, onDismissRequest, onConfirm, allowDiscount, discountResult, changed);
        }
    }

    /**
     * This requires that the state holds a non-null Number. manualQty, its main user, starts at
     * 1.0.
     */
    public static final double unwrapDouble(MutableState mutableState) {
        return ((Number) mutableState.getValue()).doubleValue();
    }
}
