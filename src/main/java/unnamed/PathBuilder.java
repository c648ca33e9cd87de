package unnamed;

import androidx.compose.ui.graphics.vector.PathNode;

import java.util.List;

/** ui-graphics' vector PathBuilder (a final class) under its own name, held: nodes is the builder's live node list. */
public final class PathBuilder {
    public final androidx.compose.ui.graphics.vector.PathBuilder real = new androidx.compose.ui.graphics.vector.PathBuilder();
    public final List<PathNode> nodes = real.getNodes();

    public PathBuilder() {
    }

    /** new PathBuilder(); the argument is a constant the app's build passes (always 1), not read. */
    public PathBuilder(int unused) {
    }

    public PathBuilder horizontalLineTo(float x) { real.horizontalLineTo(x); return this; }
    public PathBuilder verticalLineTo(float y) { real.verticalLineTo(y); return this; }
    public PathBuilder close() { real.close(); return this; }
    public PathBuilder moveTo(float x, float y) { real.moveTo(x, y); return this; }
    public PathBuilder lineTo(float x, float y) { real.lineTo(x, y); return this; }
    public PathBuilder lineToRelative(float dx, float dy) { real.lineToRelative(dx, dy); return this; }
    public PathBuilder horizontalLineToRelative(float dx) { real.horizontalLineToRelative(dx); return this; }
    public PathBuilder verticalLineToRelative(float dy) { real.verticalLineToRelative(dy); return this; }
    public PathBuilder curveToRelative(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) { real.curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3); return this; }
    public PathBuilder reflectiveCurveToRelative(float dx1, float dy1, float dx2, float dy2) { real.reflectiveCurveToRelative(dx1, dy1, dx2, dy2); return this; }
}
