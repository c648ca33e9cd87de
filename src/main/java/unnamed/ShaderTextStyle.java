/*
 * A character span style that, each time text is drawn, sets a fixed text size and a shader. The
 * shader comes from a lazy value built by a deferred action over this style.
 */
package unnamed;

import android.graphics.Shader;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

public final class ShaderTextStyle extends CharacterStyle implements UpdateAppearance {
    public final ShaderConfig config;
    public final MutableStateImpl color;
    public final float textSize;
    public final LazyValue shader;

    public ShaderTextStyle(ShaderConfig shaderConfig, float f) {
        this.config = shaderConfig;
        this.textSize = f;
        this.color = CartUtils.createState(new g98(9205357640488583168L));
        this.shader = Lazies.lazy(new DeferredAction(13, this));
    }

    @Override // android.text.style.CharacterStyle
    public final void updateDrawState(TextPaint textPaint) {
        PaintUtils.setTextSize(textPaint, this.textSize);
        // The shader is fetched through the lazy value on every draw call.
        textPaint.setShader((Shader) this.shader.getValue());
    }
}
