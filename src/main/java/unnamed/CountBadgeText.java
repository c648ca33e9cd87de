/*
 * Holds a count. When invoked, it hands the count's decimal text to mx8.b, or calls composer.Y
 * when composer.V returns false.
 */
package unnamed;

/** ProductDetailContent's count badge content (oe4, kind 17): the count in white. */
public final class CountBadgeText implements oe4 {
    public final int count;
    public final int kind;

    public CountBadgeText(int count, int kind) {
        this.count = count;
        this.kind = kind;
    }

    @Override
    public Object m(Object composerArg, Object changedArg) {
        zf4 composer = (zf4) composerArg;
        int changed = (Integer) changedArg;
        // composer.V receives the low bit of changed and whether its two low bits differ from 2.
        // For example, a changed of 2 gives V(0, false).
        if (composer.V(changed & 1, (changed & 3) != 2)) {
            mx8.b(String.valueOf(count), nua.j(rv5.c, 8.0F, 2.0F), gc2.e, 0L, za4.r0, null, 0L, null, null, 0L, 0, false, 0, 0,
                    dka.o(composer).o, composer, 1573248, 0, 131002);
        } else {
            composer.Y();
        }
        return h99.a;
    }
}
