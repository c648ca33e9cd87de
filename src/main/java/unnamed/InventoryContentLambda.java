/*
 * Builds nine pieces of inventory and stock UI behind one three-argument callback, and caseId
 * picks which piece j draws. Each case casts its first argument to a scope, its second to a
 * composer and its third to an Integer flag word. It checks those flags with V, then either emits
 * content or calls Y. The three captured states take different roles from case to case. Some cases
 * build a new InventoryContentLambda with another caseId to draw nested content: case 3 leads to
 * 4, 4 to 1, 1 to 2, and 7 to the default case. Every branch returns kotlin.Unit.
 */
package unnamed;

import id.selberel.pos.data.entity.ProductVariant;
import id.selberel.pos.util.CurrencyFormatter;
import id.selberel.pos.util.VariantSorter;

import java.util.List;

public final class InventoryContentLambda implements qe4 {
    /**
     * Selects the branch of j. Values 0 to 7 have their own case, and any other value falls to the
     * default branch, which the code reaches by passing 8.
     */
    public final int caseId;
    /**
     * Only the case that reads it fixes its type: cases 2 and 6 read a List, and case 5 reads a
     * Number.
     */
    public final yd8 listState;
    /**
     * Holds a different kind of value per case: a selected ProductVariant in cases 1 and 2, a
     * Boolean in case 4, and a Number in case 6.
     */
    public final q16 firstState;
    /**
     * In case 1 it holds a Boolean, in case 4 a ProductVariant, and in case 6 a Number, so it must
     * match the role the target case expects.
     */
    public final q16 secondState;

    /**
     * This overload always fixes caseId at 6, so it can reach only that case. Its parameter order
     * puts firstState before listState.
     */
    public InventoryContentLambda(q16 mutableState, yd8 longState, q16 mutableState2) {
        this.caseId = 6;
        this.firstState = mutableState;
        this.listState = longState;
        this.secondState = mutableState2;
    }

    /**
     * Keeps listState, firstState and secondState in the order given. Case 1 uses it to build case
     * 2, and case 7 uses it to build the default case, so the states keep their roles.
     */
    public InventoryContentLambda(yd8 longState, q16 mutableState, q16 mutableState2, int i) {
        this.caseId = i;
        this.listState = longState;
        this.firstState = mutableState;
        this.secondState = mutableState2;
    }

    /**
     * Sets the same fields as the other overloads, in a third order. Case 4 calls it with its own
     * secondState first, which swaps the two states for case 1: the selected variant moves into
     * firstState and the Boolean into secondState, which is what case 1 reads.
     */
    public InventoryContentLambda(q16 mutableState, q16 mutableState2, yd8 longState, int i) {
        this.caseId = i;
        this.firstState = mutableState;
        this.secondState = mutableState2;
        this.listState = longState;
    }

    /**
     * Dispatches on caseId. The empty local is compared against S() results to decide whether a
     * handler object must be built. The modifier local is the starting modifier chain, and unit is
     * what every branch returns.
     */
    @Override
    public final Object j(Object obj, Object obj2, Object obj3) {
        int i = this.caseId;
        Object empty = nk2.a;
        rv5 modifier = rv5.c;
        kotlin.Unit unit = h99.a;
        q16 mutableState = this.secondState;
        q16 mutableState2 = this.firstState;
        yd8 longState = this.listState;
        switch (i) {
            case 0:
                va5 lazyScope = (va5) obj;
                zf4 composer = (zf4) obj2;
                int intValue = ((Integer) obj3).intValue();
                lazyScope.getClass();
                // V gets bit 0 of the flags and a test that is false only when bits 0 and 4
                // together read exactly 16. For example, 16 gives false, while 0, 1 or 17 give
                // true. When V returns false the case draws nothing and calls Y instead.
                if (composer.V(intValue & 1, (intValue & 17) != 16)) {
                    // The handler is created only when S() returns the empty marker, and is then
                    // passed to o0. Later calls that find a filled slot reuse the same object.
                    Object objS = composer.S();
                    if (objS == empty) {
                        objS = new ButtonClickAction(mutableState2, 8);
                        composer.o0(objS);
                    }
                    // The full-width item's click handler holds firstState, and its content lambda
                    // reads secondState and listState.
                    bna.e((yd4) objS, i98.f(modifier, 1.0f), false, rr7.a(12.0f), null, iha.a(1.0f, ((nc2) composer.k(pc2.a)).A), new th6(16.0f, 14.0f, 16.0f, 14.0f), tra.h(1597004206, new ProductLabelLambda(mutableState, longState), composer), composer, 817889334, 308);
                } else {
                    composer.Y();
                }
                return unit;
            case 1:
                a14 boxScope = (a14) obj;
                zf4 composer2 = (zf4) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                boxScope.getClass();
                // When bits 1 and 2 are both clear, one of them is set from g or i on boxScope: 4
                // if that call returns true, otherwise 2. With flags 0, bit 3 is clear so g is
                // used, and a true result makes the word 4.
                if ((intValue2 & 6) == 0) {
                    intValue2 |= ((intValue2 & 8) == 0 ? composer2.g(boxScope) : composer2.i(boxScope)) ? 4 : 2;
                }
                // This skip test uses mask 19 against 18, so bit 1 counts as well. Flags 18 skip
                // drawing, while flags 20 (after bit 2 is set above) draw.
                if (composer2.V(intValue2 & 1, (intValue2 & 19) != 18)) {
                    ProductVariant selectedVariant = (ProductVariant) mutableState2.getValue();
                    String name;
                    // Falls back to the placeholder text both when no variant is selected and when
                    // the selected variant has a null name.
                    if (selectedVariant == null || (name = selectedVariant.getName()) == null) {
                        name = "Pilih varian...";
                    }
                    uv5 modifierB = a14.b(boxScope, i98.f(modifier, 1.0f));
                    lv8 dropdownColors = y04.b(composer2);
                    // The value-change handler captures no state, so it is built once and reused.
                    Object objS2 = composer2.S();
                    if (objS2 == empty) {
                        objS2 = new ValueChangeHandler(13);
                        composer2.o0(objS2);
                    }
                    bw2.c(name, (ae4) objS2, modifierB, false, true, null, null, null, EmptyContent.variantFieldContent, tra.h(742446525, new SelectedItemLambda(mutableState, 27), composer2), null, null, false, null, null, null, false, 0, 0, null, dropdownColors, composer2, 905994288, 0, 4193512);
                    // The Boolean read from secondState is passed to boxScope.a, together with a
                    // BooleanSetterLambda that holds the same state.
                    boolean zBooleanValue = ((Boolean) mutableState.getValue()).booleanValue();
                    Object objS3 = composer2.S();
                    if (objS3 == empty) {
                        objS3 = new BooleanSetterLambda(mutableState, 25);
                        composer2.o0(objS3);
                    }
                    // The nested content is case 2 over the same three states. The final argument
                    // moves flag bits 1 to 3 of this call up to bits 4 to 6 and ORs in 6; for
                    // example, flags 4 give 32, so the result is 38.
                    boxScope.a(zBooleanValue, (yd4) objS3, null, null, false, null, 0L, 0.0f, tra.h(1020255556, new InventoryContentLambda(longState, mutableState2, mutableState, 2), composer2), composer2, 48, 6 | ((intValue2 << 3) & 112));
                } else {
                    composer2.Y();
                }
                return unit;
            case 2:
                ed2 columnScope = (ed2) obj;
                zf4 composer3 = (zf4) obj2;
                int intValue3 = ((Integer) obj3).intValue();
                columnScope.getClass();
                if (composer3.V(intValue3 & 1, (intValue3 & 17) != 16)) {
                    // Entries come from VariantSorter.sort applied to listState's list. The loop
                    // walks them by index, up to a size read once before it starts.
                    List sortedVariants = VariantSorter.sort((List) longState.getValue());
                    int size = sortedVariants.size();
                    for (int i2 = 0; i2 < size; i2++) {
                        ProductVariant productVariant = (ProductVariant) sortedVariants.get(i2);
                        xf2 composableLambdaH = tra.h(524948617, new VariantItemLambda(productVariant, 0), composer3);
                        // Unlike the once-only handlers, each row handler is rebuilt whenever i
                        // returns true for the current variant, or when the slot is empty. The
                        // handler captures that variant and both shared states.
                        boolean zI = composer3.i(productVariant);
                        Object objS4 = composer3.S();
                        if (zI || objS4 == empty) {
                            objS4 = new VariantRowLambda(productVariant, mutableState2, mutableState, 2);
                            composer3.o0(objS4);
                        }
                        // Each row pairs a VariantItemLambda label with a VariantRemoveLambda part
                        // that captures the variant and firstState.
                        vj.b(composableLambdaH, (yd4) objS4, null, tra.h(39936422, new VariantRemoveLambda(productVariant, mutableState2, 1), composer3), false, null, null, composer3, 3078, 500);
                    }
                } else {
                    composer3.Y();
                }
                return unit;
            case 3:
                va5 lazyScope2 = (va5) obj;
                zf4 composer4 = (zf4) obj2;
                int intValue4 = ((Integer) obj3).intValue();
                lazyScope2.getClass();
                if (composer4.V(intValue4 & 1, (intValue4 & 17) != 16)) {
                    // Wraps case 4 in kba.a and hands on firstState, secondState and listState
                    // unchanged.
                    kba.a(i98.f(modifier, 1.0f), null, null, false, 2, 0L, null, false, false, tra.h(-1292188294, new InventoryContentLambda(mutableState2, mutableState, longState, 4), composer4), composer4, 805330950, 494);
                } else {
                    composer4.Y();
                }
                return unit;
            case 4:
                ed2 columnScope2 = (ed2) obj;
                zf4 composer5 = (zf4) obj2;
                int intValue5 = ((Integer) obj3).intValue();
                columnScope2.getClass();
                if (composer5.V(intValue5 & 1, (intValue5 & 17) != 16)) {
                    // A full-width column with 16f padding and 8f spacing between its children.
                    uv5 modifierI = nua.i(i98.f(modifier, 1.0f), 16.0f);
                    dd2 measurePolicy = bd2.a(new kt(8.0f, true, new SpacingAlignment(10)), ba2.x0, composer5, 6);
                    int hashCode = Long.hashCode(composer5.T);
                    bs6 localMap = composer5.m();
                    uv5 modifierH = dsa.h(composer5, modifierI);
                    hk2.m.getClass();
                    al2 nodeFactory = gk2.b;
                    // Emits the layout node, creating it only while inserting
                    composer5.i0();
                    if (composer5.S) {
                        composer5.l(nodeFactory);
                    } else {
                        composer5.r0();
                    }
                    // The node receives its measure policy, local map, key hash and modifier in
                    // this fixed order. gk2.h is applied right after the key hash is set.
                    kx4.l(gk2.f, composer5, measurePolicy);
                    kx4.l(gk2.e, composer5, localMap);
                    Integer numValueOf = Integer.valueOf(hashCode);
                    kx4.l(gk2.g, composer5, numValueOf);
                    kx4.k(gk2.h, composer5);
                    kx4.l(gk2.d, composer5, modifierH);
                    iy8 textStyle = ((h89) composer5.k(j89.a)).m;
                    za4 fontWeight = za4.r0;
                    or3 localColors = pc2.a;
                    mx8.b("Pilih Varian", null, ((nc2) composer5.k(localColors)).a, 0L, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle, composer5, 1572870, 0, 131002);
                    // Here firstState holds the Boolean, which is read before x7a.a. The
                    // ExpandedChangeHandler, built once below, is given that same state.
                    boolean zBooleanValue2 = ((Boolean) mutableState2.getValue()).booleanValue();
                    Object objS5 = composer5.S();
                    if (objS5 == empty) {
                        objS5 = new ExpandedChangeHandler(mutableState2, 17);
                        composer5.o0(objS5);
                    }
                    // The nested content is case 1, built with the two states swapped so that case
                    // 1 finds the variant in firstState.
                    x7a.a(zBooleanValue2, (ae4) objS5, null, tra.h(149854214, new InventoryContentLambda(mutableState, mutableState2, longState, 1), composer5), composer5, 3120, 4);
                    // Each branch opens and closes its own group with a distinct key, so the
                    // groups stay balanced whether or not a variant is chosen. Only the null
                    // branch draws noVariantContent, on a surface colored with gc2.c(0.3f, ...).
                    if (((ProductVariant) mutableState.getValue()) == null) {
                        composer5.e0(392904965);
                        long jC = gc2.c(0.3f, ((nc2) composer5.k(localColors)).c);
                        yo8.a(null, rr7.a(8.0f), jC, 0L, 0.0f, 0.0f, null, EmptyContent.noVariantContent, composer5, 12582912, 121);
                        composer5.q(false);
                    } else {
                        composer5.e0(394458034);
                        composer5.q(false);
                    }
                    // Closes the column node opened by i0 above, and must come after both branch
                    // groups have closed.
                    composer5.q(true);
                } else {
                    composer5.Y();
                }
                return unit;
            case 5:
                ed2 columnScope3 = (ed2) obj;
                zf4 composer6 = (zf4) obj2;
                int intValue6 = ((Integer) obj3).intValue();
                columnScope3.getClass();
                if (composer6.V(intValue6 & 1, (intValue6 & 17) != 16)) {
                    // A column padded 20f that holds a caption, the amount text, and a row of two
                    // buttons.
                    uv5 modifierI2 = nua.i(i98.f(modifier, 1.0f), 20.0f);
                    le0 horizontalAlignment = ba2.y0;
                    dd2 measurePolicy2 = bd2.a(o97.i, horizontalAlignment, composer6, 48);
                    int hashCode2 = Long.hashCode(composer6.T);
                    bs6 localMap2 = composer6.m();
                    uv5 modifierH2 = dsa.h(composer6, modifierI2);
                    hk2.m.getClass();
                    al2 nodeFactory2 = gk2.b;
                    composer6.i0();
                    if (composer6.S) {
                        composer6.l(nodeFactory2);
                    } else {
                        composer6.r0();
                    }
                    // The setter references are kept in locals because the inner row below applies
                    // them again.
                    rm setMeasurePolicy = gk2.f;
                    kx4.l(setMeasurePolicy, composer6, measurePolicy2);
                    rm setLocalMap = gk2.e;
                    kx4.l(setLocalMap, composer6, localMap2);
                    Integer numValueOf2 = Integer.valueOf(hashCode2);
                    rm setKeyHash = gk2.g;
                    kx4.l(setKeyHash, composer6, numValueOf2);
                    zg applyKeyHash = gk2.h;
                    kx4.k(applyKeyHash, composer6);
                    rm setModifier = gk2.d;
                    kx4.l(setModifier, composer6, modifierH2);
                    long textColor = gc2.e;
                    mx8.b("Saldo Saat Ini", null, gc2.c(0.85f, textColor), osa.h(13), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer6, 24966, 0, 262122);
                    // A 6f spacer between the caption and the amount.
                    gpa.a(composer6, i98.h(modifier, 6.0f));
                    CurrencyFormatter formatter = CurrencyFormatter.INSTANCE;
                    // Here listState is read as a Number and formatted through formatAmount with
                    // CurrencyFormatter.
                    mx8.b(MiscHelpers.formatAmount((Number) longState.getValue(), formatter), null, textColor, osa.h(30), za4.r0, null, 0L, null, new bu8(3), 0L, 0, false, 0, 0, null, composer6, 1597824, 0, 261034);
                    // spacerThenFillWidth prepares the row's modifier from modifier, 14f and 1.0f.
                    // The row itself reuses nodeFactory2 and the saved setters.
                    uv5 modifierI3 = LayoutHelpers.spacerThenFillWidth(modifier, 14.0f, composer6, modifier, 1.0f);
                    yr7 rowPolicy = xr7.a(new kt(8.0f, true, new SpacingAlignment(10)), ba2.u0, composer6, 6);
                    int hashCode3 = Long.hashCode(composer6.T);
                    bs6 localMap3 = composer6.m();
                    uv5 modifierH3 = dsa.h(composer6, modifierI3);
                    composer6.i0();
                    if (composer6.S) {
                        composer6.l(nodeFactory2);
                    } else {
                        composer6.r0();
                    }
                    kx4.l(setMeasurePolicy, composer6, rowPolicy);
                    kx4.l(setLocalMap, composer6, localMap3);
                    // applyPairedLayout takes the key hash, its setter and its applier in one
                    // call, where the outer column used separate set and apply calls.
                    MiscHelpers.applyPairedLayout(hashCode3, composer6, setKeyHash, composer6, applyKeyHash);
                    kx4.l(setModifier, composer6, modifierH3);
                    if (!(1.0f > 0.0)) {
                        qt4.a("invalid weight; must be greater than zero");
                    }
                    uv5 modifierH4 = i98.h(new r95(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true), 38.0f);
                    th6 contentPadding = nua.b(8.0f, 0.0f, 2);
                    // Both buttons are 38f high with 8f horizontal padding. Their colors differ:
                    // the first passes textColor and a fixed color, the second passes gc2.c(0.15f,
                    // textColor) and textColor.
                    mr0 buttonColors = nr0.c(textColor, jra.c(4284612842L), composer6);
                    Object objS6 = composer6.S();
                    if (objS6 == empty) {
                        // Each button's handler is built once. The first captures firstState and
                        // the second captures secondState, each with its own StockLoadAction code.
                        objS6 = new StockLoadAction(mutableState2, 1);
                        composer6.o0(objS6);
                    }
                    yma.c((yd4) objS6, modifierH4, false, null, buttonColors, null, contentPadding, IconContent.firstButtonContent, composer6, 817889286, 364);
                    if (!(1.0f > 0.0)) {
                        qt4.a("invalid weight; must be greater than zero");
                    }
                    uv5 modifierH5 = i98.h(new r95(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true), 38.0f);
                    th6 contentPadding2 = nua.b(8.0f, 0.0f, 2);
                    mr0 buttonColors2 = nr0.c(gc2.c(0.15f, textColor), textColor, composer6);
                    Object objS7 = composer6.S();
                    if (objS7 == empty) {
                        objS7 = new StockLoadAction(mutableState, 5);
                        composer6.o0(objS7);
                    }
                    yma.c((yd4) objS7, modifierH5, false, null, buttonColors2, null, contentPadding2, IconContent.secondButtonContent, composer6, 817889286, 364);
                    // The two q(true) calls close the inner row and then the outer column, in
                    // reverse order of their i0 calls.
                    composer6.q(true);
                    composer6.q(true);
                } else {
                    composer6.Y();
                }
                return unit;
            case 6:
                va5 lazyScope3 = (va5) obj;
                zf4 composer7 = (zf4) obj2;
                int intValue7 = ((Integer) obj3).intValue();
                lazyScope3.getClass();
                if (composer7.V(intValue7 & 1, (intValue7 & 17) != 16)) {
                    // A full-width row of two summary cards spaced 12f apart. firstState and
                    // listState feed the first card, and secondState feeds the second.
                    uv5 modifierF = i98.f(modifier, 1.0f);
                    yr7 rowPolicy2 = xr7.a(new kt(12.0f, true, new SpacingAlignment(10)), ba2.u0, composer7, 6);
                    int hashCode4 = Long.hashCode(composer7.T);
                    bs6 localMap4 = composer7.m();
                    uv5 modifierH6 = dsa.h(composer7, modifierF);
                    hk2.m.getClass();
                    al2 nodeFactory3 = gk2.b;
                    composer7.i0();
                    if (composer7.S) {
                        composer7.l(nodeFactory3);
                    } else {
                        composer7.r0();
                    }
                    kx4.l(gk2.f, composer7, rowPolicy2);
                    kx4.l(gk2.e, composer7, localMap4);
                    Integer numValueOf3 = Integer.valueOf(hashCode4);
                    kx4.l(gk2.g, composer7, numValueOf3);
                    kx4.k(gk2.h, composer7);
                    kx4.l(gk2.d, composer7, modifierH6);
                    CurrencyFormatter currencyFormatter = CurrencyFormatter.INSTANCE;
                    // The first card's value is firstState formatted through formatAmount. Its
                    // subtitle joins the size of listState's list with " produk".
                    String strFormatAmount = MiscHelpers.formatAmount((Number) mutableState2.getValue(), currencyFormatter);
                    String strConcatIntString = MiscHelpers.concatIntString(((List) longState.getValue()).size(), " produk");
                    rr4 icon = mda.c();
                    long jC2 = jra.c(4294940672L);
                    if (!(1.0f > 0.0)) {
                        qt4.a("invalid weight; must be greater than zero");
                    }
                    SummaryCard.render("Stok Konsinyasi HPP", strFormatAmount, icon, jC2, new r95(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true), strConcatIntString, "Nilai stok barang KONSINYASI (titip jual dari supplier) berdasarkan harga beli.\n\nBarang ini belum dibayar ke supplier. Toko hanya bayar saat barang terjual (settlement).", composer7, 1575942, 0);
                    // The second card formats secondState as a double directly and uses a fixed
                    // subtitle.
                    String strA = CurrencyFormatter.format(((Number) mutableState.getValue()).doubleValue());
                    rr4 icon2 = mda.c();
                    long jC3 = jra.c(4293284096L);
                    if (!(1.0f > 0.0)) {
                        qt4.a("invalid weight; must be greater than zero");
                    }
                    SummaryCard.render("Stok Konsinyasi Jual", strA, icon2, jC3, new r95(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true), "titip jual", "Nilai stok barang KONSINYASI (titip jual dari supplier) berdasarkan harga jual.\n\nPotensi pendapatan jika semua barang konsinyasi terjual.", composer7, 1772550, 0);
                    // Closes the row opened by i0 in this case.
                    composer7.q(true);
                } else {
                    composer7.Y();
                }
                return unit;
            case 7:
                va5 lazyScope4 = (va5) obj;
                zf4 composer8 = (zf4) obj2;
                int intValue8 = ((Integer) obj3).intValue();
                lazyScope4.getClass();
                if (composer8.V(intValue8 & 1, (intValue8 & 17) != 16)) {
                    // Wraps the default case in kba.a and passes the three states in the same
                    // roles.
                    kba.a(i98.f(modifier, 1.0f), null, null, false, 0, 0L, null, false, false, tra.h(559671512, new InventoryContentLambda(longState, mutableState2, mutableState, 8), composer8), composer8, 805306374, 510);
                } else {
                    composer8.Y();
                }
                return unit;
            default:
                ed2 columnScope4 = (ed2) obj;
                zf4 composer9 = (zf4) obj2;
                int intValue9 = ((Integer) obj3).intValue();
                columnScope4.getClass();
                if (composer9.V(intValue9 & 1, (intValue9 & 17) != 16)) {
                    // A column with 16f padding but, unlike the other cases, no full-width
                    // modifier.
                    uv5 modifierI4 = nua.i(modifier, 16.0f);
                    dd2 measurePolicy3 = bd2.a(o97.i, ba2.x0, composer9, 0);
                    int hashCode5 = Long.hashCode(composer9.T);
                    bs6 localMap5 = composer9.m();
                    uv5 modifierH7 = dsa.h(composer9, modifierI4);
                    hk2.m.getClass();
                    al2 nodeFactory4 = gk2.b;
                    composer9.i0();
                    if (composer9.S) {
                        composer9.l(nodeFactory4);
                    } else {
                        composer9.r0();
                    }
                    kx4.l(gk2.f, composer9, measurePolicy3);
                    kx4.l(gk2.e, composer9, localMap5);
                    Integer numValueOf4 = Integer.valueOf(hashCode5);
                    kx4.l(gk2.g, composer9, numValueOf4);
                    kx4.k(gk2.h, composer9);
                    kx4.l(gk2.d, composer9, modifierH7);
                    mx8.b("Filter Kategori", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((h89) composer9.k(j89.a)).i, composer9, 6, 0, 131070);
                    gpa.a(composer9, i98.h(modifier, 8.0f));
                    kt arrangement = new kt(8.0f, true, new SpacingAlignment(10));
                    // The filter handler captures all three states. It is rebuilt whenever g
                    // returns true for listState, not only when the slot is empty.
                    boolean changed = composer9.g(longState);
                    Object objS8 = composer9.S();
                    if (changed || objS8 == empty) {
                        objS8 = new FilterChangeHandler(mutableState2, mutableState, longState, 13);
                        composer9.o0(objS8);
                    }
                    ioa.c(null, null, null, arrangement, null, null, false, null, (ae4) objS8, composer9, 24576, 495);
                    // Closes the column node opened by i0 in this case.
                    composer9.q(true);
                } else {
                    composer9.Y();
                }
                return unit;
        }
    }
}
