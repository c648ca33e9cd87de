/*
 * Draws a bar for a set of chosen products using one class with two cases. Case 0 draws a yo8
 * container whose content is a new SelectionActionBar with case 1. Any other index draws a box
 * holding an ActionButton labelled with the set's size. The label, the emptiness flag and the
 * onSubmit callback all come from the same set and callback in both instances.
 */
package unnamed;

import java.util.Collection;
import java.util.Set;

public final class SelectionActionBar implements oe4 {
    /**
     * 0 selects the outer container; every other value selects the inner button content.
     */
    public final int caseIndex;
    public final Set selectedProducts;
    public final yd4 onSubmit;

    public SelectionActionBar(Set selectedProducts, yd4 onSubmit, int caseIndex) {
        this.caseIndex = caseIndex;
        this.selectedProducts = selectedProducts;
        this.onSubmit = onSubmit;
    }

    @Override
    public final Object m(Object o, Object o1) {
        int caseIndex = this.caseIndex;
        kotlin.Unit unit = h99.a;
        Set selectedProducts = this.selectedProducts;
        switch (caseIndex) {
            case 0:
                {
                    zf4 composer = (zf4) o;
                    int intValue = (Integer) o1;
                    // Drawing happens only when composer.V, given bit 0 and whether the low two
                    // bits equal 2, asks for it; otherwise composer.Y skips.
                    if (composer.V(intValue & 1, (intValue & 3) != 2)) {
                        // The nested instance shares this set and callback, so the outer and inner
                        // cases read the same selection.
                        yo8.a(null, null, 0L, 0L, 0.0F, 8.0F, null, tra.h(-434540866, new SelectionActionBar(selectedProducts, this.onSubmit, 1), composer), composer, 12779520, 95);
                    } else {
                        composer.Y();
                    }
                    return unit;
                }
            default:
                {
                    zf4 composer2 = (zf4) o;
                    int intValue = (Integer) o1;
                    if (composer2.V(intValue & 1, (intValue & 3) != 2)) {
                        rv5 modifier = rv5.c;
                        uv5 materialized = nua.i(y5a.g(modifier), 16.0F);
                        br5 boxPolicy = ji0.c(ba2.f, false);
                        int compositeKey = Long.hashCode(composer2.T);
                        bs6 localMap = composer2.m();
                        uv5 boxModifier = dsa.h(composer2, materialized);
                        hk2.m.getClass();
                        al2 nodeFactory = gk2.b;
                        composer2.i0();
                        if (composer2.S) {
                            composer2.l(nodeFactory);
                        } else {
                            composer2.r0();
                        }
                        kx4.l(gk2.f, composer2, boxPolicy);
                        kx4.l(gk2.e, composer2, localMap);
                        Integer valueOf = compositeKey;
                        kx4.l(gk2.g, composer2, valueOf);
                        kx4.k(gk2.h, composer2);
                        kx4.l(gk2.d, composer2, boxModifier);
                        // Three chosen products give "Pakai 3 Produk"; an empty set gives "Pakai 0
                        // Produk", and hasSelection passed to ActionButton.render is then false.
                        String label = "Pakai " + selectedProducts.size() + " Produk";
                        boolean hasSelection = !((Collection) selectedProducts).isEmpty();
                        uv5 buttonModifier = i98.f(modifier, 1.0F);
                        ActionButton.render(label, this.onSubmit, buttonModifier, hasSelection, false, composer2, 384, 48);
                        composer2.q(true);
                    } else {
                        composer2.Y();
                    }
                    return unit;
                }
        }
    }
}
