/*
 * Compose calls this restart lambda to re-run a b1's content, passing the captured changed bits
 * with bit 0 set.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** An R8-merged restart lambda group; kind 5 re-runs a b1 view's content: owner.a(changed | 1, composer). */
@SuppressWarnings("rawtypes")
public final class a1 implements Function2 {
    public final Object owner;
    public final int changed;
    public final int kind;

    public a1(Object owner, int changed, int kind) {
        this.owner = owner;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        // Every kind, 5 included, takes this path, so owner must be a b1 and composer a zf4;
        // changedArg is not read.
        switch (kind) {
            case 5:
            default:
                ((b1) owner).a(changed | 1, (zf4) composer);
                return kotlin.Unit.INSTANCE;
        }
    }
}
