package unnamed;

/**
 * A draw scope (DrawScope role). drawCircle / drawLine keep the decompiled argument order of the
 * DrawScope defaults calls (color, radius / start and end, ..., mask); their bodies are not established.
 */
public interface PaintScope {
    static void drawCircle(PaintScope scope, long color, float radius, long center, Object style, int blendMode, int mask) {
        throw new UnsupportedOperationException("PaintScope.drawCircle: not established from the first commit");
    }

    static void drawLine(PaintScope scope, long color, long start, long end, float strokeWidth, int cap, Object pathEffect, int mask) {
        throw new UnsupportedOperationException("PaintScope.drawLine: not established from the first commit");
    }
}
