package unnamed

import android.view.ViewConfiguration

/** The platform's scroll friction (ViewConfiguration.getScrollFriction()). */
object FlingDefaults {
    @JvmField
    val FRICTION: Float = ViewConfiguration.getScrollFriction()
}
