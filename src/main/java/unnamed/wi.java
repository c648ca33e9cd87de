package unnamed;

import android.content.Context;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.unit.Density;

/**
 * Compose foundation's AndroidEdgeEffectOverscrollFactory (foundation 1.8, internal; not in the served
 * 1.7.6) as DeferredAction kind 10 reads it: context (a), density (b), glow color (c, packed Color),
 * glow draw padding (d); createOverscrollEffect makes the vi for these four.
 */
public abstract class wi {
    public final Context a;
    public final Density b;
    public final long c;
    public final PaddingValues d;

    protected wi(Context context, Density density, long glowColor, PaddingValues glowDrawPadding) {
        this.a = context;
        this.b = density;
        this.c = glowColor;
        this.d = glowDrawPadding;
    }

    /** The overscroll effect for this factory's four values (the library's own constructor call; vi is internal). */
    public abstract vi createOverscrollEffect();
}
