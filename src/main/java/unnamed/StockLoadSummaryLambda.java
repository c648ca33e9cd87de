/*
 * Draws a stock load summary card. The default case lays out a full-width card with 12f rounding
 * whose content is case 0 of a new instance built over the same stock load and states. Case 0
 * builds a padded row of three columns separated by 40f-high dividers, each showing a value above
 * a caption. The three values are the load's total value, its sold amount, and the count from
 * transactionCountState. Both cases use the same flag check: V decides whether to draw, and Y is
 * called otherwise.
 */
package unnamed;

import id.selberel.pos.data.entity.StockLoad;
import id.selberel.pos.util.CurrencyFormatter;

public final class StockLoadSummaryLambda implements qe4 {
    public final int caseId;
    public final StockLoad stockLoad;
    /**
     * Read as a Number and shown as its int value in the third column.
     */
    public final yd8 transactionCountState;
    /**
     * Read as a Number and used for the sold column only when the load's status check fails.
     */
    public final yd8 settledAmountState;

    /**
     * The second parameter becomes settledAmountState and the third becomes transactionCountState.
     * The default case passes them back in that same order, so their roles are kept.
     */
    public StockLoadSummaryLambda(StockLoad stockLoad, yd8 longState, yd8 longState2, int i) {
        this.caseId = i;
        this.stockLoad = stockLoad;
        this.settledAmountState = longState;
        this.transactionCountState = longState2;
    }

    @Override
    public final Object j(Object obj, Object obj2, Object obj3) {
        int i = this.caseId;
        kotlin.Unit unit = h99.a;
        rv5 modifier = rv5.c;
        yd8 longState = this.transactionCountState;
        yd8 longState2 = this.settledAmountState;
        StockLoad stockLoad = this.stockLoad;
        switch (i) {
            case 0:
                ed2 columnScope = (ed2) obj;
                zf4 composer = (zf4) obj2;
                int intValue = ((Integer) obj3).intValue();
                columnScope.getClass();
                // Draws only when V allows it: the test is false when bits 0 and 4 of the flags
                // read exactly 16, and in that case Y is called.
                if (composer.V(intValue & 1, (intValue & 17) != 16)) {
                    uv5 modifierI = nua.i(i98.f(modifier, 1.0f), 16.0f);
                    // The outer row is full width and padded 16f.
                    yr7 rowPolicy = xr7.a(o97.C, ba2.u0, composer, 6);
                    int hashCode = Long.hashCode(composer.T);
                    bs6 localMap = composer.m();
                    uv5 modifierH = dsa.h(composer, modifierI);
                    hk2.m.getClass();
                    al2 nodeFactory = gk2.b;
                    // Emits the row node, creating it only while inserting
                    composer.i0();
                    if (composer.S) {
                        composer.l(nodeFactory);
                    } else {
                        composer.r0();
                    }
                    rm setMeasurePolicy = gk2.f;
                    kx4.l(setMeasurePolicy, composer, rowPolicy);
                    rm setLocalMap = gk2.e;
                    kx4.l(setLocalMap, composer, localMap);
                    Integer numValueOf = Integer.valueOf(hashCode);
                    rm setKeyHash = gk2.g;
                    kx4.l(setKeyHash, composer, numValueOf);
                    zg applyKeyHash = gk2.h;
                    kx4.k(applyKeyHash, composer);
                    rm setModifier = gk2.d;
                    kx4.l(setModifier, composer, modifierH);
                    le0 horizontalAlignment = ba2.y0;
                    bs7 rowScope = bs7.a;
                    // Each of the three columns gets its modifier from rowScope.b with the same
                    // arguments, so all three are treated alike.
                    uv5 modifierB = rowScope.b(modifier, 1.0f, true);
                    ht verticalArrangement = o97.i;
                    // The columns share verticalArrangement and horizontalAlignment. Each one
                    // opens its own node with i0 and closes it with q(true) before the next
                    // divider.
                    dd2 columnPolicy = bd2.a(verticalArrangement, horizontalAlignment, composer, 48);
                    int hashCode2 = Long.hashCode(composer.T);
                    bs6 localMap2 = composer.m();
                    uv5 modifierH2 = dsa.h(composer, modifierB);
                    composer.i0();
                    if (composer.S) {
                        composer.l(nodeFactory);
                    } else {
                        composer.r0();
                    }
                    kx4.l(setMeasurePolicy, composer, columnPolicy);
                    kx4.l(setLocalMap, composer, localMap2);
                    MiscHelpers.applyPairedLayout(hashCode2, composer, setKeyHash, composer, applyKeyHash);
                    kx4.l(setModifier, composer, modifierH2);
                    or3 localTypography = j89.a;
                    za4 fontWeight = za4.r0;
                    long textColor = gc2.e;
                    // The total value is read straight from the StockLoad, not from either state.
                    mx8.b(CurrencyFormatter.format(stockLoad.getTotalValue()), null, textColor, 0L, fontWeight, null, 0L, null, null, 0L, 2, false, 1, 0, ((h89) composer.k(localTypography)).h, composer, 1573248, 24960, 110522);
                    mx8.b("Nilai Muatan", null, gc2.c(0.9f, textColor), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((h89) composer.k(localTypography)).l, composer, 390, 0, 131066);
                    // Closes the first column, so the divider that follows is emitted inside the
                    // row.
                    composer.q(true);
                    // The divider is 40f high and 1f wide, colored with gc2.c(0.3f, textColor).
                    dw9.a(i98.t(i98.h(modifier, 40.0f), 1.0f), 0.0f, gc2.c(0.3f, textColor), composer, 390, 2);
                    uv5 modifierB2 = rowScope.b(modifier, 1.0f, true);
                    dd2 columnPolicy2 = bd2.a(verticalArrangement, horizontalAlignment, composer, 48);
                    int hashCode3 = Long.hashCode(composer.T);
                    bs6 localMap3 = composer.m();
                    uv5 modifierH3 = dsa.h(composer, modifierB2);
                    composer.i0();
                    if (composer.S) {
                        composer.l(nodeFactory);
                    } else {
                        composer.r0();
                    }
                    kx4.l(setMeasurePolicy, composer, columnPolicy2);
                    kx4.l(setLocalMap, composer, localMap3);
                    MiscHelpers.applyPairedLayout(hashCode3, composer, setKeyHash, composer, applyKeyHash);
                    kx4.l(setModifier, composer, modifierH3);
                    // Settled loads show their final sold amount, others the running total
                    mx8.b(CurrencyFormatter.format(lx4.h(stockLoad.getStatus(), "SETTLED") ? stockLoad.getSoldAmount() : ((Number) longState2.getValue()).doubleValue()), null, jra.c(4294965700L), 0L, fontWeight, null, 0L, null, null, 0L, 2, false, 1, 0, ((h89) composer.k(localTypography)).h, composer, 1573248, 24960, 110522);
                    mx8.b("Terjual", null, gc2.c(0.9f, textColor), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((h89) composer.k(localTypography)).l, composer, 390, 0, 131066);
                    composer.q(true);
                    dw9.a(i98.t(i98.h(modifier, 40.0f), 1.0f), 0.0f, gc2.c(0.3f, textColor), composer, 390, 2);
                    uv5 modifierB3 = rowScope.b(modifier, 1.0f, true);
                    dd2 columnPolicy3 = bd2.a(verticalArrangement, horizontalAlignment, composer, 48);
                    int hashCode4 = Long.hashCode(composer.T);
                    bs6 localMap4 = composer.m();
                    uv5 modifierH4 = dsa.h(composer, modifierB3);
                    composer.i0();
                    if (composer.S) {
                        composer.l(nodeFactory);
                    } else {
                        composer.r0();
                    }
                    kx4.l(setMeasurePolicy, composer, columnPolicy3);
                    kx4.l(setLocalMap, composer, localMap4);
                    MiscHelpers.applyPairedLayout(hashCode4, composer, setKeyHash, composer, applyKeyHash);
                    kx4.l(setModifier, composer, modifierH4);
                    // Shows the count as a plain integer, with no currency formatting.
                    mx8.b(String.valueOf(((Number) longState.getValue()).intValue()), null, textColor, 0L, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, ((h89) composer.k(localTypography)).e, composer, 1573248, 0, 131002);
                    mx8.b("Transaksi", null, gc2.c(0.9f, textColor), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((h89) composer.k(localTypography)).l, composer, 390, 0, 131066);
                    // The first q(true) closes the third column and the second closes the row,
                    // matching the four i0 calls in this case.
                    composer.q(true);
                    composer.q(true);
                } else {
                    composer.Y();
                }
                return unit;
            default:
                va5 lazyScope = (va5) obj;
                zf4 composer2 = (zf4) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                lazyScope.getClass();
                if (composer2.V(intValue2 & 1, (intValue2 & 17) != 16)) {
                    uv5 modifierF = i98.f(modifier, 1.0f);
                    // Card colors come from moa.d. The content is case 0, built with the same
                    // stockLoad and both states in their original roles.
                    bz1 cardColors = moa.d(a15.a, composer2, 24576);
                    ooa.b(modifierF, rr7.a(12.0f), cardColors, null, null, tra.h(481811822, new StockLoadSummaryLambda(stockLoad, longState2, longState, 0), composer2), composer2, 196614, 24);
                } else {
                    composer2.Y();
                }
                return unit;
        }
    }
}
