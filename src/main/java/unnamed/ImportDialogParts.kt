/*
 * Holds the import preview's two composable lambdas; each is created once, when the object
 * initializes, and stored as the value tra.e returns for its fixed number and lambda instance.
 */
package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.Text

/** The import preview's close button icon and cancel button label (composable lambdas, as ComposableSingletons hold them). */
object ImportDialogParts {
    private class CloseIcon : kotlin.jvm.functions.Function2<Any?, Any?, Any?> {
        /**
         * Two-argument form (composer, changed) for a slot with no receiver scope; drawWith runs
         * the icon under that composer.
         */
        override fun invoke(composer: Any?, changed: Any?): Any = drawWith(composer) { Icon(Icons.Filled.Close, contentDescription = "Tutup") }
    }

    private class CancelLabel : kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?> {
        /**
         * Three-argument form whose first argument is the slot's scope; the label is drawn the
         * same whatever scope is passed.
         */
        override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any = drawWith(composer) { Text("Batal") }
    }

    @JvmField val closeIcon: Any = tra.e(-1405932187, CloseIcon())

    @JvmField val cancelLabel: Any = tra.e(1627360391, CancelLabel())
}
