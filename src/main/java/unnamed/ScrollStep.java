/*
 * Function that calls ys6.j on the given scope and target with offset negated. Mode 0 puts it in
 * the second numeric argument and any other mode in the first.
 */
package unnamed;

public final class ScrollStep implements ae4 {
    public final int mode;
    public final int offset;
    public final zs6 target;

    /**
     * Parameter order is offset then mode, which differs from the field order; callers must pass
     * them in that sequence.
     */
    public ScrollStep(int offset, int mode, zs6 target) {
        this.mode = mode;
        this.target = target;
        this.offset = offset;
    }

    @Override
    public final Object p(Object arg) {
        int currentMode = this.mode;
        kotlin.Unit unit = h99.a;
        int offset = this.offset;
        zs6 target = this.target;
        ys6 scope = (ys6) arg;
        switch (currentMode) {
            case 0:
                ys6.j(scope, target, 0, -offset);
                return unit;
            default:
                ys6.j(scope, target, -offset, 0);
                return unit;
        }
    }
}
