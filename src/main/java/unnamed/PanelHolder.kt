package unnamed

import android.view.Window
import androidx.appcompat.widget.Toolbar

/** A toolbar action bar: its decor toolbar (which wraps the Toolbar) and the window callback. */
open class PanelHolder(@JvmField val decorToolbar: DecorToolbar, @JvmField val windowCallback: Window.Callback) {
    /** The toolbar wrapper of an action bar. */
    class DecorToolbar(@JvmField val toolbar: Toolbar)
}

/** Toolbar.isOverflowMenuShowing under the name the compiled build calls. */
fun Toolbar.isOverflowShowing(): Boolean = isOverflowMenuShowing
