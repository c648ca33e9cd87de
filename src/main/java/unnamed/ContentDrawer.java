package unnamed;

/** compose-ui's ContentDrawScope (LayoutNodeDrawScope) as a draw node reads it: the canvas draw scope, drawContent, the density and the layout direction. */
public abstract class ContentDrawer implements DensityInfo {
    public DrawScopeImpl drawScope;

    /** Draws the content of the modified layout. */
    public abstract void drawContent();

    /** The layout direction of the draw scope's parameters. */
    public LayoutDir getLayoutDirection() {
        return drawScope.drawParams.layoutDirection;
    }

    /** Density.toPx(dp) with the draw scope's density. */
    @Override
    public float toPx(float dp) {
        return drawScope.drawParams.density.toPx(dp);
    }
}
