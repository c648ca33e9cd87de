package unnamed;

import android.content.Context;
import android.widget.EdgeEffect;

import androidx.core.widget.EdgeEffectCompat;

/** compose-foundation's EdgeEffectWrapper: the edge effects of the four sides and their negations, created on first use. */
public final class EdgeEffectSet {
    public final Context context;
    /** The container size, a packed IntSize (width high, height low); 0 until known. */
    public long size;
    public EdgeEffect left;
    public EdgeEffect top;
    public EdgeEffect right;
    public EdgeEffect bottom;
    public EdgeEffect leftNegation;
    public EdgeEffect topNegation;
    public EdgeEffect rightNegation;
    public EdgeEffect bottomNegation;

    public EdgeEffectSet(Context context) {
        this.context = context;
    }

    /** An effect is animating while it exists and has not finished. */
    public static boolean isAnimating(EdgeEffect edgeEffect) {
        return edgeEffect != null && !edgeEffect.isFinished();
    }

    /** An effect is stretched while it has a pull distance (EdgeEffectCompat.getDistance, 0 before API 31). */
    public static boolean isStretched(EdgeEffect edgeEffect) {
        return edgeEffect != null && EdgeEffectCompat.getDistance(edgeEffect) != 0.0F;
    }

    /** A new effect for the axis, sized to the container (width x height for vertical, height x width for horizontal). */
    public EdgeEffect createEdgeEffect(Axis axis) {
        EdgeEffect edgeEffect = EdgeEffectCompat.create(context, null);
        if (size != 0L) {
            int width = (int) (size >> 32);
            int height = (int) size;
            if (axis == Axis.Vertical) {
                edgeEffect.setSize(width, height);
            } else {
                edgeEffect.setSize(height, width);
            }
        }
        return edgeEffect;
    }

    public EdgeEffect getOrCreateLeft() {
        if (left == null) {
            left = createEdgeEffect(Axis.Horizontal);
        }
        return left;
    }

    public EdgeEffect getOrCreateTop() {
        if (top == null) {
            top = createEdgeEffect(Axis.Vertical);
        }
        return top;
    }

    public EdgeEffect getOrCreateRight() {
        if (right == null) {
            right = createEdgeEffect(Axis.Horizontal);
        }
        return right;
    }

    public EdgeEffect getOrCreateBottom() {
        if (bottom == null) {
            bottom = createEdgeEffect(Axis.Vertical);
        }
        return bottom;
    }
}
