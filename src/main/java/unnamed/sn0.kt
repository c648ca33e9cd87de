/*
 * Shows a full-width button labelled with the number of rows and calls onClose when tapped. sn0
 * builds that composable once when it is created and passes each composer and changed flag on to
 * it.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The bundle picker's bottom bar: "Selesai" with how many rows the bundle has; it closes the picker. */
class sn0(rows: List<*>, onClose: NoArgFunction, @Suppress("UNUSED_PARAMETER") kind: Int, @Suppress("UNUSED_PARAMETER") flag: Byte) : (Any?, Any?) -> Any? {
    /**
     * rows.size is read only here, so the shown count stays fixed for this instance even if the
     * list changes later.
     */
    private val real = pickerDoneBar(rows.size, onClose) as ComposableLambda

    /**
     * Callers must pass a Composer and an Int, or these casts throw ClassCastException.
     */
    override fun invoke(composer: Any?, changed: Any?): Any? = real.invoke(composer as Composer, changed as Int)
}

/**
 * For example, count = 3 gives the label "Selesai (3 produk)".
 */
private fun pickerDoneBar(count: Int, onClose: NoArgFunction): @Composable () -> Unit = {
    Button({ onClose.invoke() }, Modifier.fillMaxWidth().padding(16.dp)) { Text("Selesai ($count produk)") }
}
