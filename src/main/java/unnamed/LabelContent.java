package unnamed;

/** The action panel's notice content (kind 19): the title over the subtitle, drawn by ActionButtons.noticeLabel. */
public final class LabelContent implements kotlin.jvm.functions.Function2 {
    public final String subtitle;
    public final String title;
    public final int kind;

    public LabelContent(String subtitle, String title, int kind) {
        this.subtitle = subtitle;
        this.title = title;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        ActionButtons.noticeLabel(title, subtitle, (androidx.compose.runtime.Composer) composer, 0);
        return kotlin.Unit.INSTANCE;
    }
}
