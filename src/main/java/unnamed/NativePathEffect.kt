package unnamed

import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.toComposePathEffect

/** compose-ui's AndroidPathEffect: an android.graphics.PathEffect as the compose PathEffect (real). */
class NativePathEffect(effect: android.graphics.PathEffect) {
    @JvmField val real: PathEffect = effect.toComposePathEffect()
}
