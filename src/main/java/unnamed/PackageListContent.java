/*
 * Builds a padded container through the ji0.c policy as the three-argument j callback, and fills
 * it with a list from ioa.b followed by cna.a on $modifier. The list content is one
 * ProductScreenBuilder made from every other field. It is reused across calls until a field is
 * reported changed or composer.S() returns nk2.a. The changed-flag handling and composer.V gate
 * match those in BundleDetailContent.
 */
package unnamed;

public final class PackageListContent implements qe4 {

    public final double $qty;
    public final q16 $onChange;
    public final long $baseTime;
    public final long $lastTime;
    public final double $ratio;
    public final SessionManager2 $onClick;
    public final int $subIndex;
    public final u25 $modifier;
    public final q16 $onClose;
    public final q16 $onCancel;

    public PackageListContent(
            long baseTime,
            long lastTime,
            double ratio,
            int subIndex,
            double qty,
            q16 onChange,
            SessionManager2 onClick,
            u25 modifier,
            q16 onClose,
            q16 onCancel) {
        this.$baseTime = baseTime;
        this.$lastTime = lastTime;
        this.$ratio = ratio;
        this.$subIndex = subIndex;
        this.$qty = qty;
        this.$onChange = onChange;
        this.$onClick = onClick;
        this.$modifier = modifier;
        this.$onClose = onClose;
        this.$onCancel = onCancel;
    }

    @Override
    public final Object j(Object paddingArg, Object composerArg, Object changedArg) {
        rh6 contentPadding = (rh6) paddingArg;
        zf4 composer = (zf4) composerArg;
        int intValue = ((Integer) changedArg).intValue();
        if ((intValue & 6) == 0) {
            intValue |= composer.g(contentPadding) ? 4 : 2;
        }
        // When V returns false, only composer.Y runs and nothing below is built.
        if (composer.V(intValue & 1, (intValue & 19) != 18)) {
            n44 fillMaxSize = i98.c;
            uv5 paddedModifier = nua.h(fillMaxSize, contentPadding);
            br5 boxPolicy = ji0.c(ba2.f, false);
            int compositeKeyHash = Long.hashCode(composer.T);
            bs6 localMap = composer.m();
            uv5 materializedModifier = dsa.h(composer, paddedModifier);
            al2 constructor = gk2.b;
            // Opened here and closed by the q(true) after cna.a, so both the list and cna.a fall
            // inside this container.
            composer.i0();
            if (composer.S) {
                composer.l(constructor);
            } else {
                composer.r0();
            }
            kx4.l(gk2.f, composer, boxPolicy);
            kx4.l(gk2.e, composer, localMap);
            Integer valueOf = Integer.valueOf(compositeKeyHash);
            kx4.l(gk2.g, composer, valueOf);
            kx4.k(gk2.h, composer);
            kx4.l(gk2.d, composer, materializedModifier);
            uv5 listModifier = nua.k(y5a.g(fillMaxSize), 16.0f, 0.0f, 2);
            kt arrangement = new kt(16.0f, true, new j(10));
            th6 listPadding = nua.b(0.0f, 16.0f, 1);
            long baseTime = this.$baseTime;
            // Each field is checked with the call matching its type: f for the longs, c for the
            // doubles, e for the int, and g or i for the others.
            boolean baseTimeChanged = composer.f(baseTime);
            long lastTime = this.$lastTime;
            boolean lastTimeChanged = baseTimeChanged | composer.f(lastTime);
            double ratio = this.$ratio;
            boolean ratioChanged = lastTimeChanged | composer.c(ratio);
            int subIndex = this.$subIndex;
            boolean subIndexChanged = ratioChanged | composer.e(subIndex);
            double qty = this.$qty;
            boolean qtyChanged = subIndexChanged | composer.c(qty);
            q16 onChange = this.$onChange;
            boolean onChangeChanged = qtyChanged | composer.g(onChange);
            SessionManager2 onClick = this.$onClick;
            // Despite its name, editing is just the OR of the nine field checks, and $modifier has
            // none. Using | instead of || makes every check run on each call in the same order.
            boolean editing = onChangeChanged | composer.i(onClick) | composer.g(this.$onClose) | composer.g(this.$onCancel);
            Object listContent = composer.S();
            if (editing || listContent == nk2.a) {
                // The argument order differs from this class's constructor: onClose and onCancel
                // come right after the two times.
                listContent = new ProductScreenBuilder(baseTime, lastTime, this.$onClose, this.$onCancel, ratio, subIndex, qty, onChange, onClick);
                composer.o0(listContent);
            }

            ioa.b(listModifier, null, listPadding, arrangement, null, null, false, null, (ae4) listContent, composer, 24960, 490);
            // $modifier is not part of the change checks and only reaches cna.a.
            cna.a(this.$modifier, null, composer, 8, 2);
            composer.q(true);
        } else {
            composer.Y();
        }
        return h99.a;
    }
}
