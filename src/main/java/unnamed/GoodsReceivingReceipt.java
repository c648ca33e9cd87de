/*
 * Draws one goods-receiving entry as a vertical stack of rows through the composer passed into j.
 * Data flows from the receiving record and the constructor fields into text calls. The rows are: a
 * header with code, date, total and any return; a return badge; an adjustments breakdown; an
 * optional status badge with note; paid and remaining-debt rows; a reference line; a supplier
 * invoice image area; and a footer button. Every node opened with i0 is later closed with q(true).
 * Each conditional calls e0 with its own constant on both branches and closes with q(false), so
 * open and close calls stay balanced whatever data is shown.
 */
package unnamed;

import id.selberel.pos.data.entity.GoodsReceiving;
import id.selberel.pos.data.entity.GoodsReceivingAdjustment;
import id.selberel.pos.util.CurrencyFormatter;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

/**
 * Holds everything j reads. All fields are final and set once by the constructor, so changing any
 * shown value needs a new instance.
 */
public final class GoodsReceivingReceipt implements qe4 {
    public final GoodsReceiving receiving;
    /**
     * Raw list: j casts every element to GoodsReceivingAdjustment, both when summing and when
     * drawing rows, so any other element type throws ClassCastException.
     */
    public final List adjustments;
    /**
     * May be null, which skips the badge row and the note with it.
     */
    public final l79 badge;
    public final double paidAmount;
    public final double remainingDebt;
    public final boolean hasImage;
    public final boolean showFooter;
    public final yd4 footerAction;
    public final SimpleDateFormat dateFormat;
    /**
     * Read both through o8a.c and through getValue() as a Number. A value above zero shows the
     * return line and the return badge.
     */
    public final yd8 returnAmount;
    /**
     * Drawn only inside the badge row, so it is not shown when badge is null.
     */
    public final String note;
    /**
     * Each of these three is wrapped in a ReceiptFlagSetter when j builds the image actions: index
     * 0 for supplierState, 1 and 3 for onImageClick, 2 for onImageLongClick.
     */
    public final q16 supplierState;
    public final q16 onImageClick;
    public final q16 onImageLongClick;

    public GoodsReceivingReceipt(GoodsReceiving receiving, List adjustments, l79 badge,
                                 double paidAmount, double remainingDebt, boolean hasImage, boolean showFooter,
                                 yd4 footerAction, SimpleDateFormat dateFormat, q16 returnAmount,
                                 String note, q16 supplierState, q16 onImageClick,
                                 q16 onImageLongClick) {
        this.receiving = receiving;
        this.adjustments = adjustments;
        this.badge = badge;
        this.paidAmount = paidAmount;
        this.remainingDebt = remainingDebt;
        this.hasImage = hasImage;
        this.showFooter = showFooter;
        this.footerAction = footerAction;
        this.dateFormat = dateFormat;
        this.returnAmount = returnAmount;
        this.note = note;
        this.supplierState = supplierState;
        this.onImageClick = onImageClick;
        this.onImageLongClick = onImageLongClick;
    }

    /**
     * Casts its three arguments to a scope, a composer and an int of flags, and always returns
     * h99.a. When composer.V rejects the flags it draws nothing and calls composer.Y() instead.
     */
    @Override
    public final Object j(Object scopeArg, Object composerArg, Object changedArg) {
        ed2 columnScope = (ed2) scopeArg;
        zf4 composer = (zf4) composerArg;
        int changed = ((Integer) changedArg).intValue();
        
        me0 rowAlignment = ba2.u0;
        ht columnArrangement = o97.i;
        le0 centerHorizontal = ba2.x0;
        me0 centerVertical = ba2.v0;
        qk4 rowArrangement = o97.Z;

        // Throws NullPointerException if scopeArg was null; the scope is not used otherwise.
        columnScope.getClass();
        
        // Worked flags: changed = 16 gives V(0, false), changed = 17 gives V(1, true), and changed
        // = 0 gives V(0, true).
        if (composer.V(changed & 1, (changed & 0x11) != 16)) {
            // Outer column
            uv5 modifier = i98.f(rv5.c, 1.0F);
            // Outer column spaced by 8 with items centred horizontally. Its node is opened by the
            // i0 below and closed by the last q(true) of this branch.
            BorderWidth spacingAlignment = new BorderWidth(10);
            kt spacing8 = new kt(8.0F, true, spacingAlignment);
            dd2 columnPolicy = bd2.a(spacing8, centerHorizontal, composer, 6);
            int hash1 = Long.hashCode(composer.T);
            bs6 localMap1 = composer.m();
            uv5 finalModifier1 = dsa.h(composer, modifier);
            
            hk2.m.getClass();
            al2 nodeFactory = gk2.b;
            composer.i0();
            // composer.S picks between l(nodeFactory) and r0(). Every node in this method repeats
            // this choice before its policy, local map, key hash and modifier are set.
            if (composer.S) composer.l(nodeFactory); else composer.r0();
            
            // The setters run in the same order for each node. Some nodes use
            // MiscHelpers.setCompositeKeyHash in place of the gk2.g and gk2.h pair.
            kx4.l(gk2.f, composer, columnPolicy);
            kx4.l(gk2.e, composer, localMap1);
            kx4.l(gk2.g, composer, Integer.valueOf(hash1));
            kx4.k(gk2.h, composer);
            kx4.l(gk2.d, composer, finalModifier1);
            
            // Header row
            uv5 headerModifier = i98.f(rv5.c, 1.0F);
            // Header row. Its children are the left code/date column and the right amount column,
            // and it is closed by the second q(true) after the amount column.
            yr7 headerPolicy = xr7.a(rowArrangement, centerVertical, composer, 54);
            int hash2 = Long.hashCode(composer.T);
            bs6 localMap2 = composer.m();
            uv5 finalModifier2 = dsa.h(composer, headerModifier);
            
            composer.i0();
            if (composer.S) composer.l(nodeFactory); else composer.r0();
            
            kx4.l(gk2.f, composer, headerPolicy);
            kx4.l(gk2.e, composer, localMap2);
            MiscHelpers.setCompositeKeyHash(hash2, composer, gk2.g, composer, gk2.h);
            kx4.l(gk2.d, composer, finalModifier2);
            
            // Code and date column
            dd2 codeColumnPolicy = bd2.a(columnArrangement, centerHorizontal, composer, 0);
            int hash3 = Long.hashCode(composer.T);
            bs6 localMap3 = composer.m();
            uv5 finalColumnModifier = dsa.h(composer, rv5.c);
            
            composer.i0();
            if (composer.S) composer.l(nodeFactory); else composer.r0();
            
            kx4.l(gk2.f, composer, codeColumnPolicy);
            kx4.l(gk2.e, composer, localMap3);
            MiscHelpers.setCompositeKeyHash(hash3, composer, gk2.g, composer, gk2.h);
            kx4.l(gk2.d, composer, finalColumnModifier);
            
            String code = receiving.d();
            iy8 headingStyle = dka.o(composer).h;
            mx8.b(code, null, dka.l(composer).a, 0L, za4.Z, null, 0L, null, null, 0L, 0, false, 0, 0, headingStyle, composer, 1572864, 0, 131002);
            
            // receiving.l() is taken as milliseconds since the epoch, as Date requires, then
            // formatted with the dateFormat field.
            Date date = new Date(receiving.l());
            String dateString = dateFormat.format(date);
            dateString.getClass();
            
            iy8 bodyStyle = dka.o(composer).l;
            mx8.b(dateString, null, dka.l(composer).s, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 131066);
            
            composer.q(true);
            
            // Total amount and return column
            dd2 endColumnPolicy = bd2.a(columnArrangement, ba2.z0, composer, 48);
            int hash4 = Long.hashCode(composer.T);
            bs6 localMap4 = composer.m();
            uv5 finalEndColumnModifier = dsa.h(composer, rv5.c);
            
            composer.i0();
            if (composer.S) composer.l(nodeFactory); else composer.r0();
            
            kx4.l(gk2.f, composer, endColumnPolicy);
            kx4.l(gk2.e, composer, localMap4);
            MiscHelpers.setCompositeKeyHash(hash4, composer, gk2.g, composer, gk2.h);
            kx4.l(gk2.d, composer, finalEndColumnModifier);
            
            CurrencyFormatter currencyFormatter = CurrencyFormatter.INSTANCE;
            double totalAmount = receiving.p();
            currencyFormatter.getClass();
            // The static CurrencyFormatter.a does the formatting; the getClass calls on INSTANCE
            // only throw if it were null.
            String mainTotalText = CurrencyFormatter.a(totalAmount);
            
            iy8 amountStyle = dka.o(composer).h;
            za4 amountWeight = za4.r0;
            // The total uses a fixed colour constant and weight za4.r0 rather than a theme colour.
            mx8.b(mainTotalText, null, jra.c(4283215696L), 0L, amountWeight, null, 0L, null, null, 0L, 0, false, 0, 0, amountStyle, composer, 1573248, 0, 131002);
            
            yd8 returnState = returnAmount;
            // The gate uses o8a.c(returnState) and the text uses getValue(). For a value of 25000
            // the text is "Retur -" followed by CurrencyFormatter.a(25000.0).
            double totalReturnValue = o8a.c(returnState);
            if (totalReturnValue > 0.0) {
                composer.e0(1044138321);
                String returnText = "Retur -" + CurrencyFormatter.a(((Number) returnState.getValue()).doubleValue());
                iy8 returnStyle = dka.o(composer).l;
                mx8.b(returnText, null, jra.c(4292030255L), 0L, za4.Z, null, 0L, null, null, 0L, 0, false, 0, 0, returnStyle, composer, 1573248, 0, 131002);
                composer.q(false);
            } else {
                composer.e0(1044454211);
                composer.q(false);
            }
            
            // The first q(true) closes the right column; the second closes the header row.
            composer.q(true);
            composer.q(true);
            
            // Return status badge
            if (((Number) returnState.getValue()).doubleValue() > 0.0) {
                composer.e0(-78522712);
                boolean isFullReturn = ((Number) returnState.getValue()).doubleValue() >= receiving.p() - 0.01;
                long backgroundColor = isFullReturn ? 4294962158L : 4294964192L;
                
                // isFullReturn is handed to StatusLambda as well as choosing the background
                // colour.
                yo8.a(null, rr7.a(6.0F), jra.c(backgroundColor), 0L, 0.0F, 0.0F, null, tra.h(-1506912774, new StatusLambda(isFullReturn, 23, (byte) 0), composer), composer, 12582912, 121);
                composer.q(false);
            } else {
                composer.e0(-77805806);
                composer.q(false);
            }
            
            // Adjustments section
            if (!adjustments.isEmpty()) {
                composer.e0(-77608150);
                
                double itemTotal = receiving.p();
                Iterator iter = adjustments.iterator();
                // Item value is the receipt total minus the signed sum of adjustment amounts.
                // Total 120000 with adjustments +15000 and -5000 sums to 10000, so the "Nilai
                // barang" row shows 110000.
                double adjustmentSum = 0.0;
                while (iter.hasNext()) {
                    adjustmentSum += ((GoodsReceivingAdjustment) iter.next()).a();
                }
                double pureItemValue = itemTotal - adjustmentSum;
                
                // Inner column spaced by 2 holding the item value row and one row per adjustment.
                // dw9.a runs after this column is closed.
                BorderWidth adjSpacingAlignment = new BorderWidth(10);
                kt spacing2 = new kt(2.0F, true, adjSpacingAlignment);
                dd2 adjColumnPolicy = bd2.a(spacing2, centerHorizontal, composer, 6);
                int adjHash1 = Long.hashCode(composer.T);
                bs6 adjLocalMap1 = composer.m();
                uv5 adjColumnMod = dsa.h(composer, rv5.c);
                
                composer.i0();
                if (composer.S) composer.l(nodeFactory); else composer.r0();
                
                kx4.l(gk2.f, composer, adjColumnPolicy);
                kx4.l(gk2.e, composer, adjLocalMap1);
                kx4.l(gk2.g, composer, Integer.valueOf(adjHash1));
                kx4.k(gk2.h, composer);
                kx4.l(gk2.d, composer, adjColumnMod);
                
                uv5 adjRowMod1 = i98.f(rv5.c, 1.0F);
                // Uses rowAlignment ba2.u0 rather than the vertical centre used by the adjustment
                // rows below.
                yr7 adjRowPolicy1 = xr7.a(rowArrangement, rowAlignment, composer, 6);
                int adjHash2 = Long.hashCode(composer.T);
                bs6 adjLocalMap2 = composer.m();
                uv5 adjRowFinalMod1 = dsa.h(composer, adjRowMod1);
                
                composer.i0();
                if (composer.S) composer.l(nodeFactory); else composer.r0();
                
                kx4.l(gk2.f, composer, adjRowPolicy1);
                kx4.l(gk2.e, composer, adjLocalMap2);
                MiscHelpers.setCompositeKeyHash(adjHash2, composer, gk2.g, composer, gk2.h);
                kx4.l(gk2.d, composer, adjRowFinalMod1);
                
                or3 typographyKey = j89.a;
                // Style and colour come from composer.k lookups here instead of the dka.o and
                // dka.l helpers used elsewhere.
                iy8 itemsLabelStyle = ((h89) composer.k(typographyKey)).l;
                long secondaryColor = ((nc2) composer.k(pc2.a)).s;
                mx8.b("Nilai barang", null, secondaryColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, itemsLabelStyle, composer, 6, 0, 131066);
                
                CurrencyFormatter.INSTANCE.getClass();
                String pureItemsValueText = CurrencyFormatter.a(pureItemValue);
                iy8 itemsValueStyle = ((h89) composer.k(typographyKey)).l;
                mx8.b(pureItemsValueText, null, 0L, 0L, za4.Z, null, 0L, null, null, 0L, 0, false, 0, 0, itemsValueStyle, composer, 1572864, 0, 131006);
                
                composer.q(true);
                
                // This e0 group wraps the whole loop and is closed by the q(false) after it. Each
                // row inside opens with i0 and closes with q(true).
                composer.e0(2067544561);
                // Rows come from the list returned by zb2.Z(adjustments, new AdjustmentFilter(8)),
                // while the sum above used the raw list.
                Iterator adjIter = ((List) zb2.Z(adjustments, new AdjustmentFilter(8))).iterator();
                while (adjIter.hasNext()) {
                    GoodsReceivingAdjustment adj = (GoodsReceivingAdjustment) adjIter.next();
                    uv5 adjRowMod = i98.f(rv5.c, 1.0F);
                    yr7 adjRowPolicy = xr7.a(rowArrangement, centerVertical, composer, 54);
                    int adjRowHash = Long.hashCode(composer.T);
                    bs6 adjRowLocalMap = composer.m();
                    uv5 adjRowFinalMod = dsa.h(composer, adjRowMod);
                    
                    hk2.m.getClass();
                    al2 adjRowNodeFactory = gk2.b;
                    composer.i0();
                    if (composer.S) composer.l(adjRowNodeFactory); else composer.r0();
                    
                    kx4.l(gk2.f, composer, adjRowPolicy);
                    kx4.l(gk2.e, composer, adjRowLocalMap);
                    kx4.l(gk2.g, composer, Integer.valueOf(adjRowHash));
                    kx4.k(gk2.h, composer);
                    kx4.l(gk2.d, composer, adjRowFinalMod);
                    
                    // The label is the sign, a space, g() and a suffix chosen by f(). A negative
                    // amount gets the minus sign U+2212; zero or a positive amount gets "+".
                    String sign = adj.a() < 0.0 ? "\u2212" : "+";
                    String actionText = adj.f() ? " \u00b7 masuk HPP" : " \u00b7 jadi pengeluaran";
                    String adjLabelText = StringBuilderUtils.join(sign, " ", adj.g(), actionText);
                    
                    iy8 adjLabelStyle = ((h89) composer.k(typographyKey)).l;
                    long adjLabelColor = ((nc2) composer.k(pc2.a)).s;
                    
                    // Only the label gets r95(1.0F, true) as its modifier; the amount text has
                    // none.
                    mx8.b(adjLabelText, new r95(1.0F, true), adjLabelColor, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, adjLabelStyle, composer, 0, 0, 131064);
                    
                    // The amount shows a minus sign only for negatives and formats the absolute
                    // value. -5000 becomes U+2212 followed by CurrencyFormatter.a(5000.0), and
                    // zero or positives get no prefix.
                    String adjValStr = adj.a() < 0.0 ? "\u2212" : "";
                    double adjValue = adj.a();
                    currencyFormatter.getClass();
                    String adjAmountVal = adjValStr.concat(CurrencyFormatter.a(Math.abs(adjValue)));
                    
                    iy8 adjAmountStyle = ((h89) composer.k(typographyKey)).l;
                    za4 adjAmountWeight = za4.Z;
                    // Negative amounts use the same colour constant as the paid amount; others use
                    // the one used for remaining debt.
                    long adjAmountColor = adj.a() < 0.0 ? jra.c(4281236786L) : jra.c(4293284096L);
                    
                    mx8.b(adjAmountVal, null, adjAmountColor, 0L, adjAmountWeight, null, 0L, null, null, 0L, 0, false, 0, 0, adjAmountStyle, composer, 1572864, 0, 131002);
                    
                    composer.q(true);
                }
                composer.q(false);
                
                composer.q(true);
                // Drawn after the inner column is closed but still inside this branch's e0 group,
                // using the theme colour dka.l(composer).B.
                dw9.a(null, 0.0F, dka.l(composer).B, composer, 0, 3);
                composer.q(false);
            } else {
                composer.e0(-75355566);
                composer.q(false);
            }
            
            // Badge section
            if (badge != null) {
                composer.e0(-75222452);
                // badge.c is read as the String label, and badge.f and badge.i as gc2 values whose
                // a field gives the label and background colours. Other types there throw
                // ClassCastException.
                String badgeLabel = (String) badge.c;
                long labelColor = ((gc2) badge.f).a;
                long badgeColor = ((gc2) badge.i).a;
                
                uv5 badgeMod = i98.f(rv5.c, 1.0F);
                BorderWidth badgeSpacingAlignment = new BorderWidth(10);
                kt badgeSpacing = new kt(8.0F, true, badgeSpacingAlignment);
                // Row spaced by 8 holding the badge chip followed, when note is non-null, by the
                // note text.
                yr7 badgeRowPolicy = xr7.a(badgeSpacing, centerVertical, composer, 54);
                int badgeHash = Long.hashCode(composer.T);
                bs6 badgeLocalMap = composer.m();
                uv5 badgeFinalMod = dsa.h(composer, badgeMod);
                
                composer.i0();
                if (composer.S) composer.l(nodeFactory); else composer.r0();
                
                kx4.l(gk2.f, composer, badgeRowPolicy);
                kx4.l(gk2.e, composer, badgeLocalMap);
                kx4.l(gk2.g, composer, Integer.valueOf(badgeHash));
                kx4.k(gk2.h, composer);
                kx4.l(gk2.d, composer, badgeFinalMod);
                
                yo8.a(null, rr7.a(6.0F), badgeColor, 0L, 0.0F, 0.0F, null, tra.h(1461566046, new TitleLambda(badgeLabel, labelColor, 17), composer), composer, 12582912, 121);
                
                if (note != null) {
                    composer.e0(739781917);
                    iy8 noteStyle = dka.o(composer).l;
                    mx8.b(note, null, dka.l(composer).s, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, noteStyle, composer, 0, 0, 131066);
                    composer.q(false);
                } else {
                    composer.e0(740030537);
                    composer.q(false);
                }
                
                // q(true) closes the badge row, and q(false) closes the e0 group opened for the
                // badge.
                composer.q(true);
                composer.q(false);
            } else {
                composer.e0(-74078862);
                composer.q(false);
            }
            
            // Payment details section
            if (paidAmount > 0.0 && remainingDebt > 0.0) {
                composer.e0(-73909633);
                
                uv5 split1Mod = i98.f(rv5.c, 1.0F);
                yr7 split1Policy = xr7.a(rowArrangement, rowAlignment, composer, 6);
                int split1Hash = Long.hashCode(composer.T);
                bs6 split1LocalMap = composer.m();
                uv5 split1FinalMod = dsa.h(composer, split1Mod);
                
                hk2.m.getClass();
                al2 split1NodeFactory = gk2.b;
                composer.i0();
                if (composer.S) composer.l(split1NodeFactory); else composer.r0();
                
                kx4.l(gk2.f, composer, split1Policy);
                kx4.l(gk2.e, composer, split1LocalMap);
                kx4.l(gk2.g, composer, Integer.valueOf(split1Hash));
                kx4.k(gk2.h, composer);
                kx4.l(gk2.d, composer, split1FinalMod);
                
                iy8 dibayarLabelStyle = dka.o(composer).l;
                mx8.b("Dibayar", null, dka.l(composer).s, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, dibayarLabelStyle, composer, 6, 0, 131066);
                
                CurrencyFormatter.INSTANCE.getClass();
                String paidAmountText = CurrencyFormatter.a(paidAmount);
                iy8 paidAmountStyle = dka.o(composer).l;
                za4 paidAmountWeight = za4.Z;
                mx8.b(paidAmountText, null, jra.c(4281236786L), 0L, paidAmountWeight, null, 0L, null, null, 0L, 0, false, 0, 0, paidAmountStyle, composer, 1573248, 0, 131002);
                
                composer.q(true);
                
                uv5 split2Mod = i98.f(rv5.c, 1.0F);
                yr7 split2Policy = xr7.a(rowArrangement, rowAlignment, composer, 6);
                int split2Hash = Long.hashCode(composer.T);
                bs6 split2LocalMap = composer.m();
                uv5 split2FinalMod = dsa.h(composer, split2Mod);
                
                composer.i0();
                if (composer.S) composer.l(split1NodeFactory); else composer.r0();
                
                kx4.l(gk2.f, composer, split2Policy);
                kx4.l(gk2.e, composer, split2LocalMap);
                MiscHelpers.setCompositeKeyHash(split2Hash, composer, gk2.g, composer, gk2.h);
                kx4.l(gk2.d, composer, split2FinalMod);
                
                iy8 hutangLabelStyle = dka.o(composer).l;
                mx8.b("Sisa hutang", null, dka.l(composer).s, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, hutangLabelStyle, composer, 6, 0, 131066);
                
                String hutangAmountText = CurrencyFormatter.a(remainingDebt);
                iy8 hutangAmountStyle = dka.o(composer).l;
                // Remaining debt reuses paidAmountWeight, the same za4.Z weight, with a different
                // colour constant.
                mx8.b(hutangAmountText, null, jra.c(4293284096L), 0L, paidAmountWeight, null, 0L, null, null, 0L, 0, false, 0, 0, hutangAmountStyle, composer, 1573248, 0, 131002);
                
                composer.q(true);
                composer.q(false);
            } else {
                composer.e0(-72538286);
                composer.q(false);
            }
            
            // Reference section
            String refId = receiving.i();
            // The reference line is drawn only when i() is non-null and bj8.L returns false for
            // it. The text re-reads receiving.i() rather than using refId.
            if (refId != null && !bj8.L(refId)) {
                composer.e0(-72412674);
                String refText = StringBuilderUtils.concat("Ref: ", receiving.i());
                iy8 refStyle = dka.o(composer).l;
                mx8.b(refText, null, dka.l(composer).s, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, refStyle, composer, 0, 0, 131066);
                composer.q(false);
            } else {
                composer.e0(-72195054);
                composer.q(false);
            }
            
            // Supplier invoice image section
            String supplierNoteText = receiving.k();
            // Compared by identity against composer.S() results below. On a match a new
            // ReceiptFlagSetter is built and passed to o0; otherwise the returned object is used
            // as the action as it is.
            Object emptyValue = nk2.a;
            
            q16 previewState = supplierState;
            q16 flagState1 = onImageClick;
            q16 flagState2 = onImageLongClick;
            boolean isVisible = hasImage;
            
            // With a non-null k(), the image area is a row with TextFieldHelper, a label column
            // and, if hasImage, two action buttons. With a null k(), only hasImage matters, and it
            // draws a single full-width bna.e button.
            if (supplierNoteText != null) {
                composer.e0(-72055895);
                uv5 noteRowMod = i98.f(rv5.c, 1.0F);
                BorderWidth noteSpacingAlignment = new BorderWidth(10);
                // Row spaced by 10 with vertically centred children.
                kt noteSpacing = new kt(10.0F, true, noteSpacingAlignment);
                yr7 noteRowPolicy = xr7.a(noteSpacing, centerVertical, composer, 54);
                int noteHash = Long.hashCode(composer.T);
                bs6 noteLocalMap = composer.m();
                uv5 noteRowFinalMod = dsa.h(composer, noteRowMod);
                
                hk2.m.getClass();
                al2 noteNodeFactory = gk2.b;
                composer.i0();
                if (composer.S) composer.l(noteNodeFactory); else composer.r0();
                
                kx4.l(gk2.f, composer, noteRowPolicy);
                kx4.l(gk2.e, composer, noteLocalMap);
                kx4.l(gk2.g, composer, Integer.valueOf(noteHash));
                kx4.k(gk2.h, composer);
                kx4.l(gk2.d, composer, noteRowFinalMod);
                
                String fieldValue = receiving.k();
                // The cached action wraps supplierState with index 0 and is cast to yd4 for
                // TextFieldHelper.show.
                Object previewAction = composer.S();
                Object defaultValue = emptyValue;
                
                if (previewAction == defaultValue) {
                    previewAction = new ReceiptFlagSetter(previewState, 0);
                    composer.o0(previewAction);
                }
                yd4 updateAction = (yd4) previewAction;
                
                TextFieldHelper.show(fieldValue, updateAction, null, composer, 48);
                
                // Label column
                r95 labelWeight = new r95(1.0F, true);
                dd2 labelPolicy = bd2.a(columnArrangement, centerHorizontal, composer, 0);
                int labelHash = Long.hashCode(composer.T);
                bs6 labelLocalMap = composer.m();
                uv5 labelFinalMod = dsa.h(composer, labelWeight);
                
                composer.i0();
                if (composer.S) composer.l(noteNodeFactory); else composer.r0();
                
                kx4.l(gk2.f, composer, labelPolicy);
                kx4.l(gk2.e, composer, labelLocalMap);
                MiscHelpers.setCompositeKeyHash(labelHash, composer, gk2.g, composer, gk2.h);
                kx4.l(gk2.d, composer, labelFinalMod);
                
                iy8 noteLabelStyle = dka.o(composer).k;
                mx8.b("Nota supplier", null, 0L, 0L, za4.q0, null, 0L, null, null, 0L, 0, false, 0, 0, noteLabelStyle, composer, 1572870, 0, 131006);
                
                iy8 hintStyle = dka.o(composer).l;
                mx8.b("Ketuk gambar untuk memperbesar", null, dka.l(composer).s, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, hintStyle, composer, 6, 0, 131066);
                
                composer.q(true);
                
                // Image action buttons
                if (isVisible) {
                    composer.e0(-2018078612);
                    
                    Object imgClickAction = composer.S();
                    if (imgClickAction == defaultValue) {
                        imgClickAction = new ReceiptFlagSetter(flagState1, 1);
                        composer.o0(imgClickAction);
                    }
                    
                    yma.f((yd4) imgClickAction, null, false, null, null, null, BulkDiscountScreens.discountLambdaO, composer, 805306374, 510);
                    
                    Object longClickAction = composer.S();
                    if (longClickAction == defaultValue) {
                        longClickAction = new ReceiptFlagSetter(flagState2, 2);
                        composer.o0(longClickAction);
                    }
                    
                    gsa.e((yd4) longClickAction, null, false, null, null, BulkDiscountScreens.discountLambdaP, composer, 1572870, 62);
                    composer.q(false);
                } else {
                    composer.e0(-2017617332);
                    composer.q(false);
                }
                
                // Closes the note row, then the e0 group opened for the non-null k() branch.
                composer.q(true);
                composer.q(false);
            } else {
                if (isVisible) {
                    composer.e0(-70571708);
                    
                    Object imgButtonClickAction = composer.S();
                    if (imgButtonClickAction == emptyValue) {
                        // Wraps the same onImageClick state as the button in the other branch, but
                        // with index 3.
                        imgButtonClickAction = new ReceiptFlagSetter(flagState1, 3);
                        composer.o0(imgButtonClickAction);
                    }
                    
                    yd4 buttonAction = (yd4) imgButtonClickAction;
                    uv5 buttonMod = i98.f(rv5.c, 1.0F);
                    long primaryColor = dka.l(composer).a;
                    
                    bna.e(buttonAction, buttonMod, false, null, null, iha.a(1.0F, primaryColor), null, BulkDiscountScreens.discountLambdaQ, composer, 805306422, 444);
                    composer.q(false);
                } else {
                    composer.e0(-69912462);
                    composer.q(false);
                }
            }
            
            // Footer action
            if (showFooter) {
                // Takes the group key and a 4.0F spacing; the matching close is the q(false) after
                // the button.
                MiscHelpers.startGroupWithSpacing(composer, -69765336, rv5.c, 4.0F, composer);
                uv5 footerMod = i98.f(rv5.c, 1.0F);
                th6 buttonDefaults = nr0.a;
                int buttonFlags = 0x0D;
                // Button colours and the 1.0F border use the colour constant also used for the
                // return text.
                mr0 buttonColors = nr0.i(0L, jra.c(4292030255L), composer, buttonFlags);
                ph0 stroke = iha.a(1.0F, jra.c(4292030255L));
                
                bna.e(footerAction, footerMod, false, null, buttonColors, stroke, null, BulkDiscountScreens.discountLambdaR, composer, 806879280, 428);
                composer.q(false);
            } else {
                composer.e0(-68956174);
                composer.q(false);
            }
            
            // Closes the outer column opened at the start of this branch.
            composer.q(true);
        } else {
            // Runs only when composer.V returned false; nothing is drawn in that case.
            composer.Y();
        }
        return h99.a;
    }
}
