package unnamed;

import android.text.TextPaint;

import androidx.compose.ui.text.platform.AndroidTextPaint_androidKt;

/** Compose ui-text's TextPaint.setAlpha(Float) (AndroidTextPaint.android.kt), as ShaderTextStyle (ShaderBrushSpan) calls it under the name setTextSize. */
public final class PaintUtils {
    private PaintUtils() {
    }

    public static void setTextSize(TextPaint paint, float alpha) {
        AndroidTextPaint_androidKt.setAlpha(paint, alpha);
    }
}
