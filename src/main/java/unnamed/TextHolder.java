package unnamed;

/** A held text (ContentLambda2 case 19 returns text). */
public final class TextHolder {
    public final String text;

    public TextHolder(String text) {
        this.text = text;
    }
}
