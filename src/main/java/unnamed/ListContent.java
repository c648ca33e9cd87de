package unnamed;

import java.util.List;

/** A list's content (kind 21: the manufacturer guide's numbered steps). */
public final class ListContent implements oe4 {
    public final int kind;
    public final Object items;

    public ListContent(Object items, int kind) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public Object m(Object composerArg, Object changedArg) {
        zf4 composer = (zf4) composerArg;
        int changed = (Integer) changedArg;
        if (composer.V(changed & 1, (changed & 3) != 2)) {
            SettingsParts.stepsList((List) this.items, composer, 0);
        } else {
            composer.Y();
        }
        return h99.a;
    }
}
