/*
 * Holds ten composable bodies behind one qe4 implementation: j switches on kind and casts payload,
 * extra and its three arguments to the types that branch expects. Most branches take a scope, a
 * zf4 composer and an Integer of change bits, and test those bits through composer.V. They then
 * either lay out label and value rows or call composer.Y, and they return h99.a. Kind 2 instead
 * measures a child and returns the result of measureScope.S, and kind 9 returns the uv5 built by
 * ax7.a. Kind 6 is handed to renderProductDetails, which shows prices and stock for a Product and
 * its variants, while kind 5 lists sorted variants with their non-base units. All four fields are
 * final and set once by one of three constructors, so an instance always runs the same branch.
 */
package unnamed;

import android.content.Context;

import id.selberel.pos.data.entity.Customer;
import id.selberel.pos.data.entity.Product;
import id.selberel.pos.data.entity.ProductUnit;
import id.selberel.pos.data.entity.ProductVariant;
import id.selberel.pos.util.CurrencyFormatter;
import id.selberel.pos.util.MigrationAssistant;
import id.selberel.pos.util.QuantityFormatter;
import id.selberel.pos.util.VariantSorter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Several composable lambda bodies merged into one class; {@link #kind} selects the body that {@link #j} runs.
 */
public final class ProductContentLambda implements qe4 {
    /**
     * Branch selector read by j. Values 0 to 9 each have a case, with 6 going to
     * renderProductDetails. Any other value, negative ones included, runs the default
     * quantity-text branch. The List-List-boolean constructor always sets 5.
     */
    public final int kind;
    /**
     * First input of the chosen branch, cast inside j to a different type per kind: a Set for 0, a
     * Customer for 1, a pl6 for 2, an rr4 icon for 3, a DownloadProgress for 4, the variant List
     * for 5, a Product for 6, a PaymentStatus for 7, a b46 for 8, a gw8 for 9 and a ProductUnit
     * otherwise. A mismatched type fails with ClassCastException only when j runs. The Customer
     * and the DownloadProgress are null-checked by their branches.
     */
    public final Object payload;
    /**
     * Switch whose meaning depends on kind. It picks the "Hapus (" label in kind 0 and shows the
     * debt row in kind 1. It fixes the child width in kind 2, shows the "Memproses..." content in
     * kind 3 and gates the purchase-price row in kind 6. In kind 7 it restricts which payment
     * options get a true argument, and in kind 9 it takes part in the enabled value.
     */
    public final boolean flag;
    /**
     * Second input, also cast per kind: the ArrayList counted in kind 0, a q16 state in kinds 1
     * and 4, the second pl6 in kind 2 and the label String in kind 3. It is the ProductUnit list
     * in kind 5, the ProductVariant list in kind 6, the ae4 callback in kind 7, an Android Context
     * in kind 8, an l06 in kind 9 and the quantity state otherwise.
     */
    public final Object extra;

    /**
     * Builds the variant-list branch (kind 5). payload holds the variants that are sorted and
     * shown, and extra the units matched against each variant's id. flag is passed on to every
     * ItemLambda that the branch creates.
     */
    public ProductContentLambda(List payload, List extra, boolean flag) {
        kind = 5;
        this.payload = payload;
        this.extra = extra;
        this.flag = flag;
    }

    /**
     * Kind 6 body. It reads the Product from payload and its variants from extra, then lays out a
     * padded column in this order: heading, optional purchase-price row, selling-price row,
     * optional special-price row, divider, current-stock row and, only when stock is tracked, the
     * minimum-stock row. When the product has variants and the list is non-empty, prices and stock
     * are taken from the variants; otherwise they come from the Product itself. It returns h99.a
     * whichever way the composer.V test goes.
     */
    private final Object renderProductDetails(Object p1, Object p2, Object p3) {
        Product product = (Product) this.payload;
        List variants = (List) this.extra;
        ed2 scope = (ed2) p1;
        zf4 composer = (zf4) p2;
        int changed = (Integer) p3;
        me0 centerVertically = ba2.u0;
        qk4 arrangement = o97.Z;
        // Dereferences the scope, so a null receiver fails here with a NullPointerException before
        // any layout work starts.
        scope.getClass();
        // The condition passes bit 0 of changed, plus whether bits 0 and 4 together differ from
        // exactly 16. Example: changed 16 gives false, while 17 gives 17 != 16, so true. When
        // composer.V returns false, the whole body is skipped and composer.Y at the end runs
        // instead.
        if (composer.V(changed & 1, (changed & 0x11) != 16)) {
            rv5 modifier = rv5.c;
            uv5 padded = nua.i(i98.f(modifier, 1.0F), 16.0F);
            dd2 measurePolicy = bd2.a(o97.i, ba2.x0, composer, 0);
            // Long.hashCode folds the 64-bit composer.T into an int by XOR-ing its high and low
            // halves. That int is boxed below and passed with gk2.g.
            int compositeKeyHash = Long.hashCode(composer.T);
            bs6 locals = composer.m();
            uv5 resolved = dsa.h(composer, padded);
            hk2.m.getClass();
            al2 constructor = gk2.b;
            composer.i0();
            // Each node in this class follows the same sequence: composer.i0, then either
            // composer.l with gk2.b or composer.r0 depending on the boolean composer.S, then the
            // kx4 calls. Keep this sequence when adding or moving nodes.
            if (composer.S) {
                composer.l(constructor);
            } else {
                composer.r0();
            }
            // The measure policy, locals, boxed key hash, gk2.h and resolved modifier are passed
            // through kx4 in this fixed order at every node in the file, including those that go
            // through MiscHelpers.setCompositeKeyHash.
            kx4.l(gk2.f, composer, measurePolicy);
            kx4.l(gk2.e, composer, locals);
            Integer hashBoxed = compositeKeyHash;
            kx4.l(gk2.g, composer, hashBoxed);
            kx4.k(gk2.h, composer);
            kx4.l(gk2.d, composer, resolved);
            iy8 headerStyle = ((h89) composer.k(j89.a)).h;
            mx8.b("Harga & Stok", null, 0L, 0L, za4.r0, null, 0L, null, null, 0L, 0, false, 0, 0, headerStyle, composer, 1572870, 0, 131006);
            gpa.a(composer, i98.h(modifier, 12.0F));
            boolean flag = this.flag;
            // Starts as "-" and is overwritten only in the special-price row. It therefore stays
            // "-" when every variant special price is null or not above zero after filtering.
            String text = "-";
            // The labeled blocks give two exits. break l2 drops to the empty branch keyed
            // -1738274464, while a finished row reaches break l1 and skips that branch. The
            // purchase row appears only when flag is set and a price above zero exists: for a
            // product with non-empty variants, the purchase price of any variant; otherwise the
            // product's own purchase price.
            l1:
            {
                l2:
                {
                    if (flag) {
                        if (product.hasVariants() && !variants.isEmpty()) {
                            if (variants.isEmpty()) {
                                break l2;
                            }
                            // Scans until the first variant whose purchase price is above zero,
                            // then leaves the loop to build the row. Running out of variants
                            // breaks to l2. Example: prices 0, 0 and 9000 reach the row on the
                            // third item, while prices 0 and 0 show no row.
                            Iterator iterator = variants.iterator();
                            do {
                                if (!iterator.hasNext()) {
                                    break l2;
                                }
                            } while (!(((ProductVariant) iterator.next()).getPurchasePrice() > 0.0));
                        } else if (!(product.getPurchasePrice() > 0.0)) {
                            break l2;
                        }
                        composer.e0(-1739695783);
                        uv5 modifier2 = i98.f(modifier, 1.0F);
                        yr7 rowLayout = xr7.a(arrangement, centerVertically, composer, 6);
                        int compositeKeyHash1 = Long.hashCode(composer.T);
                        bs6 locals1 = composer.m();
                        uv5 modifier3 = dsa.h(composer, modifier2);
                        hk2.m.getClass();
                        al2 constructor1 = gk2.b;
                        composer.i0();
                        if (composer.S) {
                            composer.l(constructor1);
                        } else {
                            composer.r0();
                        }
                        kx4.l(gk2.f, composer, rowLayout);
                        kx4.l(gk2.e, composer, locals1);
                        Integer hashBoxed1 = compositeKeyHash1;
                        kx4.l(gk2.g, composer, hashBoxed1);
                        kx4.k(gk2.h, composer);
                        kx4.l(gk2.d, composer, modifier3);
                        mx8.b("Harga Beli", null, ((nc2) composer.k(pc2.a)).s, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262138);
                        String text1;
                        // The variant path drops prices that are not above zero before minValue
                        // and maxValue are taken, so a zero-priced variant never sets the lower
                        // end. Example: 0, 12000 and 15000 give the CurrencyFormatter text of
                        // 12000 and 15000 joined by " - ". Both 12000 and 12000 give a single
                        // formatted value.
                        if (product.hasVariants() && !variants.isEmpty()) {
                            ArrayList list = new ArrayList<>();
                            Iterator iterator = variants.iterator();
                            while (iterator.hasNext()) {
                                list.add(Double.valueOf(((ProductVariant) iterator.next()).getPurchasePrice()));
                            }
                            ArrayList list1 = new ArrayList<>();
                            int size = list.size();
                            int index = 0;
                            while (index < size) {
                                Object item = list.get(index);
                                index++;
                                if (((Number) item).doubleValue() > 0.0) {
                                    list1.add(item);
                                }
                            }
                            if (list1.isEmpty()) {
                                text1 = "-";
                            } else {
                                // A null from zb2.T or zb2.R becomes 0.0. When minValue equals
                                // maxValue, only one formatted value is printed instead of a
                                // range.
                                Double min = zb2.T(list1);
                                double minValue;
                                if (min != null) {
                                    minValue = min;
                                } else {
                                    minValue = 0.0;
                                }
                                Double max = zb2.R(list1);
                                double maxValue;
                                if (max != null) {
                                    maxValue = max;
                                } else {
                                    maxValue = 0.0;
                                }
                                if (minValue == maxValue) {
                                    CurrencyFormatter.INSTANCE.getClass();
                                    text1 = CurrencyFormatter.format(minValue);
                                } else {
                                    CurrencyFormatter.INSTANCE.getClass();
                                    text1 = MiscHelpers.joinThree(CurrencyFormatter.format(minValue), " - ", CurrencyFormatter.format(maxValue));
                                }
                            }
                        } else {
                            CurrencyFormatter formatter = CurrencyFormatter.INSTANCE;
                            double price = product.getPurchasePrice();
                            formatter.getClass();
                            text1 = CurrencyFormatter.format(price);
                        }
                        mx8.b(text1, null, 0L, 0L, za4.Z, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262078);
                        // DigitFilter.endWithSpacer, called with 8.0F, and the q(false) after it
                        // end this branch before break l1 jumps past the empty alternative.
                        DigitFilter.endWithSpacer(composer, true, modifier, 8.0F, composer);
                        composer.q(false);
                        break l1;
                    }
                }
                composer.e0(-1738274464);
                composer.q(false);
            }
            uv5 modifier4 = i98.f(modifier, 1.0F);
            yr7 rowLayout1 = xr7.a(arrangement, centerVertically, composer, 6);
            int compositeKeyHash2 = Long.hashCode(composer.T);
            bs6 locals2 = composer.m();
            uv5 modifier5 = dsa.h(composer, modifier4);
            hk2.m.getClass();
            al2 constructor2 = gk2.b;
            composer.i0();
            if (composer.S) {
                composer.l(constructor2);
            } else {
                composer.r0();
            }
            kx4.l(gk2.f, composer, rowLayout1);
            kx4.l(gk2.e, composer, locals2);
            Integer hashBoxed2 = compositeKeyHash2;
            kx4.l(gk2.g, composer, hashBoxed2);
            kx4.k(gk2.h, composer);
            kx4.l(gk2.d, composer, modifier5);
            mx8.b("Harga Jual", null, ((nc2) composer.k(pc2.a)).s, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262138);
            String text2;
            List list;
            // Unlike the purchase prices, the selling prices are not filtered, so a variant priced
            // 0 pulls minValue down to 0. Example: 0 and 20000 show as a range starting at the
            // formatted 0. The selling row is always shown, whatever flag holds.
            if (product.hasVariants() && !variants.isEmpty()) {
                // list is assigned here and also in the else branch, so it always refers to
                // variants. The special-price and stock sections below read list.
                ArrayList list1 = new ArrayList<>(ac2.d(list = variants, 10));
                Iterator iterator = list.iterator();
                while (iterator.hasNext()) {
                    list1.add(Double.valueOf(((ProductVariant) iterator.next()).getSellingPrice()));
                }
                Double min = zb2.T(list1);
                double minValue;
                if (min != null) {
                    minValue = min;
                } else {
                    minValue = 0.0;
                }
                Double max = zb2.R(list1);
                double maxValue;
                if (max != null) {
                    maxValue = max;
                } else {
                    maxValue = 0.0;
                }
                if (minValue == maxValue) {
                    CurrencyFormatter.INSTANCE.getClass();
                    text2 = CurrencyFormatter.format(minValue);
                } else {
                    CurrencyFormatter.INSTANCE.getClass();
                    text2 = MiscHelpers.joinThree(CurrencyFormatter.format(minValue), " - ", CurrencyFormatter.format(maxValue));
                }
            } else {
                list = variants;
                CurrencyFormatter formatter = CurrencyFormatter.INSTANCE;
                double sellPrice = product.getSellingPrice();
                formatter.getClass();
                text2 = CurrencyFormatter.format(sellPrice);
            }
            za4 weight = za4.q0;
            mx8.b(text2, null, ((nc2) composer.k(pc2.a)).a, 0L, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262074);
            composer.q(true);
            l3:
            {
                l4:
                {
                    // Same two-exit pattern as the purchase row. On the variant path, a special
                    // price counts when it is non-null and above zero, with null read as 0.0. For
                    // a plain product, getSpecialPrice must be non-null and above zero. If neither
                    // holds, break l4 leads to the empty branch keyed -1735159584.
                    if (product.hasVariants() && !list.isEmpty()) {
                        if (list.isEmpty()) {
                            break l4;
                        }
                        Iterator iterator = list.iterator();
                        Double special;
                        do {
                            if (!iterator.hasNext()) {
                                break l4;
                            }
                            special = ((ProductVariant) iterator.next()).getSpecialPrice();
                        } while (!((special != null ? special.doubleValue() : 0.0) > 0.0));
                    } else if (product.getSpecialPrice() == null || !(product.getSpecialPrice() > 0.0)) {
                        break l4;
                    }
                    MiscHelpers.startGroupWithSpacer(composer, -1736581864, modifier, 8.0F, composer);
                    uv5 modifier6 = i98.f(modifier, 1.0F);
                    yr7 rowLayout2 = xr7.a(arrangement, centerVertically, composer, 6);
                    int compositeKeyHash3 = Long.hashCode(composer.T);
                    bs6 locals3 = composer.m();
                    uv5 modifier7 = dsa.h(composer, modifier6);
                    hk2.m.getClass();
                    al2 constructor3 = gk2.b;
                    composer.i0();
                    if (composer.S) {
                        composer.l(constructor3);
                    } else {
                        composer.r0();
                    }
                    kx4.l(gk2.f, composer, rowLayout2);
                    kx4.l(gk2.e, composer, locals3);
                    Integer hashBoxed3 = compositeKeyHash3;
                    kx4.l(gk2.g, composer, hashBoxed3);
                    kx4.k(gk2.h, composer);
                    kx4.l(gk2.d, composer, modifier7);
                    mx8.b("Harga Khusus", null, ((nc2) composer.k(pc2.a)).s, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262138);
                    // Null special prices are dropped first, then values not above zero. What
                    // remains feeds minValue and maxValue exactly as for the purchase price.
                    // Example: null, 0, 8000 and 9500 give a range from 8000 to 9500.
                    if (product.hasVariants() && !list.isEmpty()) {
                        ArrayList list1 = new ArrayList<>();
                        Iterator iterator = list.iterator();
                        while (iterator.hasNext()) {
                            Double special = ((ProductVariant) iterator.next()).getSpecialPrice();
                            if (special != null) {
                                list1.add(special);
                            }
                        }
                        ArrayList list2 = new ArrayList<>();
                        int size = list1.size();
                        int index = 0;
                        while (index < size) {
                            Object item = list1.get(index);
                            index++;
                            if (((Number) item).doubleValue() > 0.0) {
                                list2.add(item);
                            }
                        }
                        if (!list2.isEmpty()) {
                            Double min = zb2.T(list2);
                            double minValue;
                            if (min != null) {
                                minValue = min;
                            } else {
                                minValue = 0.0;
                            }
                            Double max = zb2.R(list2);
                            double maxValue;
                            if (max != null) {
                                maxValue = max;
                            } else {
                                maxValue = 0.0;
                            }
                            if (minValue == maxValue) {
                                CurrencyFormatter.INSTANCE.getClass();
                                text = CurrencyFormatter.format(minValue);
                            } else {
                                CurrencyFormatter.INSTANCE.getClass();
                                text = MiscHelpers.joinThree(CurrencyFormatter.format(minValue), " - ", CurrencyFormatter.format(maxValue));
                            }
                        }
                    } else {
                        CurrencyFormatter formatter = CurrencyFormatter.INSTANCE;
                        Double specialPrice = product.getSpecialPrice();
                        // On this path a null special price becomes 0.0 before formatting. The
                        // gate above already let this row through only for a non-null value above
                        // zero.
                        double specialPriceValue = specialPrice != null ? specialPrice.doubleValue() : 0.0;
                        formatter.getClass();
                        text = CurrencyFormatter.format(specialPriceValue);
                    }
                    mx8.b(text, null, 0L, 0L, za4.Z, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262078);
                    composer.q(true);
                    composer.q(false);
                    break l3;
                }
                composer.e0(-1735159584);
                composer.q(false);
            }
            gpa.a(composer, i98.h(modifier, 12.0F));
            dw9.a(null, 0.0F, 0L, composer, 0, 7);
            uv5 modifier8 = Logger.spacedFullWidth(modifier, 12.0F, composer, modifier, 1.0F);
            yr7 rowLayout3 = xr7.a(arrangement, ba2.v0, composer, 54);
            int compositeKeyHash4 = Long.hashCode(composer.T);
            bs6 locals4 = composer.m();
            uv5 modifier9 = dsa.h(composer, modifier8);
            hk2.m.getClass();
            al2 constructor4 = gk2.b;
            composer.i0();
            if (composer.S) {
                composer.l(constructor4);
            } else {
                composer.r0();
            }
            kx4.l(gk2.f, composer, rowLayout3);
            kx4.l(gk2.e, composer, locals4);
            Integer hashBoxed4 = compositeKeyHash4;
            kx4.l(gk2.g, composer, hashBoxed4);
            kx4.k(gk2.h, composer);
            kx4.l(gk2.d, composer, modifier9);
            mx8.b("Stok Saat Ini", null, ((nc2) composer.k(pc2.a)).s, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262138);
            double stock;
            // On the variant path, stock is the sum of every variant's stock. Example: 2, 3.5 and
            // 0 give 5.5. Otherwise it is the product's own getStock value.
            if (product.hasVariants() && !list.isEmpty()) {
                Iterator iterator = list.iterator();
                stock = 0.0;
                while (iterator.hasNext()) {
                    stock += ((ProductVariant) iterator.next()).getStock();
                }
            } else {
                stock = product.getStock();
            }
            long stockColor;
            // Untracked stock takes the theme color field q inside its own keyed group. Tracked
            // stock picks one of three fixed color values by thresholds checked in order: at most
            // 0, then at most getMinStock, then above it. Example with minStock 5: stock 0 takes
            // the first, 4 the second and 6 the third. Stock of exactly 5 still takes the second.
            if (!product.getTrackStock()) {
                composer.e0(-547445530);
                stockColor = ((nc2) composer.k(pc2.a)).q;
                composer.q(false);
            } else {
                int colorKey;
                long colorValue;
                if (stock <= 0.0) {
                    colorKey = -547443954;
                    colorValue = 4293212469L;
                } else if (stock <= product.getMinStock()) {
                    colorKey = -547441650;
                    colorValue = 4294940672L;
                } else {
                    colorKey = -547440178;
                    colorValue = 4283215696L;
                }
                // Each threshold pairs its own group key with its color value, and
                // MiscHelpers.groupColor receives both.
                stockColor = MiscHelpers.groupColor(composer, colorKey, false, colorValue);
            }
            String stockText;
            // Tracked stock prints the QuantityFormatter text of the summed or product stock, then
            // a space and the product unit, with getAllowDecimal passed to the formatter.
            // Untracked stock prints the infinity sign and "(Tidak dilacak)" no matter what the
            // stock value is.
            if (product.getTrackStock()) {
                QuantityFormatter formatter = QuantityFormatter.INSTANCE;
                boolean decimal = product.getAllowDecimal();
                formatter.getClass();
                stockText = MiscHelpers.concat(QuantityFormatter.format(stock, decimal), " ", product.getUnit());
            } else {
                stockText = "\u221e (Tidak dilacak)";
            }
            mx8.b(stockText, null, stockColor, 0L, za4.r0, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262074);
            composer.q(true);
            // The minimum-stock row uses the Product's getMinStock even when variants exist, and
            // only tracked products show it. The else branch emits an empty group keyed
            // -1732916672.
            if (product.getTrackStock()) {
                MiscHelpers.startGroupWithSpacer(composer, -1733546127, modifier, 8.0F, composer);
                uv5 modifier10 = i98.f(modifier, 1.0F);
                yr7 rowLayout4 = xr7.a(arrangement, centerVertically, composer, 6);
                int compositeKeyHash5 = Long.hashCode(composer.T);
                bs6 locals5 = composer.m();
                uv5 modifier11 = dsa.h(composer, modifier10);
                hk2.m.getClass();
                al2 constructor5 = gk2.b;
                composer.i0();
                if (composer.S) {
                    composer.l(constructor5);
                } else {
                    composer.r0();
                }
                kx4.l(gk2.f, composer, rowLayout4);
                kx4.l(gk2.e, composer, locals5);
                Integer hashBoxed5 = compositeKeyHash5;
                kx4.l(gk2.g, composer, hashBoxed5);
                kx4.k(gk2.h, composer);
                kx4.l(gk2.d, composer, modifier11);
                mx8.b("Stok Minimum", null, ((nc2) composer.k(pc2.a)).s, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262138);
                QuantityFormatter formatter = QuantityFormatter.INSTANCE;
                double minStock = product.getMinStock();
                boolean decimal2 = product.getAllowDecimal();
                formatter.getClass();
                mx8.b(MiscHelpers.concat(QuantityFormatter.format(minStock, decimal2), " ", product.getUnit()), null, 0L, 0L, za4.Z, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262078);
                composer.q(true);
                composer.q(false);
            } else {
                composer.e0(-1732916672);
                composer.q(false);
            }
            composer.q(true);
        } else {
            composer.Y();
        }
        return h99.a;
    }

    /**
     * Dispatches on kind. Each branch casts payload, extra and p1 to p3 to its own types, so
     * callers must pass arguments that match the kind this instance was built with. Every branch
     * except 2 and 9 returns h99.a. Kind 2 returns the value from measureScope.S and kind 9
     * returns the uv5 from ax7.a.
     */
    @Override
    public final Object j(Object p1, Object p2, Object p3) {
        int kind = this.kind;
        rv5 modifier = rv5.c;
        Object empty = nk2.a;
        kotlin.Unit result = h99.a;
        Object extra = this.extra;
        Object payload = this.payload;
        boolean flag = this.flag;
        // Always false. It is used only as the fallback operand in kind 8's condition, which
        // therefore reduces to (changed & 0x11) != 16.
        boolean defaultFlag = false;
        switch (kind) {
            // With flag set, the count is the Set size and the text "Hapus ("; otherwise it is the
            // ArrayList size and "Pilih Semua (". Both pass ")" as the third part to
            // StringBuilderUtils.formatCount. Example: three selected items with flag set give the
            // parts 3, "Hapus (" and ")".
            case 0: {
                Set set = (Set) payload;
                ArrayList list = (ArrayList) extra;
                as7 rowScope = (as7) p1;
                zf4 composer = (zf4) p2;
                int changed = (Integer) p3;
                rowScope.getClass();
                if (composer.V(changed & 1, (changed & 0x11) != 16)) {
                    int size;
                    String text;
                    if (flag) {
                        size = set.size();
                        text = "Hapus (";
                    } else {
                        size = list.size();
                        text = "Pilih Semua (";
                    }
                    mx8.b(StringBuilderUtils.formatCount(size, text, ")"), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((h89) composer.k(j89.a)).n, composer, 0, 0, 131070);
                } else {
                    composer.Y();
                }
                return result;
            }
            // Credit-settings block. It shows a heading, a hint line and a field fed by the zw8
            // read from the q16 state. When flag is set and the Customer is non-null, it also
            // shows a current-debt row.
            case 1: {
                Customer customer = (Customer) payload;
                q16 state = (q16) extra;
                ed2 columnScope = (ed2) p1;
                zf4 composer = (zf4) p2;
                int changed = (Integer) p3;
                columnScope.getClass();
                if (composer.V(changed & 1, (changed & 0x11) != 16)) {
                    dd2 measurePolicy = bd2.a(new kt(16.0F, true, new j(10)), ba2.x0, composer, 6);
                    int compositeKeyHash = Long.hashCode(composer.T);
                    bs6 locals = composer.m();
                    uv5 resolved = dsa.h(composer, modifier);
                    hk2.m.getClass();
                    al2 constructor = gk2.b;
                    composer.i0();
                    if (composer.S) {
                        composer.l(constructor);
                    } else {
                        composer.r0();
                    }
                    rm setMeasurePolicy = gk2.f;
                    kx4.l(setMeasurePolicy, composer, measurePolicy);
                    rm setLocals = gk2.e;
                    kx4.l(setLocals, composer, locals);
                    Integer hashBoxed = compositeKeyHash;
                    rm setCompositeKeyHash = gk2.g;
                    kx4.l(setCompositeKeyHash, composer, hashBoxed);
                    zg reconcile = gk2.h;
                    kx4.k(reconcile, composer);
                    rm setModifier = gk2.d;
                    kx4.l(setModifier, composer, resolved);
                    or3 typographyKey = j89.a;
                    iy8 headerStyle = ((h89) composer.k(typographyKey)).h;
                    za4 weight = za4.r0;
                    or3 colorKey = pc2.a;
                    mx8.b("Pengaturan Kredit", null, ((nc2) composer.k(colorKey)).a, 0L, weight, null, 0L, null, null, 0L, 0, false, 0, 0, headerStyle, composer, 1572870, 0, 131002);
                    iy8 hintStyle = ((h89) composer.k(typographyKey)).l;
                    mx8.b("Limit kredit digunakan untuk membatasi berapa banyak pelanggan dapat berhutang", null, ((nc2) composer.k(colorKey)).s, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, hintStyle, composer, 6, 0, 131066);
                    zw8 value = (zw8) state.getValue();
                    uv5 modifier2 = i98.f(modifier, 1.0F);
                    y65 keyboardOptions = new y65(3, 0, 123);
                    // The object read from composer.S is reused unless it equals the sentinel
                    // nk2.a. Only then is a StateLambda over the same state built and passed to
                    // composer.o0. It has no other key, so a later state instance would not
                    // replace it.
                    Object remembered = composer.S();
                    if (remembered == empty) {
                        remembered = new StateLambda(state, 27);
                        composer.o0(remembered);
                    }
                    bw2.b(value, (ae4) remembered, modifier2, false, null, SheetDefaults.colorA, SheetDefaults.colorB, null, null, SheetDefaults.colorC, null, null, false, null, keyboardOptions, null, true, 0, 0, null, null, composer, 14156208, 12779526, 8223544);
                    // The debt row needs both conditions. A null Customer hides the row even when
                    // flag is set, and the empty alternative is keyed 1705281881.
                    if (flag && customer != null) {
                        composer.e0(1704422747);
                        uv5 modifier3 = i98.f(modifier, 1.0F);
                        yr7 rowLayout = xr7.a(o97.Z, ba2.u0, composer, 6);
                        int compositeKeyHash1 = Long.hashCode(composer.T);
                        bs6 locals1 = composer.m();
                        uv5 modifier4 = dsa.h(composer, modifier3);
                        composer.i0();
                        if (composer.S) {
                            composer.l(constructor);
                        } else {
                            composer.r0();
                        }
                        kx4.l(setMeasurePolicy, composer, rowLayout);
                        kx4.l(setLocals, composer, locals1);
                        MiscHelpers.setCompositeKeyHash(compositeKeyHash1, composer, setCompositeKeyHash, composer, reconcile);
                        kx4.l(setModifier, composer, modifier4);
                        mx8.b("Piutang Saat Ini:", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((h89) composer.k(typographyKey)).k, composer, 6, 0, 131070);
                        // Formats the debt with "%,.0f", meaning grouping separators and no
                        // decimal digits, through MiscHelpers.formatWithArgs, which also receives
                        // "," and ".". The result gets the prefix "Rp ".
                        String text = "Rp ".concat(MiscHelpers.formatWithArgs(new Object[]{customer.getDebt()}, 1, "%,.0f", ",", "."));
                        iy8 caption = ((h89) composer.k(typographyKey)).k;
                        long textColor;
                        // A debt above zero takes a fixed color through MiscHelpers.groupColor
                        // with its own key. Zero or negative debt takes the theme color field q
                        // inside the group keyed 1393511635.
                        if (customer.getDebt() > 0.0) {
                            textColor = MiscHelpers.groupColor(composer, 1393510075, false, 4294929259L);
                        } else {
                            composer.e0(1393511635);
                            textColor = ((nc2) composer.k(colorKey)).q;
                            composer.q(false);
                        }
                        mx8.b(text, null, textColor, 0L, weight, null, 0L, null, null, 0L, 0, false, 0, 0, caption, composer, 1572864, 0, 131002);
                        composer.q(true);
                        composer.q(false);
                    } else {
                        composer.e0(1705281881);
                        composer.q(false);
                    }
                    composer.q(true);
                } else {
                    composer.Y();
                }
                return result;
            }
            // Measure body. The pl6 values in payload and extra go through np2.g and np2.f with
            // the packed constraints. With flag set, both width bounds equal that width, so the
            // child width is fixed. Otherwise the bounds from kp2.k and kp2.i are kept. Height is
            // bounded from 0 to the computed height.
            case 2: {
                pl6 widthState = (pl6) payload;
                pl6 heightState = (pl6) extra;
                dr5 measureScope = (dr5) p1;
                xq5 measurable = (xq5) p2;
                kp2 constraints = (kp2) p3;
                long packed = constraints.a;
                int width = np2.g(widthState.g(), packed);
                long packed2 = constraints.a;
                int height = np2.f(heightState.g(), packed2);
                int minWidth = flag ? width : kp2.k(packed2);
                int maxWidth = !flag ? kp2.i(packed2) : width;
                zs6 placeable = measurable.A(kp2.b(constraints.a, minWidth, maxWidth, 0, height, 4));
                int placeableWidth = placeable.c;
                int placeableHeight = placeable.f;
                iu placement = new iu(placeable, 3);
                // Reports the measured placeable's c and f values as the result size, with an iu
                // over the placeable as placement. Here j returns this value instead of h99.a.
                return measureScope.S(placeableWidth, placeableHeight, mu3.c, placement);
            }
            case 3: {
                rr4 icon = (rr4) payload;
                String text = (String) extra;
                as7 rowScope = (as7) p1;
                zf4 composer = (zf4) p2;
                int changed = (Integer) p3;
                rowScope.getClass();
                if (composer.V(changed & 1, (changed & 0x11) != 16)) {
                    // flag chooses between the "Memproses..." content, which includes an e97.a
                    // call, and the rr4 icon followed by the extra text. Each side opens its own
                    // key and closes with q(false), and both sides put the same 8.0F gap through
                    // gpa.a.
                    if (flag) {
                        composer.e0(-487051208);
                        e97.a(i98.p(modifier, 20.0F), ((nc2) composer.k(pc2.a)).b, 2.0F, 0L, 0, 0.0F, composer, 390, 56);
                        gpa.a(composer, i98.t(modifier, 8.0F));
                        mx8.b("Memproses...", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                        composer.q(false);
                    } else {
                        composer.e0(-486755127);
                        tp4.a(icon, null, i98.p(modifier, 20.0F), 0L, composer, 432, 8);
                        gpa.a(composer, i98.t(modifier, 8.0F));
                        mx8.b(text, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                        composer.q(false);
                    }
                } else {
                    composer.Y();
                }
                return result;
            }
            case 4: {
                MigrationAssistant.DownloadProgress progress = (MigrationAssistant.DownloadProgress) payload;
                q16 state = (q16) extra;
                as7 rowScope = (as7) p1;
                zf4 composer = (zf4) p2;
                int changed = (Integer) p3;
                rowScope.getClass();
                if (composer.V(changed & 1, (changed & 0x11) != 16)) {
                    tp4.a(iw9.e(), null, i98.p(modifier, 18.0F), 0L, composer, 432, 8);
                    // Shows "Mulai Unduh" only when all three conditions hold: the Boolean
                    // returned by ComposeOutlines.spacerThenValue is false, flag is false and
                    // progress is null. Any single true value or non-null progress switches the
                    // label to "Unduh Ulang".
                    mx8.b(!((Boolean) ComposeOutlines.spacerThenValue(modifier, 8.0F, composer, state)).booleanValue() && !flag && progress == null
                            ? "Mulai Unduh" : "Unduh Ulang", null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.Y();
                }
                return result;
            }
            // Variant list. It lays out a heading, then for each variant in VariantSorter order: a
            // row with name, price and a stock badge, an optional column of its non-base units,
            // and a divider between rows. The iteration is wrapped in the group keyed 1659427517.
            case 5: {
                List list = (List) payload;
                Iterable units = (List) extra;
                ed2 columnScope = (ed2) p1;
                zf4 composer = (zf4) p2;
                int changed = (Integer) p3;
                le0 horizontalAlignment = ba2.x0;
                ht verticalArrangement = o97.i;
                columnScope.getClass();
                if (composer.V(changed & 1, (changed & 0x11) != 16)) {
                    uv5 padded = nua.i(i98.f(modifier, 1.0F), 16.0F);
                    dd2 measurePolicy = bd2.a(verticalArrangement, horizontalAlignment, composer, 0);
                    int compositeKeyHash = Long.hashCode(composer.T);
                    bs6 locals = composer.m();
                    uv5 resolved = dsa.h(composer, padded);
                    hk2.m.getClass();
                    al2 constructor = gk2.b;
                    composer.i0();
                    if (composer.S) {
                        composer.l(constructor);
                    } else {
                        composer.r0();
                    }
                    kx4.l(gk2.f, composer, measurePolicy);
                    kx4.l(gk2.e, composer, locals);
                    Integer hashBoxed = compositeKeyHash;
                    kx4.l(gk2.g, composer, hashBoxed);
                    kx4.k(gk2.h, composer);
                    kx4.l(gk2.d, composer, resolved);
                    iy8 headerStyle = ((h89) composer.k(j89.a)).h;
                    mx8.b("Varian", null, 0L, 0L, za4.r0, null, 0L, null, null, 0L, 0, false, 0, 0, headerStyle, composer, 1572870, 0, 131006);
                    gpa.a(composer, i98.h(modifier, 12.0F));
                    composer.e0(1659427517);
                    VariantSorter.INSTANCE.getClass();
                    Iterator iterator = VariantSorter.sort(list).iterator();
                    int index = 0;
                    while (iterator.hasNext()) {
                        Object item = iterator.next();
                        int nextIndex = index + 1;
                        // index counts upward from 0, so it turns negative only after int
                        // overflow. In that case ac2.q is called and the null throw ends the loop.
                        if (index < 0) {
                            ac2.q();
                            throw null;
                        }
                        ProductVariant variant = (ProductVariant) item;
                        Double minStock = variant.getMinStock();
                        // A variant without its own minimum stock uses 5.0. Example: stock 4 with
                        // a null minimum takes the middle color, and stock 6 takes the last one.
                        // Stock at or below 0 always takes the first color.
                        double minStockValue = minStock != null ? minStock.doubleValue() : 5.0;
                        long stockColor;
                        if (variant.getStock() <= 0.0) {
                            stockColor = jra.c(4293212469L);
                        } else if (variant.getStock() <= minStockValue) {
                            stockColor = jra.c(4294940672L);
                        } else {
                            stockColor = jra.c(4283215696L);
                        }
                        // Keeps a unit only when its variant id is non-null, equals this variant's
                        // id, and the unit is not a base unit. Example: for variant 7, units with
                        // ids 7, 7 (base), null and 8 keep only the first. The full unit list is
                        // scanned again for every variant.
                        ArrayList variantUnits = new ArrayList<>();
                        for (Object element : units) {
                            Object candidate;
                            Object kept = candidate = element;
                            ProductUnit unit = (ProductUnit) candidate;
                            Long unitVariantId = unit.getVariantId();
                            long variantId = variant.getId();
                            if (unitVariantId == null || unitVariantId.longValue() != variantId || unit.isBaseUnit()) {
                                continue;
                            }
                            variantUnits.add(kept);
                        }
                        uv5 rowModifier = nua.k(i98.f(modifier, 1.0F), 0.0F, 6.0F, 1);
                        me0 verticalAlignment = ba2.v0;
                        yr7 rowLayout = xr7.a(o97.c, verticalAlignment, composer, 48);
                        int compositeKeyHash1 = Long.hashCode(composer.T);
                        bs6 locals1 = composer.m();
                        uv5 resolved1 = dsa.h(composer, rowModifier);
                        hk2.m.getClass();
                        al2 constructor1 = gk2.b;
                        composer.i0();
                        if (composer.S) {
                            composer.l(constructor1);
                        } else {
                            composer.r0();
                        }
                        rm setMeasurePolicy = gk2.f;
                        kx4.l(setMeasurePolicy, composer, rowLayout);
                        rm setLocals = gk2.e;
                        kx4.l(setLocals, composer, locals1);
                        Integer hashBoxed1 = compositeKeyHash1;
                        rm setCompositeKeyHash = gk2.g;
                        kx4.l(setCompositeKeyHash, composer, hashBoxed1);
                        zg reconcile = gk2.h;
                        kx4.k(reconcile, composer);
                        rm setModifier = gk2.d;
                        r95 weighted = LayoutHelpers.setModifierThenWeight(composer, resolved1, setModifier, 1.0F, true);
                        dd2 columnLayout = bd2.a(verticalArrangement, horizontalAlignment, composer, 0);
                        int compositeKeyHash2 = Long.hashCode(composer.T);
                        bs6 locals2 = composer.m();
                        uv5 resolved2 = dsa.h(composer, weighted);
                        composer.i0();
                        if (composer.S) {
                            composer.l(constructor1);
                        } else {
                            composer.r0();
                        }
                        kx4.l(setMeasurePolicy, composer, columnLayout);
                        kx4.l(setLocals, composer, locals2);
                        MiscHelpers.setCompositeKeyHash(compositeKeyHash2, composer, setCompositeKeyHash, composer, reconcile);
                        kx4.l(setModifier, composer, resolved2);
                        String variantName = variant.getName();
                        or3 typographyKey = j89.a;
                        iy8 caption = ((h89) composer.k(typographyKey)).k;
                        mx8.b(variantName, null, 0L, 0L, za4.Z, null, 0L, null, null, 0L, 0, false, 0, 0, caption, composer, 1572864, 0, 131006);
                        CurrencyFormatter formatter = CurrencyFormatter.INSTANCE;
                        double variantPrice = variant.getSellingPrice();
                        formatter.getClass();
                        String priceText = CurrencyFormatter.format(variantPrice);
                        iy8 hintStyle = ((h89) composer.k(typographyKey)).l;
                        mx8.b(priceText, null, ((nc2) composer.k(pc2.a)).a, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, hintStyle, composer, 0, 0, 131066);
                        composer.q(true);
                        // The badge background is the stock color passed through gc2.c with 0.1F.
                        // The ItemLambda receives the unaltered color, the variant and flag.
                        long tinted = gc2.c(0.1F, stockColor);
                        yo8.a(null, rr7.a(6.0F), tinted, 0L, 0.0F, 0.0F, null, tra.h(1574221914, new ItemLambda(stockColor, variant, flag), composer), composer, 12582912, 121);
                        composer.q(true);
                        // The units column exists only when at least one unit matched. Otherwise
                        // an empty group keyed -2099935927 takes its place.
                        if (!variantUnits.isEmpty()) {
                            composer.e0(-2101329377);
                            uv5 unitsModifier = nua.m(i98.f(modifier, 1.0F), 16.0F, 4.0F, 0.0F, 4.0F, 4);
                            dd2 unitsLayout = bd2.a(verticalArrangement, horizontalAlignment, composer, 0);
                            int compositeKeyHash3 = Long.hashCode(composer.T);
                            bs6 locals3 = composer.m();
                            uv5 resolved3 = dsa.h(composer, unitsModifier);
                            composer.i0();
                            if (composer.S) {
                                composer.l(constructor1);
                            } else {
                                composer.r0();
                            }
                            kx4.l(setMeasurePolicy, composer, unitsLayout);
                            kx4.l(setLocals, composer, locals3);
                            MiscHelpers.setCompositeKeyHash(compositeKeyHash3, composer, setCompositeKeyHash, composer, reconcile);
                            kx4.l(setModifier, composer, resolved3);
                            composer.e0(-725822488);
                            int size = variantUnits.size();
                            int unitIndex = 0;
                            while (unitIndex < size) {
                                Object element = variantUnits.get(unitIndex);
                                unitIndex++;
                                ProductUnit unit = (ProductUnit) element;
                                uv5 unitRowModifier = nua.k(i98.f(modifier, 1.0F), 0.0F, 2.0F, 1);
                                yr7 unitRowLayout = xr7.a(o97.Z, ba2.u0, composer, 6);
                                int compositeKeyHash4 = Long.hashCode(composer.T);
                                bs6 locals4 = composer.m();
                                uv5 resolved4 = dsa.h(composer, unitRowModifier);
                                hk2.m.getClass();
                                al2 constructor2 = gk2.b;
                                composer.i0();
                                if (composer.S) {
                                    composer.l(constructor2);
                                } else {
                                    composer.r0();
                                }
                                kx4.l(gk2.f, composer, unitRowLayout);
                                kx4.l(gk2.e, composer, locals4);
                                Integer hashBoxed2 = compositeKeyHash4;
                                kx4.l(gk2.g, composer, hashBoxed2);
                                kx4.k(gk2.h, composer);
                                kx4.l(gk2.d, composer, resolved4);
                                // Example: a unit named Box with conversion 12 reads "↳ Box (" +
                                // NumberFormatting.format(12) + "x)".
                                String unitLabel = StringBuilderUtils.join("\u21b3 ", unit.getName(), " (", NumberFormatting.format(unit.getConversion()), "x)");
                                or3 typographyKey2 = j89.a;
                                iy8 small = ((h89) composer.k(typographyKey2)).l;
                                or3 colorKey2 = pc2.a;
                                mx8.b(unitLabel, null, ((nc2) composer.k(colorKey2)).s, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, small, composer, 0, 0, 131066);
                                // A unit with a null price shows "-" instead of a formatted
                                // amount.
                                Number number = unit.getPrice();
                                String priceLabel;
                                if (number != null) {
                                    double unitPrice = number.doubleValue();
                                    CurrencyFormatter.INSTANCE.getClass();
                                    priceLabel = CurrencyFormatter.format(unitPrice);
                                } else {
                                    priceLabel = "-";
                                }
                                iy8 small2 = ((h89) composer.k(typographyKey2)).l;
                                za4 weight = za4.Z;
                                mx8.b(priceLabel, null, ((nc2) composer.k(colorKey2)).s, 0L, weight, null, 0L, null, null, 0L, 0, false, 0, 0, small2, composer, 1572864, 0, 131002);
                                composer.q(true);
                            }
                            // HashUtils.endGroups with false, true and false ends the inner unit
                            // group and the column.
                            HashUtils.endGroups(composer, false, true, false);
                        } else {
                            composer.e0(-2099935927);
                            composer.q(false);
                        }
                        // A divider follows every row except the last. Example: three variants put
                        // dividers after rows 0 and 1. The bound comes from the size of the
                        // original list, not the sorted one.
                        if (index < list.size() - 1) {
                            composer.e0(-2099822281);
                            dw9.a(nua.k(modifier, 0.0F, 4.0F, 1), 0.0F, gc2.c(0.5F, ((nc2) composer.k(pc2.a)).B), composer, 6, 2);
                            composer.q(false);
                        } else {
                            composer.e0(-2099589719);
                            composer.q(false);
                        }
                        index = nextIndex;
                    }
                    composer.q(false);
                    composer.q(true);
                } else {
                    composer.Y();
                }
                return result;
            }
            case 6:
                // Kind 6 has its own method, so this case only forwards the three arguments.
                return renderProductDetails(p1, p2, p3);
            // Segmented payment-status picker that offers the options LUNAS, SEBAGIAN and HUTANG
            // in that order. The option equal to payload is marked selected, and ae4 is passed
            // into each click lambda.
            case 7: {
                PaymentStatus status = (PaymentStatus) payload;
                ae4 onStatusChange = (ae4) extra;
                IdListItem rowScope = (IdListItem) p1;
                zf4 composer = (zf4) p2;
                int changed = (Integer) p3;
                rowScope.getClass();
                // When bits 1 and 2 of changed are both clear, composer.g on rowScope decides
                // between adding 4 and adding 2. The skip test then uses mask 0x13 against 18
                // instead of 0x11 against 16. Example: changed 0 with g true becomes 4, and 4 &
                // 0x13 is 0, which differs from 18.
                if ((changed & 6) == 0) {
                    changed |= composer.g(rowScope) ? 4 : 2;
                }
                if (composer.V(changed & 1, (changed & 0x13) != 18)) {
                    ok6[] options = new ok6[3];
                    PaymentStatus lunas = PaymentStatus.LUNAS;
                    options[0] = new ok6(lunas, "Lunas");
                    PaymentStatus sebagian = PaymentStatus.SEBAGIAN;
                    options[1] = new ok6(sebagian, "Sebagian");
                    PaymentStatus hutang = PaymentStatus.HUTANG;
                    options[2] = new ok6(hutang, "Hutang");
                    List list = ac2.j(options);
                    Iterator iterator = list.iterator();
                    int index = 0;
                    while (iterator.hasNext()) {
                        Object item = iterator.next();
                        int nextIndex = index + 1;
                        if (index < 0) {
                            ac2.q();
                            throw null;
                        }
                        ok6 option = (ok6) item;
                        PaymentStatus optionStatus = (PaymentStatus) option.c;
                        String optionLabel = (String) option.f;
                        boolean selected = status == optionStatus;
                        // The bitwise OR makes composer.h, composer.e and composer.g all run, even
                        // after one of them is already true. The click lambda is rebuilt when any
                        // of them reports true or when the slot holds nk2.a.
                        boolean needsUpdate = composer.h(flag) | composer.e(optionStatus.ordinal()) | composer.g(onStatusChange);
                        Object remembered = composer.S();
                        if (needsUpdate || remembered == empty) {
                            remembered = new StatusClickLambda(flag, optionStatus, onStatusChange, 6);
                            composer.o0(remembered);
                        }
                        yd4 onClick = (yd4) remembered;
                        ListSpacing defaults = ListSpacing.INSTANCE;
                        // With flag set, only the HUTANG option gets true in this argument;
                        // without flag, all three do. ListSpacing.create receives the option's
                        // index and the count of 3, and changed & 0xe passes bits 1 to 3 on.
                        SegmentedJoins.item(rowScope, selected, onClick, ListSpacing.create(index, list.size(), composer), null, !flag || optionStatus == PaymentStatus.HUTANG, null, null, null, null, tra.h(-2012093811, new LabelContent(optionLabel, 27), composer), composer, changed & 0xe, 1000);
                        index = nextIndex;
                    }
                } else {
                    composer.Y();
                }
                return result;
            }
            // Settings row whose subtitle depends on flag. The click handler is a
            // ReportNavigationTask over the navigator, rebuilt when composer.i reports the
            // navigator or when the slot holds nk2.a.
            case 8: {
                b46 navigator = (b46) payload;
                Context context = (Context) extra;
                ca5 scope = (ca5) p1;
                zf4 composer = (zf4) p2;
                int changed = (Integer) p3;
                scope.getClass();
                if (composer.V(changed & 1, (changed & 0x11) != 16 ? true : defaultFlag)) {
                    String subtitle = flag ? "Tidak tersedia di HP Tambahan \u2014 butuh lisensi utama"
                            : "Kasir bareng realtime dalam 1 WiFi \u2014 tanpa langganan";
                    boolean navChanged = composer.i(navigator);
                    Object remembered = composer.S();
                    if (navChanged || remembered == empty) {
                        remembered = new ReportNavigationTask(navigator, 21);
                        composer.o0(remembered);
                    }
                    yd4 onClick = (yd4) remembered;
                    rr4 icon = pv9.b();
                    FeatureFlags featureFlags = FeatureFlags.INSTANCE;
                    // FeatureFlags.isEnabled for "multi_kasir" is read with the Context from extra
                    // on every pass through this branch, and the result is passed straight to
                    // SettingsRow.render.
                    SettingsRow.render("Multi-Kasir (WiFi Lokal)", subtitle, onClick, icon, null, FeatureFlags.isEnabled(context, "multi_kasir"), composer, 6, 16);
                } else {
                    composer.Y();
                }
                return result;
            }
            // Builds a uv5 through ax7.a from the gw8 and the l06. The Integer in p3 is only
            // dereferenced, never read. The body sits inside the group keyed -2137546592 and
            // returns the modifier itself.
            case 9: {
                gw8 position = (gw8) payload;
                sl6 orientationState = position.f;
                l06 interactionSource = (l06) extra;
                uv5 receiver = (uv5) p1;
                zf4 composer = (zf4) p2;
                ((Integer) p3).getClass();
                composer.e0(-2137546592);
                int rtl = composer.k(cl2.n) == l85.Rtl ? 1 : 0;
                // True for a Vertical orientation, or whenever the layout direction is not Rtl.
                // Example: Horizontal with Rtl gives false, Horizontal with any other direction
                // gives true, and Vertical gives true in both directions.
                boolean reverseDirection = (Axis) orientationState.getValue() == Axis.Vertical || rtl == 0;
                // The dw8 over the position is rebuilt when composer.g reports the position or
                // when the slot holds nk2.a. It is then passed with the composer to toa.e.
                boolean positionChanged = composer.g(position);
                Object remembered = composer.S();
                if (positionChanged || remembered == empty) {
                    remembered = new dw8(0, position);
                    composer.o0(remembered);
                }
                q16 updatedState = toa.e((ae4) remembered, composer);
                // The ve3, which wraps an fj7 over updatedState, is created only while the slot
                // holds nk2.a and is reused on later passes. The fw8 below is rebuilt when either
                // this state or the position is reported.
                Object remembered2 = composer.S();
                if (remembered2 == empty) {
                    fj7 onDelta = new fj7(updatedState, 21);
                    ve3 scrollableState = new ve3(onDelta);
                    composer.o0(scrollableState);
                    remembered2 = scrollableState;
                }
                ix7 state = (ix7) remembered2;
                boolean stateChanged = composer.g(state) | composer.g(position);
                Object remembered3 = composer.S();
                if (stateChanged || remembered3 == empty) {
                    remembered3 = new fw8(state, position);
                    composer.o0(remembered3);
                }
                fw8 wrapped = (fw8) remembered3;
                Axis orientation = (Axis) orientationState.getValue();
                // Requires flag and a non-zero value from position.b.g. Example: flag set with
                // 0.0F gives false, so either condition alone turns it off.
                boolean enabled = flag && position.b.g() != 0.0F;
                uv5 scrollable = ax7.a(rv5.c, wrapped, orientation, enabled, reverseDirection, interactionSource, 160);
                composer.q(false);
                return scrollable;
            }
            // Runs for every kind outside 0 to 9. It prints the quantity text built below from the
            // ProductUnit and the quantity state.
            default: {
                ProductUnit unit = (ProductUnit) payload;
                yd8 quantityState = (q16) extra;
                as7 rowScope = (as7) p1;
                zf4 composer = (zf4) p2;
                int changed = (Integer) p3;
                rowScope.getClass();
                if (composer.V(changed & 1, (changed & 0x11) != 16)) {
                    // With flag set, the text comes from QuantityFormatter with the unit name.
                    // Otherwise a whole value is printed through an int cast, so 3.0 becomes "3",
                    // and a whole value outside the int range is clamped to the int limits. A
                    // fractional value goes through "%.2f" and then bj8.i0 with '0' and with '.'.
                    String text = flag ? QuantityFormatter.format(((Number) quantityState.getValue()).doubleValue(), unit.getName())
                            : ((Number) quantityState.getValue()).doubleValue() % 1.0 == 0.0
                            ? String.valueOf((int) ((Number) quantityState.getValue()).doubleValue())
                            : bj8.i0(bj8.i0(MiscHelpers.formatWithArgs(new Object[]{Double.valueOf(((Number) quantityState.getValue()).doubleValue())},
                            1, "%.2f", ",", "."), '0'), '.');
                    iy8 style = ((h89) composer.k(j89.a)).j;
                    mx8.b(text, null, 0L, 0L, za4.r0, null, 0L, null, new bu8(3), 0L, 0, false, 0, 0, style, composer, 1572864, 0, 129982);
                } else {
                    composer.Y();
                }
                return result;
            }
        }
    }

    /**
     * Same result as the other general constructor, with parameters in the order payload, flag,
     * extra, kind. The caller picks kind and must pass payload and extra of the types that branch
     * casts to.
     */
    public ProductContentLambda(Object payload, boolean flag, Object extra, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.flag = flag;
        this.extra = extra;
    }

    /**
     * Identical field assignments to the constructor above, only with flag first. Both leave the
     * four fields unchanged afterwards.
     */
    public ProductContentLambda(boolean flag, Object payload, Object extra, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.payload = payload;
        this.extra = extra;
    }
}
