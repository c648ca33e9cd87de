/*
 * Renders one of three UI blocks through the single m entry point, chosen by the variant fixed at
 * construction. Variant 0 builds a column with a PriceSummary, two option chips, a number field
 * and two text fields. Variant 1 builds a quantity stepper: decrease button, text field and
 * increase button, with one line under them. Any other variant, which the Product constructor
 * always sets, builds a product row. The two q16 state fields and the two refs hold different
 * types per variant, so each branch casts them to what it needs, and every branch returns h99.a.
 */
package unnamed;

import id.selberel.pos.data.entity.Product;
import id.selberel.pos.data.entity.ProductUnit;
import id.selberel.pos.util.CurrencyFormatter;
import id.selberel.pos.util.QuantityFormatter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Implements oe4 through m, which receives the composer and an Integer change mask as plain
 * Objects; every field is final and set once by one of the two constructors.
 */
public final class ProductStockContent implements oe4 {
    /**
     * Only 0 and 1 have their own cases in m; every other value takes the product-row branch,
     * which casts firstRef to Product and secondRef to ProductUnit, so a second-constructor object
     * with q16 refs must use 0 or 1 to avoid those casts.
     */
    public final int variant;
    /**
     * Variant 0 passes it as the first PriceSummary argument; variant 1 treats it as the maximum
     * quantity, with Double.MAX_VALUE meaning no upper bound; the product row formats it as the
     * shown price.
     */
    public final double firstAmount;
    /**
     * Variant 0 passes it to PriceSummary; variant 1 treats it as the minimum quantity; the
     * product row shows it as the original price when it differs from primaryState.
     */
    public final double secondAmount;
    /**
     * Variant 0 passes it to PriceSummary; variant 1 hands it as the step to both
     * QuantityStepAction objects; the product row shows it as the stock count.
     */
    public final double thirdAmount;
    /**
     * Variant 0 passes it to PriceSummary, variant 1 uses it to pick the y65 keyboard argument,
     * and the product row uses it to choose the stock number format.
     */
    public final boolean allowsDecimal;
    /**
     * Holds a Boolean in variant 0 (which chip is selected), a Number in variant 1 (the current
     * quantity) and a nullable Double in the product row; each branch casts getValue to match.
     */
    public final q16 primaryState;
    /**
     * Holds a String in variants 0 and 1 (number field text, quantity text) and a Boolean in the
     * product row, where it decides whether the original price is hidden.
     */
    public final q16 secondaryState;
    /**
     * Variant 0 keeps the first text field state here, variant 1 the error flag state, and the
     * product row the Product.
     */
    public final Object firstRef;
    /**
     * Variant 0 keeps the second text field state here, variant 1 the message state, and the
     * product row the ProductUnit.
     */
    public final Object secondRef;

    /**
     * Product-row constructor: the variant is fixed at 2, so m always takes the default branch,
     * with the product in firstRef and the unit in secondRef.
     */
    public ProductStockContent(Product product, double firstAmount, double secondAmount, double thirdAmount, boolean allowsDecimal, ProductUnit unit, q16 primaryState, q16 secondaryState) {
        this.variant = 2;
        this.firstRef = product;
        this.firstAmount = firstAmount;
        this.secondAmount = secondAmount;
        this.thirdAmount = thirdAmount;
        this.allowsDecimal = allowsDecimal;
        this.secondRef = unit;
        this.primaryState = primaryState;
        this.secondaryState = secondaryState;
    }

    @Override
    public final Object m(Object composerObject, Object changedObject) {
        int variant = this.variant;
        // Every composer.S() result below is compared against nk2.a to decide whether a new action
        // object must be built and passed to composer.o0.
        Object empty = nk2.a;
        q16 secondaryState = this.secondaryState;
        q16 primaryState = this.primaryState;
        boolean allowsDecimal = this.allowsDecimal;
        // Every branch returns this same h99.a, including when composer.V returns false and only
        // composer.Y runs.
        kotlin.Unit unitResult = h99.a;
        Object secondRef = this.secondRef;
        Object firstRef = this.firstRef;
        rv5 modifier = rv5.c;
        // No case exists for 2, so the value set by the product constructor, like any other value
        // besides 0 and 1, falls through to default.
        switch (variant) {
            case 0:
                {
                    // Option chips, a number field and two text fields
                    q16 firstTextState = (q16) firstRef;
                    q16 secondTextState = (q16) secondRef;
                    zf4 composer = (zf4) composerObject;
                    int changed = (Integer) changedObject;
                    // The first argument is the low bit of changed and the second is true unless
                    // the two low bits equal 2: changed 2 gives false, while 0, 1 or 3 give true;
                    // when V returns false the else branch calls only composer.Y.
                    if (composer.V(changed & 1, (changed & 3) != 2)) {
                        dd2 columnPolicy = bd2.a(new kt(12.0F, true, new j(10)), ba2.x0, composer, 6);
                        int compositeHash = Long.hashCode(composer.T);
                        bs6 localMap = composer.m();
                        uv5 materialized = dsa.h(composer, modifier);
                        al2 constructor = gk2.b;
                        // Every layout node in this class follows the same order: hash, local map
                        // and modifier are read first, then i0 runs, then l(constructor) when
                        // composer.S is true or r0 otherwise, then measure policy, local map, hash
                        // and modifier are set through kx4 in that order; a later composer.q(true)
                        // closes the node.
                        composer.i0();
                        if (composer.S) {
                            composer.l(constructor);
                        } else {
                            composer.r0();
                        }
                        rm setMeasurePolicy = gk2.f;
                        kx4.l(setMeasurePolicy, composer, columnPolicy);
                        rm setLocalMap = gk2.e;
                        kx4.l(setLocalMap, composer, localMap);
                        Integer hashObject = compositeHash;
                        rm setHash = gk2.g;
                        kx4.l(setHash, composer, hashObject);
                        zg applyHash = gk2.h;
                        kx4.k(applyHash, composer);
                        rm setModifier = gk2.d;
                        kx4.l(setModifier, composer, materialized);
                        boolean primaryValue = (Boolean) primaryState.getValue();
                        // PriceSummary gets the current chip Boolean between secondAmount and
                        // thirdAmount, so switching chips changes what it receives on the next
                        // call.
                        PriceSummaryKt.PriceSummary(this.firstAmount, this.secondAmount, primaryValue, this.thirdAmount, this.allowsDecimal, composer, 0);
                        yr7 rowPolicy = xr7.a(new kt(8.0F, true, new j(10)), ba2.u0, composer, 6);
                        int rowHash = Long.hashCode(composer.T);
                        bs6 rowLocalMap = composer.m();
                        uv5 rowModifier = dsa.h(composer, modifier);
                        composer.i0();
                        if (composer.S) {
                            composer.l(constructor);
                        } else {
                            composer.r0();
                        }
                        kx4.l(setMeasurePolicy, composer, rowPolicy);
                        kx4.l(setLocalMap, composer, rowLocalMap);
                        // For nested layouts the hash step goes through
                        // MiscHelpers.updateCompositeHash with the same setHash and applyHash
                        // handles instead of the two separate kx4 calls used for the outer node.
                        MiscHelpers.updateCompositeHash(rowHash, composer, setHash, composer, applyHash);
                        kx4.l(setModifier, composer, rowModifier);
                        // Both chips read the same Boolean, the second one negated, so exactly one
                        // chip is selected: true selects the first, false the second.
                        boolean firstSelected = (Boolean) primaryState.getValue();
                        Object firstChipClick = composer.S();
                        // A StateSetterAction is built only when composer.S() returns nk2.a; any
                        // other value is used as the click action as is, so the object is not
                        // rebuilt on every call.
                        if (firstChipClick == empty) {
                            // The two chip actions differ only in the trailing int, 21 or 22; both
                            // are built on primaryState.
                            firstChipClick = new StateSetterAction(primaryState, 21);
                            composer.o0(firstChipClick);
                        }
                        t82.e(firstSelected, (yd4) firstChipClick, StockFormLambdas.firstOptionLabel, null, false, null, null, null, null, null, null, composer, 432,
                                4088);
                        boolean secondSelected = !(Boolean) primaryState.getValue();
                        Object secondChipClick = composer.S();
                        if (secondChipClick == empty) {
                            secondChipClick = new StateSetterAction(primaryState, 22);
                            composer.o0(secondChipClick);
                        }
                        t82.e(secondSelected, (yd4) secondChipClick, StockFormLambdas.secondOptionLabel, null, false, null, null, null, null, null, null, composer, 432, 4088);
                        // Closes the chip row, so the number field and both text fields that
                        // follow sit in the outer column rather than the row.
                        composer.q(true);
                        String numberText = (String) secondaryState.getValue();
                        Object numberChange = composer.S();
                        if (numberChange == empty) {
                            // Each TextStateSetter receives only the state it was built with
                            // (secondaryState, firstRef or secondRef) and its own trailing int
                            // (15, 16 or 17).
                            numberChange = new TextStateSetter(secondaryState, 15);
                            composer.o0(numberChange);
                        }
                        NumberFieldKt.NumberField(numberText, (ae4) numberChange, "", null, false, "0", false, composer, 197040, 88);
                        String firstText = (String) firstTextState.getValue();
                        // Both text fields get i98.f(modifier, 1.0F) and the same bw2.c argument
                        // pattern, differing only in text, handler and label.
                        uv5 firstFieldModifier = i98.f(modifier, 1.0F);
                        Object firstTextChange = composer.S();
                        if (firstTextChange == empty) {
                            firstTextChange = new TextStateSetter(firstTextState, 16);
                            composer.o0(firstTextChange);
                        }
                        bw2.c(firstText, (ae4) firstTextChange, firstFieldModifier, false, false, null, StockFormLambdas.firstFieldLabel, null, null, null, null, null, false,
                                null, null, null, false, 2, 0, null, null, composer, 1573296, 100663296, 8126392);
                        String secondText = (String) secondTextState.getValue();
                        uv5 secondFieldModifier = i98.f(modifier, 1.0F);
                        Object secondTextChange = composer.S();
                        if (secondTextChange == empty) {
                            secondTextChange = new TextStateSetter(secondTextState, 17);
                            composer.o0(secondTextChange);
                        }
                        bw2.c(secondText, (ae4) secondTextChange, secondFieldModifier, false, false, null, StockFormLambdas.secondFieldLabel, null, null, null, null, null, false,
                                null, null, null, false, 2, 0, null, null, composer, 1573296, 100663296, 8126392);
                        // Closes the outer column opened at the top of this case.
                        composer.q(true);
                    } else {
                        composer.Y();
                    }
                    return unitResult;
                }
            case 1:
                {
                    // Quantity stepper bounded by a minimum and an optional maximum
                    q16 errorState = (q16) firstRef;
                    q16 messageState = (q16) secondRef;
                    zf4 composer = (zf4) composerObject;
                    int changed = (Integer) changedObject;
                    if (composer.V(changed & 1, (changed & 3) != 2)) {
                        // Only the outer column gets the fullWidth modifier; the inner row below
                        // uses the bare modifier.
                        uv5 fullWidth = i98.f(modifier, 1.0F);
                        le0 columnAlignment = ba2.y0;
                        dd2 columnPolicy = bd2.a(new kt(12.0F, true, new j(10)), columnAlignment, composer, 54);
                        int compositeHash = Long.hashCode(composer.T);
                        bs6 localMap = composer.m();
                        uv5 materialized = dsa.h(composer, fullWidth);
                        al2 constructor = gk2.b;
                        composer.i0();
                        if (composer.S) {
                            composer.l(constructor);
                        } else {
                            composer.r0();
                        }
                        rm setMeasurePolicy = gk2.f;
                        kx4.l(setMeasurePolicy, composer, columnPolicy);
                        rm setLocalMap = gk2.e;
                        kx4.l(setLocalMap, composer, localMap);
                        Integer hashObject = compositeHash;
                        rm setHash = gk2.g;
                        kx4.l(setHash, composer, hashObject);
                        zg applyHash = gk2.h;
                        kx4.k(applyHash, composer);
                        rm setModifier = gk2.d;
                        kx4.l(setModifier, composer, materialized);
                        or3 typographyLocal = j89.a;
                        iy8 titleStyle = ((h89) composer.k(typographyLocal)).k;
                        or3 colorSchemeLocal = pc2.a;
                        mx8.b("", null, ((nc2) composer.k(colorSchemeLocal)).s, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle,
                                composer, 6, 0, 131066);
                        me0 rowAlignment = ba2.v0;
                        yr7 rowPolicy = xr7.a(new kt(8.0F, true, new j(10)), rowAlignment, composer, 54);
                        int rowHash = Long.hashCode(composer.T);
                        bs6 rowLocalMap = composer.m();
                        uv5 rowModifier = dsa.h(composer, modifier);
                        composer.i0();
                        if (composer.S) {
                            composer.l(constructor);
                        } else {
                            composer.r0();
                        }
                        kx4.l(setMeasurePolicy, composer, rowPolicy);
                        kx4.l(setLocalMap, composer, rowLocalMap);
                        MiscHelpers.updateCompositeHash(rowHash, composer, setHash, composer, applyHash);
                        kx4.l(setModifier, composer, rowModifier);
                        uv5 decreaseModifier = uqa.g(i98.p(modifier, 44.0F), rr7.a(12.0F));
                        q16 quantityState = this.primaryState;
                        double currentQuantity = ((Number) quantityState.getValue()).doubleValue();
                        double minimum = this.secondAmount;
                        // canDecrease, the last tu9.c argument, is true only while the quantity is
                        // strictly above the minimum: with minimum 1, quantity 1 gives false and
                        // 1.5 gives true.
                        boolean canDecrease = currentQuantity > minimum;
                        double step = this.thirdAmount;
                        // The non-short-circuit | makes both composer.c calls run every time; the
                        // action is rebuilt when either returns true or the slot holds nk2.a, so a
                        // new step or minimum reaches a fresh QuantityStepAction.
                        boolean decreaseKeysChanged = composer.c(step) | composer.c(minimum);
                        Object decreaseAction = composer.S();
                        q16 textState = this.secondaryState;
                        if (decreaseKeysChanged || decreaseAction == empty) {
                            // The decrease action gets minimum as its bound and trailing 2, the
                            // increase action gets maximum and 3; both share the quantity, text,
                            // error and message states.
                            decreaseAction = new QuantityStepAction(step, minimum, quantityState, textState, errorState, messageState, 2);
                            composer.o0(decreaseAction);
                        }
                        uv5 decreaseButton = tu9.c(14, (yd4) decreaseAction, decreaseModifier, null, canDecrease);
                        qr7 decreaseShape = rr7.a(12.0F);
                        // The color re-reads the quantity and applies the same > minimum test as
                        // canDecrease, so gc2.c(0.5F, ...) is applied exactly when canDecrease is
                        // false.
                        double quantityForColor = ((Number) quantityState.getValue()).doubleValue();
                        long accentColor = jra.c(4294940672L);
                        yo8.a(decreaseButton, decreaseShape, !(quantityForColor > minimum) ? gc2.c(0.5F, accentColor) : accentColor, 0L, 0.0F, 0.0F, null, StepButtonContents.decrease, composer,
                                12582912, 120);
                        String quantityText = (String) textState.getValue();
                        uv5 fieldModifier = i98.t(modifier, 100.0F);
                        iy8 fieldStyle = iy8.a(((h89) composer.k(typographyLocal)).g, 0L, 0L, za4.r0, null, 0L, 0L, null, 16744443);
                        y65 keyboardOptions = new y65(allowsDecimal ? 9 : 3, 0, 123);
                        // The error flag shown by the field comes from errorState, which both step
                        // actions and the text handler also receive.
                        boolean isError = (Boolean) errorState.getValue();
                        long focusedColor = jra.c(4283215696L);
                        long unfocusedColor = jra.c(4283215696L);
                        lv8 fieldColors = qv5.o(0L, 0L, 0L, 0L, gc2.c(0.1F, jra.c(4283215696L)), 0L, 0L, 0L, 0L, 0L, null, focusedColor,
                                unfocusedColor, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                                0L, 0L, 0L, 0L, composer, 3072, 2147477487, 4095);
                        qr7 fieldShape = rr7.a(12.0F);
                        // Same | pattern as above: minimum and maximum are both checked, and
                        // either change rebuilds QuantityTextChange with the new limits.
                        boolean minimumChanged = composer.c(minimum);
                        double maximum = this.firstAmount;
                        boolean limitsChanged = composer.c(maximum) | minimumChanged;
                        Object textChange = composer.S();
                        if (limitsChanged || textChange == empty) {
                            textChange = new QuantityTextChange(minimum, maximum, textState, errorState, messageState, quantityState, 1);
                            composer.o0(textChange);
                        }
                        bw2.c(quantityText, (ae4) textChange, fieldModifier, false, false, fieldStyle, null, null, null, null, null, null, isError,
                                null, keyboardOptions, null, true, 0, 0, fieldShape, fieldColors, composer, 384, 12582912, 1925080);
                        boolean canIncrease;
                        // Double.MAX_VALUE means no upper limit and makes canIncrease true
                        // regardless of the quantity; otherwise the quantity must be below
                        // maximum, so maximum 10 with quantity 9.5 gives true and quantity 10
                        // gives false.
                        if (maximum == Double.MAX_VALUE || ((Number) quantityState.getValue()).doubleValue() < maximum) {
                            canIncrease = true;
                        } else {
                            canIncrease = false;
                        }
                        uv5 increaseModifier = uqa.g(i98.p(modifier, 44.0F), rr7.a(12.0F));
                        boolean increaseKeysChanged = composer.c(step) | composer.c(maximum);
                        Object increaseAction = composer.S();
                        if (increaseKeysChanged || increaseAction == empty) {
                            QuantityStepAction action = new QuantityStepAction(step, maximum, quantityState, textState, errorState, messageState, 3);
                            composer.o0(action);
                            increaseAction = action;
                        }
                        uv5 increaseButton = tu9.c(14, (yd4) increaseAction, increaseModifier, null, canIncrease);
                        qr7 increaseShape = rr7.a(12.0F);
                        long buttonColor = jra.c(4283215696L);
                        // As with the decrease button, gc2.c(0.5F, ...) is applied to the color
                        // exactly when the button's flag is false.
                        yo8.a(increaseButton, increaseShape, !canIncrease ? gc2.c(0.5F, buttonColor) : buttonColor, 0L, 0.0F, 0.0F, null, StepButtonContents.increase, composer, 12582912, 120);
                        // Closes the stepper row, so the line that follows is placed under it in
                        // the column.
                        composer.q(true);
                        // At most one line appears under the row: the message when messageState is
                        // non-null, nothing when maximum is unbounded, and the maximum otherwise,
                        // so a message takes precedence over the limit.
                        if ((String) messageState.getValue() != null) {
                            composer.e0(801523250);
                            String message = (String) messageState.getValue();
                            iy8 messageStyle = ((h89) composer.k(typographyLocal)).l;
                            mx8.b(message, null, ((nc2) composer.k(colorSchemeLocal)).w, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                    messageStyle, composer, 0, 0, 131066);
                            composer.q(false);
                        } else if (maximum == Double.MAX_VALUE) {
                            // Even the branch that shows nothing opens and closes its own keyed
                            // group, so each of the three outcomes has a distinct key.
                            composer.e0(802176544);
                            composer.q(false);
                        } else {
                            composer.e0(801814650);
                            // A whole maximum is printed without decimals through the int cast, so
                            // 12.0 gives "Maks: 12"; any fractional maximum goes through
                            // formatReplacing and two bj8.i0 passes instead.
                            String maximumText = StringBuilderUtils.concat("Maks: ",
                                    maximum % 1.0 == 0.0 ? String.valueOf((int) maximum)
                                    : bj8.i0(bj8.i0(MiscHelpers.formatReplacing(new Object[]{Double.valueOf(maximum)}, 1, "", ",", "."), '0'),
                                    '.'));
                            iy8 maximumStyle = ((h89) composer.k(typographyLocal)).l;
                            mx8.b(maximumText, null, ((nc2) composer.k(colorSchemeLocal)).s, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, maximumStyle,
                                    composer, 0, 0, 131066);
                            composer.q(false);
                        }
                        composer.q(true);
                    } else {
                        composer.Y();
                    }
                    return unitResult;
                }
            default:
                {
                    // Product row: image or initials, name, price and stock
                    Product product = (Product) firstRef;
                    ProductUnit unit = (ProductUnit) secondRef;
                    zf4 composer = (zf4) composerObject;
                    int changed = (Integer) changedObject;
                    me0 rowAlignment = ba2.v0;
                    if (composer.V(changed & 1, (changed & 3) != 2)) {
                        yr7 rowPolicy = xr7.a(new kt(12.0F, true, new j(10)), rowAlignment, composer, 54);
                        int compositeHash = Long.hashCode(composer.T);
                        bs6 localMap = composer.m();
                        uv5 materialized = dsa.h(composer, modifier);
                        al2 constructor = gk2.b;
                        composer.i0();
                        if (composer.S) {
                            composer.l(constructor);
                        } else {
                            composer.r0();
                        }
                        rm setMeasurePolicy = gk2.f;
                        kx4.l(setMeasurePolicy, composer, rowPolicy);
                        rm setLocalMap = gk2.e;
                        kx4.l(setLocalMap, composer, localMap);
                        Integer hashObject = compositeHash;
                        rm setHash = gk2.g;
                        kx4.l(setHash, composer, hashObject);
                        zg applyHash = gk2.h;
                        kx4.k(applyHash, composer);
                        rm setModifier = gk2.d;
                        kx4.l(setModifier, composer, materialized);
                        // The 48-unit avatar box gets its background from one of two keyed
                        // branches: a flat gc2.c(0.3F, colors.r) fill when the product has an
                        // image URL, or a gradientColors list of colors.a at 0.8 and 0.6 when it
                        // does not; both use rr7.a(12.0F).
                        uv5 avatarSize = i98.p(modifier, 48.0F);
                        uv5 avatarBackground;
                        yd8 hidePriceState;
                        if (product.getImageUrl() != null) {
                            composer.e0(-784647011);
                            avatarBackground = mn9.b(modifier, gc2.c(0.3F, ThemeAccess.colors(composer).r), rr7.a(12.0F));
                            composer.q(false);
                            // hidePriceState is set to secondaryState in both branches, so later
                            // code reads the same state either way.
                            hidePriceState = secondaryState;
                        } else {
                            composer.e0(-784349225);
                            gc2[] gradientColors = new gc2[2];
                            long startColor = gc2.c(0.8F, ThemeAccess.colors(composer).a);
                            gradientColors[0] = new gc2(startColor);
                            long primaryColor = ThemeAccess.colors(composer).a;
                            hidePriceState = secondaryState;
                            long endColor = gc2.c(0.6F, primaryColor);
                            gradientColors[1] = new gc2(endColor);
                            List colorList = ac2.j(gradientColors);
                            avatarBackground = mn9.a(modifier, new ig5(colorList, 0L, 9187343241974906880L), rr7.a(12.0F), 4);
                            composer.q(false);
                        }
                        uv5 avatarModifier = avatarSize.d(avatarBackground);
                        br5 boxPolicy = ji0.c(ba2.Z, false);
                        int boxHash = Long.hashCode(composer.T);
                        bs6 boxLocalMap = composer.m();
                        uv5 boxModifier = dsa.h(composer, avatarModifier);
                        composer.i0();
                        if (composer.S) {
                            composer.l(constructor);
                        } else {
                            composer.r0();
                        }
                        kx4.l(setMeasurePolicy, composer, boxPolicy);
                        kx4.l(setLocalMap, composer, boxLocalMap);
                        MiscHelpers.updateCompositeHash(boxHash, composer, setHash, composer, applyHash);
                        kx4.l(setModifier, composer, boxModifier);
                        // The image URL is checked a second time inside the box, and the two
                        // branches match the background choice above: a non-null URL is loaded
                        // through o57.b, null draws initials.
                        if (product.getImageUrl() != null) {
                            composer.e0(1331599492);
                            o57.b(product.getImageUrl(), uqa.g(i98.c, rr7.a(12.0F)), jq2.a, 0, composer, 384, 8);
                            composer.q(false);
                        } else {
                            composer.e0(1331995920);
                            // Initials from the first two words of the name
                            Iterable words = zb2.b0(bj8.W(product.getName(), new String[]{" "}, 6), 2);
                            ArrayList initials = new ArrayList<>();
                            // A word for which bj8.F returns null adds nothing, so the result can
                            // hold zero, one or two letters.
                            for (String word : (Iterable<String>) words) {
                                Character firstChar = bj8.F(word);
                                String initial;
                                if (firstChar != null) {
                                    initial = StringBuilderUtils.charString(firstChar).toUpperCase(Locale.ROOT);
                                } else {
                                    initial = null;
                                }
                                if (initial != null) {
                                    initials.add(initial);
                                }
                            }
                            String joined = zb2.N(initials, "", null, null, null, 62);
                            // With no initials the avatar text is an empty string.
                            String avatarText = joined.length() == 0 ? "" : joined;
                            iy8 avatarStyle = ThemeAccess.typography(composer).g;
                            za4 avatarWeight = za4.r0;
                            mx8.b(avatarText, null, gc2.e, 0L, avatarWeight, null, 0L, null, null, 0L, 0, false, 0, 0, avatarStyle, composer, 1573248,
                                    0, 131002);
                            composer.q(false);
                        }
                        // Closes the avatar box; the text column that follows opens as the next
                        // child of the outer row.
                        composer.q(true);
                        // The column and its price row fetch a fresh set of gk2 handles but run
                        // the same node setup sequence as the outer row.
                        dd2 columnPolicy = bd2.a(o97.i, ba2.x0, composer, 0);
                        int columnHash = Long.hashCode(composer.T);
                        bs6 columnLocalMap = composer.m();
                        uv5 columnModifier = dsa.h(composer, modifier);
                        al2 columnConstructor = gk2.b;
                        composer.i0();
                        if (composer.S) {
                            composer.l(columnConstructor);
                        } else {
                            composer.r0();
                        }
                        rm columnSetMeasurePolicy = gk2.f;
                        kx4.l(columnSetMeasurePolicy, composer, columnPolicy);
                        rm columnSetLocalMap = gk2.e;
                        kx4.l(columnSetLocalMap, composer, columnLocalMap);
                        Integer columnHashObject = columnHash;
                        rm columnSetHash = gk2.g;
                        kx4.l(columnSetHash, composer, columnHashObject);
                        zg columnApplyHash = gk2.h;
                        kx4.k(columnApplyHash, composer);
                        rm columnSetModifier = gk2.d;
                        kx4.l(columnSetModifier, composer, columnModifier);
                        String name = product.getName();
                        iy8 nameStyle = ThemeAccess.typography(composer).h;
                        mx8.b(name, null, 0L, 0L, za4.r0, null, 0L, null, null, 0L, 2, false, 1, 0, nameStyle, composer, 1572864, 24960,
                                110526);
                        yr7 priceRowPolicy = xr7.a(new kt(6.0F, true, new j(10)), rowAlignment, composer, 54);
                        int priceRowHash = Long.hashCode(composer.T);
                        bs6 priceRowLocalMap = composer.m();
                        uv5 priceRowModifier = dsa.h(composer, modifier);
                        composer.i0();
                        if (composer.S) {
                            composer.l(columnConstructor);
                        } else {
                            composer.r0();
                        }
                        kx4.l(columnSetMeasurePolicy, composer, priceRowPolicy);
                        kx4.l(columnSetLocalMap, composer, priceRowLocalMap);
                        MiscHelpers.updateCompositeHash(priceRowHash, composer, columnSetHash, composer, columnApplyHash);
                        kx4.l(columnSetModifier, composer, priceRowModifier);
                        // The shown price is always firstAmount; secondAmount only ever appears
                        // beside it as the original price.
                        String priceText = CurrencyFormatter.format(this.firstAmount);
                        iy8 priceStyle = ThemeAccess.typography(composer).l;
                        mx8.b(priceText, null, ThemeAccess.colors(composer).s, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, priceStyle, composer, 0, 0,
                                131066);
                        // The original price appears only when three checks pass: primaryState
                        // holds a non-null Double, lx4.f(statePrice, originalPrice) returns false,
                        // and hidePriceState is false; with state 9000.0, original 10000.0 and
                        // flag false it shows, and the same numbers with flag true hide it.
                        if ((Double) primaryState.getValue() != null) {
                            Double statePrice = (Double) primaryState.getValue();
                            double originalPrice = this.secondAmount;
                            if (!lx4.f(statePrice, originalPrice) && !(Boolean) hidePriceState.getValue()) {
                                composer.e0(1995968208);
                                String originalText = CurrencyFormatter.format(originalPrice);
                                iy8 originalStyle = ThemeAccess.typography(composer).l;
                                mx8.b(originalText, null, gc2.c(0.6F, ThemeAccess.colors(composer).s), 0L, null, null, 0L, hv8.d, null, 0L, 0, false,
                                        0, 0, originalStyle, composer, 805306368, 0, 130554);
                                composer.q(false);
                            } else {
                                // Both skip paths use the same key, 1996378400, so the skipped
                                // group is identical whichever check fails.
                                composer.e0(1996378400);
                                composer.q(false);
                            }
                        } else {
                            composer.e0(1996378400);
                            composer.q(false);
                        }
                        double stock = this.thirdAmount;
                        String stockText;
                        // Stock of one million or more shows "Unlimited" whatever allowsDecimal
                        // says, while 999999.5 still goes to the number formats.
                        if (stock >= 1E06) {
                            stockText = "Unlimited";
                        } else if (allowsDecimal) {
                            // Rounds to three decimals before QuantityFormatter: 2.34567 times
                            // 1000 is 2345.67, Math.round gives the long 2346, and dividing by
                            // 1000.0 yields 2.346.
                            double roundedStock = Math.round(stock * 1000.0) / 1000.0;
                            stockText = QuantityFormatter.format(roundedStock);
                        } else {
                            stockText = String.format("", Arrays.copyOf(new Object[]{Double.valueOf(stock)}, 1));
                        }
                        // Stock text "Unlimited" and a unit named "pcs" give the line "• Stok:
                        // Unlimited pcs".
                        String stockLine = StringBuilderUtils.concatAll("\u2022 Stok: ", stockText, " ", unit.getName());
                        iy8 stockStyle = ThemeAccess.typography(composer).l;
                        mx8.b(stockLine, null, ThemeAccess.colors(composer).s, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, stockStyle, composer, 0, 0,
                                131066);
                        // Three flags for the three nodes still open at this point: the outer row,
                        // the text column and the price row; the avatar box was already closed.
                        ComposerHelpers.endGroups(composer, true, true, true);
                    } else {
                        composer.Y();
                    }
                    return unitResult;
                }
        }
    }

    /**
     * General constructor for variants 0 and 1: the variant is stored as given, and firstRef and
     * secondRef hold q16 states, not a Product and unit.
     */
    public ProductStockContent(double firstAmount, double secondAmount, double thirdAmount, boolean allowsDecimal, q16 primaryState, q16 secondaryState, q16 firstRef, q16 secondRef, int variant) {
        this.variant = variant;
        this.firstAmount = firstAmount;
        this.secondAmount = secondAmount;
        this.thirdAmount = thirdAmount;
        this.allowsDecimal = allowsDecimal;
        this.primaryState = primaryState;
        this.secondaryState = secondaryState;
        this.firstRef = firstRef;
        this.secondRef = secondRef;
    }
}
