/*
 * Renders one of two screen fragments from a single class, chosen by the kind field set in the
 * constructor: a product unit editor row (kind 0) or a deposit shortfall notice with two buttons
 * (kind 1). The two constructors store different objects in the same fields, so payload, onAction,
 * composeState and the three q16 fields mean different things per kind, and m casts them back
 * accordingly. m opens nested layout nodes on the composer, fills them, and closes them in reverse
 * order. Callbacks are kept in composer slots and rebuilt only when their inputs change or the
 * slot is still empty.
 */
package unnamed;

import id.selberel.pos.data.entity.ProductUnit;
import id.selberel.pos.util.CurrencyFormatter;

import java.util.List;

/**
 * Composable content object whose m method is invoked with a composer and a change mask; the kind
 * field picks which layout it draws.
 */
public final class DepositShortfallContent implements oe4 {
    /**
     * Holds the ProductUnit for kind 0 and the first List for kind 1; m casts it back per branch.
     */
    public final Object payload;
    /**
     * Holds the ProductUnitRepository for kind 0 and the second List for kind 1.
     */
    public final Object onAction;
    /**
     * Holds the yd4 deletion callback for kind 0 and the q16 used by the secondary button for kind
     * 1.
     */
    public final Object composeState;
    /**
     * For kind 0 its value is read as the name String; for kind 1 its value is read as a Number
     * and formatted as currency.
     */
    public final q16 balance;
    public final q16 errorMessage;
    /**
     * For kind 0 its value is read as the quantity String; for kind 1 it is only passed on to
     * PrimaryButtonAction.
     */
    public final q16 warningMessage;
    public final double shortfall;
    // 0: product unit editor fields, otherwise the deposit shortfall notice with its buttons
    public final int kind;

    /**
     * Builds the shortfall notice (kind 1); the parameter order differs from the other
     * constructor, so the two overloads are told apart by their argument types.
     */
    public DepositShortfallContent(double shortfall, q16 balance, List payload, List onAction, q16 errorMessage, q16 warningMessage, q16 composeState) {
        this.kind = 1;
        this.shortfall = shortfall;
        this.balance = balance;
        this.payload = payload;
        this.onAction = onAction;
        this.errorMessage = errorMessage;
        this.warningMessage = warningMessage;
        this.composeState = composeState;
    }

    /**
     * Builds the product unit editor (kind 0); shortfall is still stored because the quantity
     * field's supporting text reads it.
     */
    public DepositShortfallContent(ProductUnit payload, ProductUnitRepository onAction, yd4 composeState, q16 balance, q16 errorMessage, q16 warningMessage, double shortfall) {
        this.kind = 0;
        this.payload = payload;
        this.onAction = onAction;
        this.composeState = composeState;
        this.balance = balance;
        this.errorMessage = errorMessage;
        this.warningMessage = warningMessage;
        this.shortfall = shortfall;
    }

    @Override
    public final Object m(Object composerArg, Object changedArg) {
        int kind = this.kind;
        kotlin.Unit result = h99.a;
        rv5 modifier = rv5.c;
        Object empty = nk2.a;
        Object composeState = this.composeState;
        Object onAction = this.onAction;
        Object payload = this.payload;
        switch (kind) {
            case 0: {
                ProductUnit unit = (ProductUnit) payload;
                ProductUnitRepository repository = (ProductUnitRepository) onAction;
                yd4 onDeleted = (yd4) composeState;
                zf4 composer = (zf4) composerArg;
                int changed = (Integer) changedArg;
                // When composer.V returns false the whole branch is skipped and composer.Y is
                // called instead. For example, changed = 2 passes 0 and false, while changed = 3
                // passes 1 and true.
                if (composer.V(changed & 1, (changed & 3) != 2)) {
                    dd2 columnPolicy = bd2.a(new kt(12.0F, true, new j(10)), ba2.x0, composer, 6);
                    int hashCode = Long.hashCode(composer.T);
                    bs6 localMap = composer.m();
                    uv5 materialized = dsa.h(composer, modifier);
                    al2 constructor = gk2.b;
                    // Opens the column node. When composer.S is set the node is built through
                    // gk2.b, otherwise r0 is called; the q(true) near the end of this branch
                    // closes it.
                    composer.i0();
                    if (composer.S) {
                        composer.l(constructor);
                    } else {
                        composer.r0();
                    }
                    // Writes the measure policy, local map, hash of composer.T and modifier into
                    // the open node, in the same order every other node in this method uses.
                    kx4.l(gk2.f, composer, columnPolicy);
                    kx4.l(gk2.e, composer, localMap);
                    kx4.l(gk2.g, composer, hashCode);
                    kx4.k(gk2.h, composer);
                    kx4.l(gk2.d, composer, materialized);
                    q16 balance = this.balance;
                    String name = (String) balance.getValue();
                    uv5 nameWidth = i98.f(modifier, 1.0F);
                    // The name field is passed as disabled for a base unit, and the quantity field
                    // and delete button below are left out for a base unit.
                    boolean enabled = !unit.isBaseUnit();
                    // composer.S returns the stored slot value, and comparing it with nk2.a tells
                    // whether a callback was stored yet. Without this check a new lambda would be
                    // built on every pass.
                    Object onNameChange = composer.S();
                    q16 errorMessage = this.errorMessage;
                    if (onNameChange == empty) {
                        onNameChange = new ValueChangeLambda(balance, errorMessage, 23);
                        composer.o0(onNameChange);
                    }
                    bw2.c(name, (ae4) onNameChange, nameWidth, enabled, false, null, GridGroup2.nameLabel, null, null, null, null, null, false, null,
                            null, null, true, 0, 0, null, null, composer, 1573296, 12582912, 8257456);
                    // Each branch opens its own group with a distinct e0 key and closes it with
                    // q(false), so the group structure stays balanced whichever way the base-unit
                    // test goes.
                    if (!unit.isBaseUnit()) {
                        composer.e0(945566286);
                        q16 warningMessage = this.warningMessage;
                        String quantity = (String) warningMessage.getValue();
                        y65 keyboardOptions = new y65(3, 0, 123);
                        uv5 quantityWidth = i98.f(modifier, 1.0F);
                        Object onQuantityChange = composer.S();
                        if (onQuantityChange == empty) {
                            onQuantityChange = new ValueChangeLambda(warningMessage, errorMessage, 24);
                            composer.o0(onQuantityChange);
                        }
                        ae4 quantityChange = (ae4) onQuantityChange;
                        // The supporting text under the quantity field is built from shortfall and
                        // the name state held in balance.
                        xf2 supportingText = tra.h(-274058141, new SupportingTextLambda(this.shortfall, balance, 1), composer);
                        bw2.c(quantity, quantityChange, quantityWidth, false, false, null, GridGroup2.quantityLabel, null, null, null, null, supportingText, false, null,
                                keyboardOptions, null, true, 0, 0, null, null, composer, 1573296, 12779904, 8220600);
                        // Bitwise | makes all three composer checks run every time instead of
                        // stopping at the first true one. The delete callback is rebuilt when any
                        // of them reports a change or the slot is empty.
                        boolean inputsChanged = composer.i(repository) | composer.i(unit) | composer.g(onDeleted);
                        Object onDelete = composer.S();
                        if (inputsChanged || onDelete == empty) {
                            onDelete = new PaymentCallback(repository, unit, onDeleted, 5);
                            composer.o0(onDelete);
                        }
                        yd4 deleteAction = (yd4) onDelete;
                        th6 contentPadding = nr0.a;
                        yma.f(deleteAction, null, false, null, nr0.j(0L, ((nc2) composer.k(pc2.a)).w, composer, 13), null, GridGroup2.deleteContent, composer,
                                805306368, 494);
                        composer.q(false);
                    } else {
                        composer.e0(947425821);
                        composer.q(false);
                    }
                    // The error text is read from errorMessage, which both value-change lambdas
                    // above also receive. A null value emits only an empty group, and a non-null
                    // value is drawn with the theme's l text style.
                    String error = (String) errorMessage.getValue();
                    if (error == null) {
                        composer.e0(947457998);
                        composer.q(false);
                    } else {
                        composer.e0(947457999);
                        iy8 errorStyle = ((h89) composer.k(j89.a)).l;
                        mx8.b(error, null, ((nc2) composer.k(pc2.a)).w, 0L, null, null, 0L, null, null, 0L, 0, false, 0,
                                0, errorStyle, composer, 0, 0, 131066);
                        composer.q(false);
                    }
                    // Closes the column node opened before the name field.
                    composer.q(true);
                } else {
                    composer.Y();
                }
                return result;
            }
            default: {
                // Kind 1: payload, onAction and composeState are cast back to the two lists and
                // the q16 that the secondary button receives.
                List selected = (List) payload;
                List others = (List) onAction;
                q16 dialogState = (q16) composeState;
                zf4 composer = (zf4) composerArg;
                int changed = (Integer) changedArg;
                if (composer.V(changed & 1, (changed & 3) != 2)) {
                    uv5 padded = nua.i(modifier, 14.0F);
                    kt columnSpacing = new kt(10.0F, true, new j(10));
                    le0 start = ba2.x0;
                    // Outer column with 14 padding and 10 spacing; it holds the icon-and-text row
                    // first and the button column after it.
                    dd2 columnPolicy = bd2.a(columnSpacing, start, composer, 6);
                    int hashCode = Long.hashCode(composer.T);
                    bs6 localMap = composer.m();
                    uv5 materialized = dsa.h(composer, padded);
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
                    rm setCompositeKey = gk2.g;
                    kx4.l(setCompositeKey, composer, hashCode);
                    zg applyReusedNode = gk2.h;
                    kx4.k(applyReusedNode, composer);
                    rm setModifier = gk2.d;
                    kx4.l(setModifier, composer, materialized);
                    me0 centerVertically = ba2.u0;
                    // The row centres its icon and text vertically with 8 spacing between them.
                    // Its node writes go through MiscHelpers.applyPairedLayout in place of the
                    // separate hash and reuse calls used above.
                    yr7 rowPolicy = xr7.a(new kt(8.0F, true, new j(10)), centerVertically, composer, 54);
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
                    MiscHelpers.applyPairedLayout(rowHash, composer, setCompositeKey, composer, applyReusedNode);
                    kx4.l(setModifier, composer, rowModifier);
                    rr4 icon = oga.a();
                    long accent = jra.c(4293284096L);
                    tp4.a(icon, null, i98.p(modifier, 20.0F), accent, composer, 3504, 0);
                    // The text column gets weight 1 with fill, so it takes the row width left over
                    // after the 20-size icon.
                    r95 weight = new r95(1.0F, true);
                    dd2 textPolicy = bd2.a(o97.i, start, composer, 0);
                    int textHash = Long.hashCode(composer.T);
                    bs6 textLocalMap = composer.m();
                    uv5 textModifier = dsa.h(composer, weight);
                    composer.i0();
                    if (composer.S) {
                        composer.l(constructor);
                    } else {
                        composer.r0();
                    }
                    kx4.l(setMeasurePolicy, composer, textPolicy);
                    kx4.l(setLocalMap, composer, textLocalMap);
                    MiscHelpers.applyPairedLayout(textHash, composer, setCompositeKey, composer, applyReusedNode);
                    kx4.l(setModifier, composer, textModifier);
                    or3 localTypography = j89.a;
                    iy8 titleStyle = ((h89) composer.k(localTypography)).k;
                    za4 titleWeight = za4.q0;
                    // Title line "Saldo deposit tidak cukup", drawn in the theme's k style with
                    // za4.q0 as its weight.
                    mx8.b("Saldo deposit tidak cukup", null, jra.c(4285352960L), 0L, titleWeight, null, 0L, null, null, 0L,
                            0, false, 0, 0, titleStyle, composer, 1573254, 0, 131002);
                    CurrencyFormatter formatter = CurrencyFormatter.INSTANCE;
                    q16 balance = this.balance;
                    // balance must hold a Number here, unlike kind 0 where its value is a String.
                    String balanceText = MiscHelpers.formatAmount((Number) balance.getValue(), formatter);
                    double shortfall = this.shortfall;
                    // Joins the parts into one sentence. With balanceText B and shortfall 25000.0,
                    // the result is "Saldo B dipakai semua, kurang " followed by
                    // CurrencyFormatter.format(25000.0) and a period.
                    String message = StringBuilderUtils.concat("Saldo ", balanceText, " dipakai semua, kurang ", CurrencyFormatter.format(shortfall), ".");
                    iy8 bodyStyle = ((h89) composer.k(localTypography)).l;
                    mx8.b(message, null, jra.c(4285352960L), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, bodyStyle, composer,
                            384, 0, 131066);
                    // These two closes end the text column and then the row, in reverse of the
                    // order they were opened.
                    composer.q(true);
                    composer.q(true);
                    // Third column, nested in the outer one, that stacks the two full-width
                    // buttons with 8 spacing.
                    dd2 buttonsPolicy = bd2.a(new kt(8.0F, true, new j(10)), start, composer, 6);
                    int buttonsHash = Long.hashCode(composer.T);
                    bs6 buttonsLocalMap = composer.m();
                    uv5 buttonsModifier = dsa.h(composer, modifier);
                    composer.i0();
                    if (composer.S) {
                        composer.l(constructor);
                    } else {
                        composer.r0();
                    }
                    kx4.l(setMeasurePolicy, composer, buttonsPolicy);
                    kx4.l(setLocalMap, composer, buttonsLocalMap);
                    MiscHelpers.applyPairedLayout(buttonsHash, composer, setCompositeKey, composer, applyReusedNode);
                    kx4.l(setModifier, composer, buttonsModifier);
                    uv5 primaryWidth = i98.f(modifier, 1.0F);
                    th6 contentPadding = nr0.a;
                    mr0 primaryColors = nr0.a(jra.c(4293284096L), 0L, 0L, composer, 14);
                    qr7 primaryShape = rr7.a(10.0F);
                    th6 primaryPadding = nua.b(0.0F, 10.0F, 1);
                    // The primary action is rebuilt when selected, others, balance or shortfall
                    // changes. errorMessage and warningMessage are passed to PrimaryButtonAction
                    // but are not part of this check.
                    boolean inputsChanged = composer.i(selected) | composer.i(others) | composer.g(balance) | composer.c(shortfall);
                    Object onPrimary = composer.S();
                    if (inputsChanged || onPrimary == empty) {
                        PrimaryButtonAction action = new PrimaryButtonAction(selected, others, shortfall, this.errorMessage, balance, this.warningMessage);
                        composer.o0(action);
                        onPrimary = action;
                    }
                    yma.a((yd4) onPrimary, primaryWidth, false, primaryShape, primaryColors, null, null, primaryPadding, InputDefaults.primaryButtonContent, composer, 817889328, 356);
                    uv5 secondaryWidth = i98.f(modifier, 1.0F);
                    qr7 secondaryShape = rr7.a(10.0F);
                    th6 secondaryPadding = nua.b(0.0F, 10.0F, 1);
                    ph0 border = iha.a(1.5F, jra.c(4293284096L));
                    mr0 secondaryColors = nr0.i(0L, jra.c(4293284096L), composer, 13);
                    Object onSecondary = composer.S();
                    // The secondary action depends only on dialogState, so it is built once and
                    // then reused from the slot.
                    if (onSecondary == empty) {
                        onSecondary = new SecondaryButtonAction(dialogState, 8);
                        composer.o0(onSecondary);
                    }
                    bna.e((yd4) onSecondary, secondaryWidth, false, secondaryShape, secondaryColors, border, secondaryPadding, InputDefaults.secondaryButtonContent, composer, 819462198, 292);
                    // Closes the button column and then the outer column, which balances the four
                    // node openings in this branch.
                    composer.q(true);
                    composer.q(true);
                } else {
                    composer.Y();
                }
                return result;
            }
        }
    }
}
