/*
 * Immutable holder of four InlineStyle values, one for each link state. The constructor stores
 * them exactly as given, with no null checks and no defaults filled in.
 */
package unnamed;

/** Link styles (TextLinkStyles role): base, focused, hovered and pressed. */
public final class StyleSet {
    public final InlineStyle style;
    public final InlineStyle focusedStyle;
    public final InlineStyle hoveredStyle;
    public final InlineStyle pressedStyle;

    public StyleSet(InlineStyle style, InlineStyle focusedStyle, InlineStyle hoveredStyle, InlineStyle pressedStyle) {
        this.style = style;
        this.focusedStyle = focusedStyle;
        this.hoveredStyle = hoveredStyle;
        this.pressedStyle = pressedStyle;
    }
}
