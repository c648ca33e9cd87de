package unnamed;

import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.PathNode;

import java.util.List;

/**
 * androidx.compose.ui.graphics.vector.PathBuilder under its obfuscated name (a wrapper: the class is final). a is the
 * builder's node list (live). The letters are those of the methods the app kept, in alphabetical order of their
 * names (read off the Filled.ErrorOutline and Filled.Leaderboard paths the files build): e close, f curveTo,
 * g curveToRelative, h horizontalLineTo, i horizontalLineToRelative, j lineTo, k lineToRelative, l moveTo,
 * m reflectiveCurveTo, n reflectiveCurveToRelative, p verticalLineTo, q verticalLineToRelative.
 */
public final class mk4 {
    public final PathBuilder real = new PathBuilder();

    /** the nodes built so far (PathBuilder.nodes) */
    public final List<PathNode> a = real.getNodes();

    /** new PathBuilder(); the argument is a constant the app's build passes (always 1), not read. */
    public mk4(int unused) {
    }

    public mk4 e() { real.close(); return this; }
    public mk4 f(float x1, float y1, float x2, float y2, float x3, float y3) { real.curveTo(x1, y1, x2, y2, x3, y3); return this; }
    public mk4 g(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) { real.curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3); return this; }
    public mk4 h(float x) { real.horizontalLineTo(x); return this; }
    public mk4 i(float dx) { real.horizontalLineToRelative(dx); return this; }
    public mk4 j(float x, float y) { real.lineTo(x, y); return this; }
    public mk4 k(float dx, float dy) { real.lineToRelative(dx, dy); return this; }
    public mk4 l(float x, float y) { real.moveTo(x, y); return this; }
    public mk4 m(float x1, float y1, float x2, float y2) { real.reflectiveCurveTo(x1, y1, x2, y2); return this; }
    public mk4 n(float dx1, float dy1, float dx2, float dy2) { real.reflectiveCurveToRelative(dx1, dy1, dx2, dy2); return this; }
    public mk4 p(float y) { real.verticalLineTo(y); return this; }
    public mk4 q(float dy) { real.verticalLineToRelative(dy); return this; }
}
