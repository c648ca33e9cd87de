package unnamed;

import androidx.compose.foundation.text.TextFieldScrollerPosition;

import kotlin.jvm.functions.Function1;

/**
 * foundation 1.7.6's TextFieldScrollKt$textFieldScrollable$2$scrollableState$1$1 (the scroller position's delta
 * lambda; package-private), built by reflection on its declared constructor. Kind 0 is the only one used.
 */
public final class dw8 implements ae4<Float, Float> {
    private final Function1<Float, Float> real;

    @SuppressWarnings("unchecked")
    public dw8(int kind, gw8 position) {
        try {
            java.lang.reflect.Constructor<?> constructor = Class.forName(
                    "androidx.compose.foundation.text.TextFieldScrollKt$textFieldScrollable$2$scrollableState$1$1")
                    .getDeclaredConstructor(TextFieldScrollerPosition.class);
            constructor.setAccessible(true);
            real = (Function1<Float, Float>) constructor.newInstance(position.real);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public Float p(Float delta) {
        return real.invoke(delta);
    }
}
