package unnamed;

/**
 * R8-merged label content: kind 19 is the action panel's notice (the title over the subtitle, drawn by
 * ActionButtons.noticeLabel); kind 2 is a badge's text (ProductDetailContent's note badge), white small text; kind 27 is a
 * segmented button's label (ProductContentLambda kind 7), plain text.
 */
public final class LabelContent implements oe4 {
    public final String subtitle;
    public final String title;
    public final String text;
    public final int kind;

    public LabelContent(String subtitle, String title, int kind) {
        this.subtitle = subtitle;
        this.title = title;
        this.text = null;
        this.kind = kind;
    }

    public LabelContent(String text, int kind) {
        this.subtitle = null;
        this.title = null;
        this.text = text;
        this.kind = kind;
    }

    @Override
    public Object m(Object composerArg, Object changedArg) {
        if (kind == 19) {
            ActionButtons.noticeLabel(title, subtitle, (androidx.compose.runtime.Composer) composerArg, 0);
            return kotlin.Unit.INSTANCE;
        }
        zf4 composer = (zf4) composerArg;
        int changed = (Integer) changedArg;
        if (kind == 27) {
            if (composer.V(changed & 1, (changed & 3) != 2)) {
                mx8.b(text, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            } else {
                composer.Y();
            }
            return kotlin.Unit.INSTANCE;
        }
        if (composer.V(changed & 1, (changed & 3) != 2)) {
            mx8.b(text, nua.j(rv5.c, 6.0F, 2.0F), gc2.e, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    dka.o(composer).o, composer, 384, 0, 131064);
        } else {
            composer.Y();
        }
        return h99.a;
    }
}
