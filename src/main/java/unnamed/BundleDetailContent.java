/*
 * Builds the detail view of one bundle as the three-argument j callback. Inside a container set up
 * with the bd2.a policy and padded by the incoming padding, it adds a summary block, an items
 * block and an info block through kba.a, with headings between them, then a note row with an icon
 * and text. A toggle button and a delete button follow only when $isActive is true. Nothing is
 * built when $bundle is null or composer.V returns false.
 */
package unnamed;

import id.selberel.pos.data.entity.Bundle;

import java.util.List;

public final class BundleDetailContent implements qe4 {

    /**
     * Gates the toggle and delete buttons, while $bundle.isActive() only picks the toggle's label.
     */
    public final boolean $isActive;
    public final Bundle $bundle;
    public final BundleViewModel $actions;
    public final double $discount;
    public final q16 $onDelete;
    /**
     * Given to both the summary and items content; the summary path casts it to MutableState, so
     * there it must be one or a ClassCastException follows.
     */
    public final q16 $onEdit;
    public final double $price;
    public final List $items;
    public final int $columnCount;

    public BundleDetailContent(Bundle bundle, boolean isActive, BundleViewModel actions, double discount, double price,
                               int columnCount, q16 onEdit, List items, q16 onDelete) {
        this.$bundle = bundle;
        this.$isActive = isActive;
        this.$actions = actions;
        this.$discount = discount;
        this.$price = price;
        this.$columnCount = columnCount;
        this.$onEdit = onEdit;
        this.$items = items;
        this.$onDelete = onDelete;
    }

    @Override
    public final Object j(Object paddingArg, Object composerArg, Object changedArg) {
        rh6 contentPadding = (rh6) paddingArg;
        zf4 composer = (zf4) composerArg;
        int intValue = ((Integer) changedArg).intValue();
        // When bits 1 and 2 (mask 6) are clear, one of them is set from
        // composer.g(contentPadding): true gives 4 and false gives 2, so 0 becomes 4 or 2.
        if ((intValue & 6) == 0) {
            intValue |= composer.g(contentPadding) ? 4 : 2;
        }
        // The second argument is false only when bits 0, 1 and 4 (mask 19) equal 18: 18 gives
        // false, while 4 masks to 4 and gives true. If V returns false, only composer.Y runs.
        if (composer.V(intValue & 1, (intValue & 19) != 18)) {
            Bundle bundle = this.$bundle;
            // With no bundle it returns h99.a at once, before any of the calls below.
            if (bundle == null) {
                return h99.a;
            }
            uv5 scrollModifier = no5.g(composer,
                    nua.h(i98.c, contentPadding), true, 16.0f);
            dd2 columnPolicy = bd2.a(new kt(16.0f, true, new j(10)), ba2.x0, composer, 6);
            int compositeKeyHash = Long.hashCode(composer.T);
            bs6 localMap = composer.m();
            uv5 materializedModifier = dsa.h(composer, scrollModifier);

            al2 constructor = gk2.b;
            // Each i0 is closed by a later composer.q(true): this one by the last call in this
            // branch, the nested one by the call right after the note text.
            composer.i0();
            // Either branch is followed by the same five kx4 calls, which pass the policy, locals,
            // hash, init setter and modifier together with the gk2 values.
            if (composer.S) {
                composer.l(constructor);
            } else {
                composer.r0();
            }
            rm keyPadding = gk2.f;
            kx4.l(keyPadding, composer, columnPolicy);
            rm locals = gk2.e;
            kx4.l(locals, composer, localMap);
            Integer valueOf = Integer.valueOf(compositeKeyHash);
            rm hash = gk2.g;
            kx4.l(hash, composer, valueOf);
            zg initSetter = gk2.h;
            kx4.k(initSetter, composer);
            rm modifier = gk2.d;
            kx4.l(modifier, composer, materializedModifier);

            rv5 modifier2 = rv5.c;
            uv5 summaryModifier = i98.f(modifier2, 1.0f);
            long color = ColorPalette.accent;
            // The summary content gets the bundle, discount, price, column count and $onEdit cast
            // to MutableState, and tra.h wraps it under key 1577379681.
            kba.a(summaryModifier, null, null, false, 0, color, null, false, false, tra.h(1577379681, new BundleSummaryCard(this.$bundle, this.$discount, this.$price, this.$columnCount, (MutableState) this.$onEdit), composer), composer, 905969670, 222);
            or3 typography = j89.a;
            iy8 h1 = ((h89) composer.k(typography)).h;
            za4 weight = za4.r0;
            mx8.b("Isi Paket", null, 0L, 0L, weight, null, 0L, null, null, 0L, 0, false, 0, 0, h1, composer, 1572870, 0, 131006);
            // The items and info blocks use the same kba.a argument shape and differ only in their
            // content object and tra.h key.
            kba.a(i98.f(modifier2, 1.0f), null, null, false, 2, 0L, null, false, false, tra.h(1299560536, new BundleItemsContent(this.$items, this.$onEdit, this.$discount), composer), composer, 805330950, 494);
            iy8 h12 = ((h89) composer.k(typography)).h;
            mx8.b("Informasi", null, 0L, 0L, weight, null, 0L, null, null, 0L, 0, false, 0, 0, h12, composer, 1572870, 0, 131006);
            kba.a(i98.f(modifier2, 1.0f), null, null, false, 2, 0L, null, false, false, tra.h(1468812121, new BundleInfoContent(this.$bundle, this.$discount, this.$price, this.$columnCount), composer), composer, 805330950, 494);

            uv5 infoBoxModifier = nua.i(mn9.b(uqa.g(i98.f(modifier2, 1.0f), rr7.a(12.0f)), gc2.c(0.08f, color), s79.b), 12.0f);
            yr7 rowPolicy = xr7.a(new kt(8.0f, true, new j(10)), ba2.u0, composer, 6);
            int compositeKeyHash2 = Long.hashCode(composer.T);
            bs6 localMap2 = composer.m();
            uv5 materializedInfoModifier = dsa.h(composer, infoBoxModifier);
            composer.i0();
            if (composer.S) {
                composer.l(constructor);
            } else {
                composer.r0();
            }
            kx4.l(keyPadding, composer, rowPolicy);
            kx4.l(locals, composer, localMap2);
            // Takes the hash and initSetter that the first block passes in separate kx4 calls.
            r72.v(compositeKeyHash2, composer, hash, composer, initSetter);
            kx4.l(modifier, composer, materializedInfoModifier);

            tp4.a(oga.a(), null, i98.p(modifier2, 18.0f), color, composer, 432, 0);
            iy8 labelStyle = ((h89) composer.k(typography)).l;
            mx8.b("Saat paket dijual di Kasir, stok tiap produk di dalamnya otomatis berkurang sesuai jumlah isi paket.", null, ((nc2) composer.k(pc2.a)).q, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, labelStyle, composer, 6, 0, 131066);
            composer.q(true);
            // Both branches open with e0 under different keys and close with q(false), so the
            // calls stay balanced whichever one runs.
            if (this.$isActive) {
                composer.e0(2035810805);
                String label = this.$bundle.isActive() ? "Nonaktifkan Paket" : "Aktifkan Paket";
                uv5 toggleModifier = i98.f(modifier2, 1.0f);
                BundleViewModel actions = this.$actions;
                Bundle bundle2 = this.$bundle;
                boolean changed = composer.i(actions) | composer.i(bundle2);
                Object next = composer.S();
                // A new IndexedAction with index 11 is made only when actions or bundle changed or
                // composer.S() returned the nk2.a marker; otherwise the stored object is reused.
                if (changed || next == nk2.a) {
                    next = new IndexedAction(11, actions, bundle2);
                    composer.o0(next);
                }
                ActionButtons.labeledButton(label, (yd4) next, toggleModifier, false, true, composer, 196992, 24);
                Object next2 = composer.S();
                // Unlike the toggle action, this one depends on no change check and is made only
                // when composer.S() returns nk2.a.
                if (next2 == nk2.a) {
                    next2 = new StateAction(this.$onDelete, 11);
                    composer.o0(next2);
                }
                yd4 onDelete = (yd4) next2;
                uv5 deleteModifier = i98.f(modifier2, 1.0f);
                th6 buttonPadding = nr0.a;
                yma.e(onDelete, deleteModifier, false, null, nr0.i(0L, jra.c(4292030255L), composer, 13), null, null, BundleDetailComposables.outlinedButtonLabel, composer, 805306422, 492);
                composer.q(false);
            } else {
                composer.e0(2036512335);
                composer.q(false);
            }
            composer.q(true);
        } else {
            composer.Y();
        }
        return h99.a;
    }
}
