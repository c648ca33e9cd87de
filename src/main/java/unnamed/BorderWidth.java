package unnamed;

/** The alignment lambda of Arrangement.spacedBy under another name (new BorderWidth(10), as new j(10)): the third argument of kt, which does not read it. */
public final class BorderWidth {
    public BorderWidth(int id) {
    }
}
