package unnamed;

/** compose-ui's DrawModifierNode: draw(ContentDrawScope). */
public interface DrawHandler {
    void draw(ContentDrawer scope);
}
