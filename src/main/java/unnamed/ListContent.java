package unnamed;

import java.util.List;

/** A list's content (kind 21: the manufacturer guide's numbered steps); as a LazyListScope block, the import preview's rows (kinds 11, 21). */
public final class ListContent implements oe4<Object, Object, Object>, Function1, kotlin.jvm.internal.FunctionBase<Object> {
    public final int kind;
    public final Object items;

    public ListContent(Object items, int kind) {
        this.kind = kind;
        this.items = items;
    }

    public ListContent(int kind, Object validation) {
        this(validation, kind);
    }

    /** The guide's steps (a List) are the dialog text's content (composer, changed); the preview's rows a LazyListScope block. */
    @Override
    public int getArity() {
        return items instanceof List ? 2 : 1;
    }

    @Override
    public Object invoke(Object scope) {
        ImportPreviewPartsKt.importPreviewItems(scope, kind, items);
        return h99.a;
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
