/*
 * Draws one promotion card through a composer. The card is a ji0 element tinted with the card
 * color, next to a node holding a bordered yo8 box filled by PromoDetailLambda, the promo name, a
 * minimum-purchase line formatted as currency, a product-count line, an optional note line and an
 * optional description. j() receives a scope, the composer and an int flag, and when composer.V
 * returns false only composer.Y() runs. Every layout node is opened by the same fixed call
 * sequence, and each arm of a conditional is bracketed by its own group key, so the composer calls
 * must keep their order.
 */
package unnamed;

import id.selberel.pos.data.entity.RedemptionPromo;
import id.selberel.pos.util.CurrencyFormatter;

import java.text.SimpleDateFormat;

public final class PromoCardContent implements qe4 {
    /**
     * Used twice: through mn9.b on the padded modifier of the ji0 element, and again inside
     * PromoDetailLambda.
     */
    public final long color;
    public final RedemptionPromo promo;
    /**
     * Passed to PromoDetailLambda and also compared with a fixed label to decide whether the note
     * line appears.
     */
    public final String status;
    public final String activeNote;
    public final SimpleDateFormat dateFormat;
    /**
     * Only concatenated into the count text; it is never range-checked.
     */
    public final int productCount;

    public PromoCardContent(long color, RedemptionPromo promo, String status, String activeNote, SimpleDateFormat dateFormat, int productCount) {
        this.color = color;
        this.promo = promo;
        this.status = status;
        this.activeNote = activeNote;
        this.dateFormat = dateFormat;
        this.productCount = productCount;
    }

    @Override
    public final Object j(Object obj, Object obj2, Object obj3) {
        ed2 columnScope = (ed2) obj;
        zf4 composer = (zf4) obj2;
        int intValue = ((Integer) obj3).intValue();
        columnScope.getClass();
        if (composer.V(intValue & 1, (intValue & 17) != 16)) {
            rv5 companion = rv5.c;
            uv5 fillMaxHeight = isa.g(i98.f(companion, 1.0f), fx4.Min);
            gt columnKey = o97.c;
            yr7 measure = xr7.a(columnKey, ba2.u0, composer, 0);
            // Opening a node always follows this order: measure policy, composer.T hash, the map
            // from m(), the materialized modifier, i0(), then l(function0) when composer.S is true
            // or r0() otherwise, then the four keyed kx4 writes. Later nodes repeat it, partly
            // through MiscHelpers.applyCompositeHash.
            int hashCode = Long.hashCode(composer.T);
            bs6 localMap = composer.m();
            uv5 materialize = dsa.h(composer, fillMaxHeight);
            hk2.m.getClass();
            al2 function0 = gk2.b;
            composer.i0();
            if (composer.S) {
                composer.l(function0);
            } else {
                composer.r0();
            }
            rm composeKeyFlag = gk2.f;
            kx4.l(composeKeyFlag, composer, measure);
            rm composeKeyFlag2 = gk2.e;
            kx4.l(composeKeyFlag2, composer, localMap);
            rm composeKeyFlag3 = gk2.g;
            Integer valueOf = Integer.valueOf(hashCode);
            kx4.l(composeKeyFlag3, composer, valueOf);
            zg composeKeyBool = gk2.h;
            kx4.k(composeKeyBool, composer);
            rm composeKeyFlag4 = gk2.d;
            kx4.l(composeKeyFlag4, composer, materialize);
            uv5 padding = i98.c(i98.t(companion, 5.0f), 1.0f);
            ym4 companion2 = s79.b;
            long j = this.color;
            ji0.a(mn9.b(padding, j, companion2), composer, 0);
            uv5 weightModifier = nua.i(new r95(1.0f, true), 12.0f);
            dd2 columnMeasure = bd2.a(o97.i, ba2.x0, composer, 0);
            int hashCode2 = Long.hashCode(composer.T);
            bs6 localMap2 = composer.m();
            uv5 materialize2 = dsa.h(composer, weightModifier);
            composer.i0();
            if (composer.S) {
                composer.l(function0);
            } else {
                composer.r0();
            }
            kx4.l(composeKeyFlag, composer, columnMeasure);
            kx4.l(composeKeyFlag2, composer, localMap2);
            MiscHelpers.applyCompositeHash(hashCode2, composer, composeKeyFlag3, composer, composeKeyBool);
            kx4.l(composeKeyFlag4, composer, materialize2);
            // Container color comes from gc2.c applied to a theme color with factor 0.3. The
            // border is built from width 1 and a different theme color.
            long containerColor = gc2.c(0.3f, dka.l(composer).r);
            qr7 shape = rr7.a(8.0f);
            ph0 border = iha.a(1.0f, dka.l(composer).B);
            RedemptionPromo redemptionPromo = this.promo;
            String statusText = this.status;
            yo8.a(i98.f(companion, 1.0f), shape, containerColor, 0L, 0.0f, 0.0f, border, tra.h(-1159375746, new PromoDetailLambda(j, redemptionPromo, statusText, this.dateFormat, 17), composer), composer, 12582918, 56);
            gpa.a(composer, i98.h(companion, 10.0f));
            String name = redemptionPromo.getName();
            iy8 titleStyle = dka.o(composer).h;
            mx8.b(name, null, 0L, 0L, za4.r0, null, 0L, null, null, 0L, 2, false, 1, 0, titleStyle, composer, 1572864, 24960, 110526);
            gpa.a(composer, i98.h(companion, 4.0f));
            me0 alignmentVertical2 = ba2.v0;
            yr7 measure2 = xr7.a(columnKey, alignmentVertical2, composer, 48);
            int hashCode3 = Long.hashCode(composer.T);
            bs6 localMap3 = composer.m();
            uv5 materialize3 = dsa.h(composer, companion);
            composer.i0();
            if (composer.S) {
                composer.l(function0);
            } else {
                composer.r0();
            }
            kx4.l(composeKeyFlag, composer, measure2);
            kx4.l(composeKeyFlag2, composer, localMap3);
            MiscHelpers.applyCompositeHash(hashCode3, composer, composeKeyFlag3, composer, composeKeyBool);
            kx4.l(composeKeyFlag4, composer, materialize3);
            tp4.a(sna.c(), null, i98.p(companion, 16.0f), jra.c(4293467747L), composer, 3504, 0);
            gpa.a(composer, i98.t(companion, 4.0f));
            CurrencyFormatter formatter = CurrencyFormatter.INSTANCE;
            // The minimum purchase double is formatted by CurrencyFormatter.format and prefixed
            // with a fixed label.
            double minPurchase = redemptionPromo.getMinPurchase();
            formatter.getClass();
            mx8.b("Min. belanja: ".concat(CurrencyFormatter.format(minPurchase)), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, dka.o(composer).k, composer, 0, 0, 131070);
            NavigationUtils.verticalSpace(composer, true, companion, 4.0f, composer);
            yr7 measure3 = xr7.a(columnKey, alignmentVertical2, composer, 48);
            int hashCode4 = Long.hashCode(composer.T);
            bs6 localMap4 = composer.m();
            uv5 materialize4 = dsa.h(composer, companion);
            composer.i0();
            if (composer.S) {
                composer.l(function0);
            } else {
                composer.r0();
            }
            kx4.l(composeKeyFlag, composer, measure3);
            kx4.l(composeKeyFlag2, composer, localMap4);
            MiscHelpers.applyCompositeHash(hashCode4, composer, composeKeyFlag3, composer, composeKeyBool);
            kx4.l(composeKeyFlag4, composer, materialize4);
            tp4.a(sha.b(), null, i98.p(companion, 16.0f), dka.l(composer).a, composer, 432, 0);
            gpa.a(composer, i98.t(companion, 4.0f));
            // Plain concatenation: a productCount of 3 yields the digit 3 followed by the fixed
            // suffix, with no singular form.
            String countText = this.productCount + " produk tebus murah";
            iy8 countStyle = dka.o(composer).l;
            mx8.b(countText, null, dka.l(composer).s, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, countStyle, composer, 0, 0, 131066);
            composer.q(true);
            // The note line appears only when status equals the fixed active label exactly (equals
            // is case-sensitive) and activeNote is non-null. Otherwise a group with its own key is
            // opened by e0 and closed at once by q(false).
            if (!statusText.equals("Aktif") || this.activeNote == null) {
                composer.e0(-285163713);
                composer.q(false);
            } else {
                String note = this.activeNote;
                MiscHelpers.startSpacedGroup(composer, -285900800, companion, 4.0f, composer);
                yr7 measure4 = xr7.a(columnKey, alignmentVertical2, composer, 48);
                int hashCode5 = Long.hashCode(composer.T);
                bs6 localMap5 = composer.m();
                uv5 materialize5 = dsa.h(composer, companion);
                composer.i0();
                if (composer.S) {
                    composer.l(function0);
                } else {
                    composer.r0();
                }
                kx4.l(composeKeyFlag, composer, measure4);
                kx4.l(composeKeyFlag2, composer, localMap5);
                MiscHelpers.applyCompositeHash(hashCode5, composer, composeKeyFlag3, composer, composeKeyBool);
                kx4.l(composeKeyFlag4, composer, materialize5);
                // The icon and the note text use the same fixed color constant.
                tp4.a(kha.e(), null, i98.p(companion, 16.0f), jra.c(4294940672L), composer, 3504, 0);
                iy8 noteStyle = HashUtils.createPadding(companion, 4.0f, composer, composer).l;
                mx8.b(note, null, jra.c(4294940672L), 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, noteStyle, composer, 384, 0, 131066);
                composer.q(true);
                composer.q(false);
            }
            String description = redemptionPromo.getDescription();
            // Three cases. A null description opens and closes an empty group. A description for
            // which bj8.L returns false is drawn inside a spaced group. Any other description gets
            // another empty group. The outer e0(-285070651) is closed by the q(false) after
            // whichever inner arm ran.
            if (description == null) {
                composer.e0(-285070652);
                composer.q(false);
            } else {
                composer.e0(-285070651);
                if (!bj8.L(description)) {
                    MiscHelpers.startSpacedGroup(composer, -390682354, companion, 4.0f, composer);
                    iy8 descriptionStyle = dka.o(composer).l;
                    mx8.b(description, null, dka.l(composer).A, 0L, null, null, 0L, null, null, 0L, 2, false, 2, 0, descriptionStyle, composer, 0, 24960, 110586);
                    composer.q(false);
                } else {
                    composer.e0(-390268163);
                    composer.q(false);
                }
                composer.q(false);
            }
            // These two q(true) calls come after all optional parts, so whichever arms ran are
            // emitted before them.
            composer.q(true);
            composer.q(true);
        } else {
            // Runs when V returns false. Nothing is laid out, and the method still returns h99.a.
            composer.Y();
        }
        return h99.a;
    }
}
