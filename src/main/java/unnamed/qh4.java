package unnamed;

import android.content.Context;
import android.widget.EdgeEffect;

/**
 * Compose foundation's GlowEdgeEffectCompat (internal there): an android.widget.EdgeEffect that
 * sums motion against the pull (b) and releases once it exceeds one dp in pixels (a).
 */
public class qh4 extends EdgeEffect {
    public final float a;
    public float b;

    public qh4(Context context) {
        super(context);
        this.a = context.getResources().getDisplayMetrics().density;
    }
}
