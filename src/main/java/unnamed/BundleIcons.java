/*
 * Provides shared Compose building blocks for bundle screens: nine prebuilt ComposableBlock
 * constants, a vector icon built once and cached in a static field, a check on a layout node's
 * owner links, and a helper that remembers state inside its own replaceable group. The members do
 * not call one another. The icon's cache is the only mutable state, and getCampaignIcon both reads
 * and fills it.
 */
package unnamed;

public abstract class BundleIcons {
    /**
     * Each constant wraps a ComposableSpec (numbers 15–19) or a ComposableBody (numbers 23–26)
     * built from its own number, together with the false flag and a fixed integer. The declaration
     * order is not numeric.
     */
    public static final ComposableBlock composable15 = new ComposableBlock(new ComposableSpec(15), false, 1410795568);
    public static final ComposableBlock composable16 = new ComposableBlock(new ComposableSpec(16), false, 1232806800);
    public static final ComposableBlock composable17 = new ComposableBlock(new ComposableSpec(17), false, 1326007852);
    public static final ComposableBlock composable18 = new ComposableBlock(new ComposableSpec(18), false, 920720075);
    public static final ComposableBlock composable23 = new ComposableBlock(new ComposableBody(23), false, 710536643);
    public static final ComposableBlock composable24 = new ComposableBlock(new ComposableBody(24), false, 1374887153);
    public static final ComposableBlock composable19 = new ComposableBlock(new ComposableSpec(19), false, -985765506);
    public static final ComposableBlock composable25 = new ComposableBlock(new ComposableBody(25), false, -73294464);
    public static final ComposableBlock composable26 = new ComposableBlock(new ComposableBody(26), false, 652557505);
    // Built on first use and reused afterwards.
    public static ImagePainter campaignIconCache = null;

    /**
     * Returns the cached painter when there is one. Otherwise it draws five subpaths into a single
     * node list, builds the painter, and stores it before returning it.
     */
    public static final ImagePainter getCampaignIcon() {
        ImagePainter campaignIconCache2 = campaignIconCache;
        if (campaignIconCache2 != null) {
            return campaignIconCache2;
        }
        // Width, height and both viewport sides are all 24, so the path coordinates below are in
        // the icon's own size units.
        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Filled.Campaign", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int i = IndexDefaults.defaultIndex;
        VectorBrushHolder vectorBrushHolder = new VectorBrushHolder(ColorValues.pathFill);
        PathBuilder pathBuilder = new PathBuilder(1);
        // A 4 by 2 rectangle: (18,11), then down to (18,13), across to (22,13), up to (22,11) and
        // back to (18,11).
        pathBuilder.moveTo(18.0f, 11.0f);
        pathBuilder.verticalLineToRelative(2.0f);
        pathBuilder.horizontalLineToRelative(4.0f);
        pathBuilder.verticalLineToRelative(-2.0f);
        pathBuilder.horizontalLineToRelative(-4.0f);
        pathBuilder.close();
        // The curve endpoints run (16,17.61), (19.2,20.0), (20.4,18.4), (17.2,16.0) and back to
        // the start, giving a slanted four-sided shape below the rectangle.
        pathBuilder.moveTo(16.0f, 17.61f);
        pathBuilder.curveToRelative(0.96f, 0.71f, 2.21f, 1.65f, 3.2f, 2.39f);
        pathBuilder.curveToRelative(0.4f, -0.53f, 0.8f, -1.07f, 1.2f, -1.6f);
        pathBuilder.curveToRelative(-0.99f, -0.74f, -2.24f, -1.68f, -3.2f, -2.4f);
        pathBuilder.curveToRelative(-0.4f, 0.54f, -0.8f, 1.08f, -1.2f, 1.61f);
        pathBuilder.close();
        // Mirrors the previous shape across y = 12: (20.4,5.6), (19.2,4.0), (16.0,6.4),
        // (17.2,8.0), then back to the start.
        pathBuilder.moveTo(20.4f, 5.6f);
        pathBuilder.curveToRelative(-0.4f, -0.53f, -0.8f, -1.07f, -1.2f, -1.6f);
        pathBuilder.curveToRelative(-0.99f, 0.74f, -2.24f, 1.68f, -3.2f, 2.4f);
        pathBuilder.curveToRelative(0.4f, 0.53f, 0.8f, 1.07f, 1.2f, 1.6f);
        pathBuilder.curveToRelative(0.96f, -0.72f, 2.21f, -1.65f, 3.2f, -2.4f);
        pathBuilder.close();
        // The outline goes (4,9) by a curve to (2,11), down to (2,13), curves to (4,15), then
        // steps to (5,15), (5,19), (7,19), (7,15) and (8,15). It continues with a relative line to
        // (13,18) and a line up to (13,6).
        pathBuilder.moveTo(4.0f, 9.0f);
        pathBuilder.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
        pathBuilder.verticalLineToRelative(2.0f);
        pathBuilder.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
        pathBuilder.horizontalLineToRelative(1.0f);
        pathBuilder.verticalLineToRelative(4.0f);
        pathBuilder.horizontalLineToRelative(2.0f);
        pathBuilder.verticalLineToRelative(-4.0f);
        pathBuilder.horizontalLineToRelative(1.0f);
        pathBuilder.lineToRelative(5.0f, 3.0f);
        pathBuilder.lineTo(13.0f, 6.0f);
        // The helper receives (8,9) and (4,9), the remaining corners that lead back to the start
        // point (4,9).
        SharedHelpers.appendLineAndClose(pathBuilder, 8.0f, 9.0f, 4.0f, 9.0f);
        // Curves from (15.5,12) to (14,8.65), runs down 6.69 to (14,15.34), then curves back to
        // (15.5,12).
        pathBuilder.moveTo(15.5f, 12.0f);
        pathBuilder.curveToRelative(0.0f, -1.33f, -0.58f, -2.53f, -1.5f, -3.35f);
        pathBuilder.verticalLineToRelative(6.69f);
        pathBuilder.curveToRelative(0.92f, -0.81f, 1.5f, -2.01f, 1.5f, -3.34f);
        pathBuilder.close();
        // All five subpaths share one node list and one brush, so they are added as one filled
        // path.
        ImageVectorBuilder.addPath(imageVectorBuilder, pathBuilder.nodes, 0, vectorBrushHolder);
        ImagePainter imageVectorBuilder2 = imageVectorBuilder.build();
        campaignIconCache = imageVectorBuilder2;
        return imageVectorBuilder2;
    }

    // True when the node has an owner and either its parent has none or its state flag is set.
    public static final boolean isDetachedRoot(LayoutNode layoutNode) {
        if (layoutNode.owner != null) {
            LayoutNode parent = layoutNode.getParent();
            // A missing parent is treated the same as a parent whose owner is null.
            if ((parent != null ? parent.owner : null) == null || layoutNode.nodeState.marked) {
                return true;
            }
        }
        return false;
    }

    /**
     * Wraps the rememberState call in a replaceable group with a fixed key, so the remembered slot
     * keeps its place across recompositions. It must be called during composition with the active
     * composer.
     */
    public static final StateHolder rememberIconPainter(Object obj, Composer composer) {
        composer.startReplaceGroup(236159766);
        LambdaInstance defaultLambda = LambdaInstance.DEFAULT;
        StateHolder state = ComposeStates.rememberState(obj, SpecFactory.create(ValueDefaults.DEFAULT, composer), defaultLambda, TypographyKey.DEFAULT, composer);
        // Closes the group opened at the start of the method; the start and end calls must stay
        // paired.
        composer.end(false);
        return state;
    }
}
