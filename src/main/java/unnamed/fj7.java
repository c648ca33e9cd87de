package unnamed;

import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function1;

/**
 * foundation 1.7.6's ScrollableStateKt$rememberScrollableState$1$1 (the delta lambda reading the latest onDelta from
 * a State; package-private), built by reflection on its declared constructor. Kind 21 is the only one used.
 */
public final class fj7 implements ae4<Float, Float> {
    private final Function1<Float, Float> real;

    @SuppressWarnings("unchecked")
    public fj7(q16 lambdaState, int kind) {
        try {
            java.lang.reflect.Constructor<?> constructor = Class.forName(
                    "androidx.compose.foundation.gestures.ScrollableStateKt$rememberScrollableState$1$1")
                    .getDeclaredConstructor(State.class);
            constructor.setAccessible(true);
            real = (Function1<Float, Float>) constructor.newInstance(lambdaState);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public Float p(Float delta) {
        return real.invoke(delta);
    }
}
