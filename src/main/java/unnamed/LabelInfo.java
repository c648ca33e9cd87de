package unnamed;

/** A coloured label chip's text and colour (ContentLambda2 case 2 reads both fields). */
public final class LabelInfo {
    public final String text;
    public final long color;

    public LabelInfo(String text, long color) {
        this.text = text;
        this.color = color;
    }
}
