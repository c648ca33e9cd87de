package unnamed

import androidx.compose.ui.graphics.Shape

/** compose-ui's Shape under its obfuscated name; of(shape) holds a library shape (RectangleShape) as one. */
interface ym4 : Shape {
    companion object {
        @JvmStatic
        fun of(shape: Shape): ym4 = shape as? ym4 ?: object : ym4, Shape by shape {}
    }
}
