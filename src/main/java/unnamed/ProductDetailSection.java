/*
 * Builds the product detail section as one column. It holds the product name, a cost-price line
 * with stock, optional variant and unit pickers, a quantity row with step buttons, an optional
 * conversion line, a price field, an optional subtotal and a row of two buttons. The holders
 * selectedVariant, priceState, selectedUnit and quantityState are read with getValue on every
 * pass. The same holders are handed to the pickers, step callbacks and submit callback, so edits
 * made there show on the next pass. Each layout node is opened with i0 plus either l(nodeFactory)
 * or r0, filled by setters in a fixed order, and closed with q(true). Each optional branch opens
 * an e0 group with its own key and closes it with q(false) in both arms, which keeps the group
 * structure identical whichever arm runs.
 */
package unnamed;

import android.content.res.Configuration;

import id.selberel.pos.data.entity.Product;
import id.selberel.pos.data.entity.ProductUnit;
import id.selberel.pos.data.entity.ProductVariant;
import id.selberel.pos.util.CurrencyFormatter;
import id.selberel.pos.util.QuantityFormatter;

import java.util.List;

/**
 * Keeps every input of the section in final fields so that j can read them on each pass; the only
 * changing values live in the holders it was given.
 */
public final class ProductDetailSection implements qe4 {
    public final Product product;
    public final List variants;
    public final List units;
    /**
     * Read with getValue as a ProductVariant or null; when null the product's own cost price is
     * shown, and for a product with variants submit stays disabled.
     */
    public final q16 selectedVariant;
    /**
     * getValue yields a zw8 whose a.f text is the raw price input; that text feeds the price
     * field, the subtotal and the submit check.
     */
    public final q16 priceState;
    /**
     * Read as a ProductUnit or null; a non-base unit combined with a positive quantity turns on
     * the conversion line.
     */
    public final q16 selectedUnit;
    /**
     * Amount in the base unit, shown in the conversion line and passed to ProductSubmit; a change
     * to it also makes the submit callback be built again.
     */
    public final double baseQuantity;
    public final String unitName;
    /**
     * Quantity kept as typed text and parsed with hj8.m; text that parses to null counts as 0 for
     * the subtotal and the submit check.
     */
    public final q16 quantityState;
    /**
     * The same hint goes into the HintSuffix slots of both the quantity field and the price field.
     */
    public final String hint;
    public final yd4 onAddClick;
    public final ae4 onPriceChange;

    public ProductDetailSection(Product product, List variants, List units, q16 selectedVariant, q16 priceState, q16 selectedUnit, double baseQuantity, String unitName, q16 quantityState, String hint, yd4 onAddClick, ae4 onPriceChange) {
        this.product = product;
        this.variants = variants;
        this.units = units;
        this.selectedVariant = selectedVariant;
        this.priceState = priceState;
        this.selectedUnit = selectedUnit;
        this.baseQuantity = baseQuantity;
        this.unitName = unitName;
        this.quantityState = quantityState;
        this.hint = hint;
        this.onAddClick = onAddClick;
        this.onPriceChange = onPriceChange;
    }

    @Override
    public final Object j(Object o, Object o1, Object o2) {
        ed2 scope = (ed2) o;
        zf4 composer = (zf4) o1;
        int intValue = (Integer) o2;
        me0 vertical = ba2.u0;
        // Calling getClass on scope throws NullPointerException when scope is null, so a null
        // scope stops the method before anything is drawn.
        scope.getClass();
        if (composer.V(intValue & 1, (intValue & 0x11) != 16)) {
            rv5 modifier = rv5.c;
            // The height bound comes from the current Configuration: screenHeightDp times 0.72, so
            // an 800 dp screen gives 576.
            uv5 detailHorizontal = nua.k(lu9.u(i98.j(y5a.g(i98.f(modifier, 1.0F)), 0.0F, ((Configuration) composer.k(vh.a)).screenHeightDp * 0.72F, 1), lu9.o(composer), true), 20.0F, 0.0F, 2);
            uv5 detailRoot = nua.m(detailHorizontal, 0.0F, 0.0F, 0.0F, 16.0F, 7);
            kt paddingInner = o97.g(14.0F);
            le0 horizontal = ba2.x0;
            dd2 rootColumn = bd2.a(paddingInner, horizontal, composer, 6);
            // The key is the hash of composer.T taken before the node opens; setCompositeKey then
            // stores it on that node.
            int compositeKey = Long.hashCode(composer.T);
            bs6 localMap = composer.m();
            uv5 materialized = dsa.h(composer, detailRoot);
            hk2.m.getClass();
            al2 nodeFactory = gk2.b;
            composer.i0();
            // The S flag picks between building a fresh node from nodeFactory and the r0 path; the
            // setters below run in either case.
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.r0();
            }
            // The setters run in the order measure policy, local map, composite key, key updater,
            // modifier; each nested node below repeats this order, with NodeKeyUpdater.update
            // covering the key steps.
            rm setMeasurePolicy = gk2.f;
            kx4.l(setMeasurePolicy, composer, rootColumn);
            rm setLocalMap = gk2.e;
            kx4.l(setLocalMap, composer, localMap);
            Integer valueOf = compositeKey;
            rm setCompositeKey = gk2.g;
            kx4.l(setCompositeKey, composer, valueOf);
            zg keyUpdater = gk2.h;
            kx4.k(keyUpdater, composer);
            rm setModifier = gk2.d;
            kx4.l(setModifier, composer, materialized);
            // Inner column for the product name and the info line, laid out with spacing o97.i.
            dd2 container = bd2.a(o97.i, horizontal, composer, 0);
            int compositeKey2 = Long.hashCode(composer.T);
            bs6 localMap2 = composer.m();
            uv5 materialized2 = dsa.h(composer, modifier);
            composer.i0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.r0();
            }
            kx4.l(setMeasurePolicy, composer, container);
            kx4.l(setLocalMap, composer, localMap2);
            NodeKeyUpdater.update(compositeKey2, composer, setCompositeKey, composer, keyUpdater);
            kx4.l(setModifier, composer, materialized2);
            String name = this.product.getName();
            iy8 style = dka.o(composer).g;
            za4 titleWeight = za4.r0;
            mx8.b(name, null, 0L, 0L, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, style, composer, 1572864, 0, 131006);
            CurrencyFormatter formatter = CurrencyFormatter.INSTANCE;
            // A selected variant's cost price wins; with no variant selected the product's own
            // cost price is shown.
            ProductVariant selectedVariant = (ProductVariant) this.selectedVariant.getValue();
            double priceVal;
            if (selectedVariant != null) {
                priceVal = selectedVariant.getCostPrice();
            } else {
                priceVal = this.product.getCostPrice();
            }
            formatter.getClass();
            String price = CurrencyFormatter.format(priceVal);
            String hppText = "";
            // Only products without variants get the stock suffix; for example stock text "12"
            // with unit "pcs" appends " • Stok: 12 pcs", while a variant product shows only the
            // HPP part.
            if (!this.product.getHasVariants()) {
                QuantityFormatter quantityFormatter = QuantityFormatter.INSTANCE;
                double stock = this.product.getStock();
                boolean allowDecimal = this.product.getAllowDecimal();
                quantityFormatter.getClass();
                String quantityText = QuantityFormatter.format(stock, allowDecimal);
                hppText = " • Stok: " + quantityText + " " + this.product.getUnitName();
            }
            String infoText = Logger.concat("HPP: ", price, hppText);
            iy8 copy = dka.o(composer).l;
            mx8.b(infoText, null, dka.l(composer).s, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, copy, composer, 0, 0, 131066);
            // Closes the name and info column before the optional pickers start.
            composer.q(true);
            // The variant picker needs both the variant flag and a non-empty list; a variant
            // product with an empty list falls into the empty group 818902953.
            if (this.product.getHasVariants() && !this.variants.isEmpty()) {
                composer.e0(817038613);
                List productVariants = this.variants;
                q16 selectedVariant2 = this.selectedVariant;
                q16 priceState = this.priceState;
                dd2 variantColumn = bd2.a(o97.g(6.0F), horizontal, composer, 6);
                int compositeKey3 = Long.hashCode(composer.T);
                bs6 localMap3 = composer.m();
                uv5 materialized3 = dsa.h(composer, modifier);
                composer.i0();
                if (composer.S) {
                    composer.l(nodeFactory);
                } else {
                    composer.r0();
                }
                kx4.l(setMeasurePolicy, composer, variantColumn);
                kx4.l(setLocalMap, composer, localMap3);
                NodeKeyUpdater.update(compositeKey3, composer, setCompositeKey, composer, keyUpdater);
                kx4.l(setModifier, composer, materialized3);
                iy8 style2 = dka.o(composer).m;
                za4 labelWeight = za4.q0;
                mx8.b("Varian", null, dka.l(composer).s, 0L, labelWeight, null, 0L, null, null, 0L, 0, false, 0, 0, style2, composer, 1572870, 0, 131002);
                // VariantPicker gets priceState as well as the list and the selection holder, so
                // it has access to the price input along with the variant choice.
                faa.a(null, o97.g(8.0F), o97.g(4.0F), null, 0, 0, tra.h(617463055, new VariantPicker(productVariants, selectedVariant2, priceState, 0), composer), composer, 1573296, 57);
                // q(true) closes the variant column node and q(false) closes the e0 group opened
                // for this arm.
                composer.q(true);
                composer.q(false);
            } else {
                composer.e0(818902953);
                composer.q(false);
            }
            List unit = this.units;
            // The unit picker appears only with two or more units; an empty or single-unit list
            // takes the empty group 820428649.
            boolean hasUnitChoice = unit.size() > 1;
            q16 selectedUnit = this.selectedUnit;
            if (hasUnitChoice) {
                composer.e0(819070756);
                dd2 unitColumn = bd2.a(o97.g(6.0F), horizontal, composer, 6);
                int compositeKey4 = Long.hashCode(composer.T);
                bs6 localMap4 = composer.m();
                uv5 materialized4 = dsa.h(composer, modifier);
                composer.i0();
                if (composer.S) {
                    composer.l(nodeFactory);
                } else {
                    composer.r0();
                }
                kx4.l(setMeasurePolicy, composer, unitColumn);
                kx4.l(setLocalMap, composer, localMap4);
                NodeKeyUpdater.update(compositeKey4, composer, setCompositeKey, composer, keyUpdater);
                kx4.l(setModifier, composer, materialized4);
                iy8 style3 = dka.o(composer).m;
                za4 labelWeight2 = za4.q0;
                mx8.b("Satuan", null, dka.l(composer).s, 0L, labelWeight2, null, 0L, null, null, 0L, 0, false, 0, 0, style3, composer, 1572870, 0, 131002);
                // UnitPicker receives the units list and the selectedUnit holder, so the chosen
                // unit is what the conversion line and ProductSubmit read later.
                faa.a(null, o97.g(8.0F), o97.g(4.0F), null, 0, 0, tra.h(427534534, new UnitPicker(unit, selectedUnit, 7), composer), composer, 1573296, 57);
                composer.q(true);
                composer.q(false);
            } else {
                composer.e0(820428649);
                composer.q(false);
            }
            dd2 quantityColumn = bd2.a(o97.g(6.0F), horizontal, composer, 6);
            int compositeKey5 = Long.hashCode(composer.T);
            bs6 localMap5 = composer.m();
            uv5 materialized5 = dsa.h(composer, modifier);
            composer.i0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.r0();
            }
            kx4.l(setMeasurePolicy, composer, quantityColumn);
            kx4.l(setLocalMap, composer, localMap5);
            NodeKeyUpdater.update(compositeKey5, composer, setCompositeKey, composer, keyUpdater);
            kx4.l(setModifier, composer, materialized5);
            iy8 style4 = dka.o(composer).m;
            za4 labelWeight3 = za4.q0;
            mx8.b("Jumlah", null, dka.l(composer).s, 0L, labelWeight3, null, 0L, null, null, 0L, 0, false, 0, 0, style4, composer, 1572870, 0, 131002);
            me0 bottom = ba2.v0;
            // Quantity row with 10 spacing: step button, text field, step button.
            yr7 quantityRow = xr7.a(o97.g(10.0F), bottom, composer, 54);
            int compositeKey6 = Long.hashCode(composer.T);
            bs6 localMap6 = composer.m();
            uv5 materialized6 = dsa.h(composer, modifier);
            composer.i0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.r0();
            }
            kx4.l(setMeasurePolicy, composer, quantityRow);
            kx4.l(setLocalMap, composer, localMap6);
            NodeKeyUpdater.update(compositeKey6, composer, setCompositeKey, composer, keyUpdater);
            kx4.l(setModifier, composer, materialized6);
            // The step callback stored in the composer slot is reused unless composer.i reports a
            // changed product or the slot still holds the empty marker nk2.a; only then is a new
            // QuantityStep built and stored.
            boolean productChanged = composer.i(this.product);
            Object leftStep = composer.S();
            q16 quantityState = this.quantityState;
            Object empty = nk2.a;
            if (productChanged || leftStep == empty) {
                // Mode 0 builds the left step; the right one further down uses mode 1 with the
                // same product and quantity holder.
                leftStep = new QuantityStep(this.product, quantityState, 0);
                composer.o0(leftStep);
            }
            gsa.d((yd4) leftStep, null, false, null, null, DetailLambdas.leftStepIcon, composer, 1572864, 62);
            String quantityText2 = (String) quantityState.getValue();
            bs7 rowScope = bs7.a;
            uv5 quantityFieldModifier = rowScope.b(modifier, 1.0F, true);
            // Decimal keyboard when the product allows fractional quantities
            y65 quantityKeyboard = new y65(this.product.getAllowDecimal() ? 9 : 3, 0, 123);
            // The quantity text uses the h text style with the same title weight as the product
            // name.
            iy8 quantityStyle = iy8.a(dka.o(composer).h, 0L, 0L, titleWeight, null, 0L, 0L, null, 16744443);
            boolean productChanged2 = composer.i(this.product);
            Object onQuantityChange = composer.S();
            // The change callback is rebuilt on the same rule as the step buttons, so it always
            // refers to the current product together with quantityState.
            if (productChanged2 || onQuantityChange == empty) {
                onQuantityChange = new ProductStateCallback(7, this.product, quantityState);
                composer.o0(onQuantityChange);
            }
            bw2.c(quantityText2, (ae4) onQuantityChange, quantityFieldModifier, false, false, quantityStyle, null, null, null, null, tra.h(1201412530, new HintSuffix(this.hint, 5), composer), null, false, null, quantityKeyboard, null, true, 0, 0, null, null, composer, 0, 12582960, 8222680);
            boolean productChanged3 = composer.i(this.product);
            Object rightStep = composer.S();
            if (productChanged3 || rightStep == empty) {
                rightStep = new QuantityStep(this.product, quantityState, 1);
                composer.o0(rightStep);
            }
            gsa.d((yd4) rightStep, null, false, null, null, DetailLambdas.rightStepIcon, composer, 1572864, 62);
            composer.q(true);
            // baseQuantity is copied into a local here so the conversion line and the
            // ProductSubmit key both use the same value.
            ProductUnit productUnit = (ProductUnit) selectedUnit.getValue();
            double baseQuantity = this.baseQuantity;
            // Conversion hint for a non-base unit with a positive amount
            if (productUnit != null) {
                ProductUnit currentUnit = (ProductUnit) selectedUnit.getValue();
                currentUnit.getClass();
                // hj8.m is called once to rule out null and again below for the value; a quantity
                // of "0" or a negative value passes this check but fails the test that follows.
                if (!currentUnit.isBaseUnit() && hj8.m((String) quantityState.getValue()) != null) {
                    Double unitAmount = hj8.m((String) quantityState.getValue());
                    unitAmount.getClass();
                    if (unitAmount > 0.0) {
                        composer.e0(1936074388);
                        String amountText = (String) quantityState.getValue();
                        ProductUnit conversionUnit = (ProductUnit) selectedUnit.getValue();
                        conversionUnit.getClass();
                        String unitLabel = conversionUnit.getName();
                        QuantityFormatter.INSTANCE.getClass();
                        String baseText = QuantityFormatter.formatPlain(baseQuantity);
                        // With quantity "2", unit "Dus", base text "24" and unitName "pcs", the
                        // pieces assemble as "≈ 2 Dus = 24 pcs".
                        StringBuilder builder = StringBuilderUtils.builderOf("≈ ", amountText, " ", unitLabel, " = ");
                        String equalsText = StringBuilderUtilsB.appendAndBuild(baseText, " ", this.unitName, builder);
                        iy8 copy2 = dka.o(composer).l;
                        mx8.b(equalsText, null, jra.c(4284513675L), 0L, za4.Z, null, 0L, null, null, 0L, 0, false, 0, 0, copy2, composer, 1573248, 0, 131002);
                        composer.q(false);
                    } else {
                        // All three failing checks open the same empty group 1936407452, so the
                        // group stays the same whichever check failed.
                        composer.e0(1936407452);
                        composer.q(false);
                    }
                } else {
                    composer.e0(1936407452);
                    composer.q(false);
                }
            } else {
                composer.e0(1936407452);
                composer.q(false);
            }
            // Closes the quantity column: label, row and conversion line.
            composer.q(true);
            zw8 priceValue = (zw8) this.priceState.getValue();
            uv5 detailPriceSurface = i98.f(modifier, 1.0F);
            y65 detailPriceField = new y65(3, 0, 123);
            // This callback has no change key; it is built once when the slot is empty and from
            // then on keeps the priceState it captured first.
            Object onPriceInput = composer.S();
            if (onPriceInput == empty) {
                onPriceInput = new CoroutineErrors(this.priceState, 3);
                composer.o0(onPriceInput);
            }
            ae4 detailPriceOnChange = (ae4) onPriceInput;
            xf2 detailPricePrefix = tra.h(-242821087, new HintSuffix(this.hint, 29), composer);
            bw2.b(priceValue, detailPriceOnChange, detailPriceSurface, false, null, DetailLambdas.priceFieldLabel, null, null, null, DetailLambdas.priceFieldPlaceholder, detailPricePrefix, null, false, null, detailPriceField, null, true, 0, 0, null, null, composer, 1573296, 12779574, 8221624);
            // Quantity text that does not parse counts as 0.0, which hides the subtotal and
            // disables submit.
            Double parsedQuantity = hj8.m((String) quantityState.getValue());
            double quantityAmount;
            if (parsedQuantity != null) {
                quantityAmount = parsedQuantity;
            } else {
                quantityAmount = 0.0;
            }
            // The raw price text is read from a.f of the value held in priceState.
            String priceText = ((zw8) this.priceState.getValue()).a.f;
            // Price text with every non-digit removed
            Double parsedPrice = StringBuilderUtilsA.replaceAndParse("\\D", priceText, priceText, "");
            // For example "Rp 12.500" leaves "12500" and parses to 12500; text with no digits
            // gives null and then 0.0.
            double enteredPrice;
            if (parsedPrice != null) {
                enteredPrice = parsedPrice;
            } else {
                enteredPrice = 0.0;
            }
            // The subtotal shows only when both numbers are positive: a quantity of 3 at 12500 is
            // formatted from 37500.
            if (quantityAmount > 0.0 && enteredPrice > 0.0) {
                composer.e0(825917199);
                dw9.a(null, 0.0F, 0L, composer, 0, 7);
                uv5 detailSubtotalRow = i98.f(modifier, 1.0F);
                yr7 subtotalRow = xr7.a(o97.Z, vertical, composer, 6);
                int compositeKey7 = Long.hashCode(composer.T);
                bs6 localMap7 = composer.m();
                uv5 materialized7 = dsa.h(composer, detailSubtotalRow);
                composer.i0();
                if (composer.S) {
                    composer.l(nodeFactory);
                } else {
                    composer.r0();
                }
                kx4.l(setMeasurePolicy, composer, subtotalRow);
                kx4.l(setLocalMap, composer, localMap7);
                NodeKeyUpdater.update(compositeKey7, composer, setCompositeKey, composer, keyUpdater);
                kx4.l(setModifier, composer, materialized7);
                iy8 labelStyle = dka.o(composer).k;
                mx8.b("Subtotal", null, dka.l(composer).s, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, labelStyle, composer, 6, 0, 131066);
                String subtotal = CurrencyFormatter.format(quantityAmount * enteredPrice);
                iy8 subtotalStyle = dka.o(composer).h;
                mx8.b(subtotal, null, jra.c(4284513675L), 0L, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, subtotalStyle, composer, 1573248, 0, 131002);
                composer.q(true);
                // q(true) closes the subtotal row and q(false) closes its e0 group; the other arm
                // opens and closes the empty group 826649481.
                composer.q(false);
            } else {
                composer.e0(826649481);
                composer.q(false);
            }
            // Submit needs a quantity, a price and, for variant products, a chosen variant
            boolean canSubmit = false;
            // The quantity must be non-empty text that parses to a positive number, while the
            // price is checked only for non-empty text, not for its parsed value.
            if (((String) quantityState.getValue()).length() > 0 && quantityAmount > 0.0 && ((zw8) this.priceState.getValue()).a.f.length() > 0 && (!this.product.getHasVariants() || (ProductVariant) this.selectedVariant.getValue() != null)) {
                canSubmit = true;
            }
            uv5 detailActionModifier = i98.f(modifier, 1.0F);
            yr7 detailActionRow = xr7.a(o97.g(10.0F), vertical, composer, 6);
            int compositeKey8 = Long.hashCode(composer.T);
            bs6 localMap8 = composer.m();
            uv5 materialized8 = dsa.h(composer, detailActionModifier);
            composer.i0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.r0();
            }
            kx4.l(setMeasurePolicy, composer, detailActionRow);
            kx4.l(setLocalMap, composer, localMap8);
            NodeKeyUpdater.update(compositeKey8, composer, setCompositeKey, composer, keyUpdater);
            kx4.l(setModifier, composer, materialized8);
            uv5 secondaryButtonModifier = rowScope.b(modifier, 1.0F, true);
            // The left button hands onAddClick straight to bna.e with no extra state.
            bna.e(this.onAddClick, secondaryButtonModifier, false, null, null, null, null, DetailLambdas.secondaryButtonContent, composer, 805306368, 508);
            uv5 detailSubmitButton = rowScope.b(modifier, 1.0F, true);
            th6 buttonDefaults = nr0.a;
            mr0 buttons = nr0.a(jra.c(4284513675L), 0L, 0L, composer, 14);
            // The submit callback is rebuilt when the product, onPriceChange or baseQuantity
            // changes; the four holders are captured as objects and read again when the callback
            // runs.
            boolean changed = composer.i(this.product) | composer.g(this.onPriceChange) | composer.c(baseQuantity);
            Object init = composer.S();
            if (changed || init == empty) {
                init = new ProductSubmit(this.product, this.onPriceChange, baseQuantity, quantityState, this.priceState, this.selectedVariant, selectedUnit);
                composer.o0(init);
            }
            // canSubmit is passed into yma.a next to the submit callback and the colors built from
            // nr0.a.
            yma.a((yd4) init, detailSubmitButton, canSubmit, null, buttons, null, null, null, DetailLambdas.submitButtonContent, composer, 805306368, 488);
            // The first q(true) closes the action row and the second closes the root column opened
            // at the top.
            composer.q(true);
            composer.q(true);
        } else {
            composer.Y();
        }
        return h99.a;
    }
}
