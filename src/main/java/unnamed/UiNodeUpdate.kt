@file:JvmName("UiNodeUpdate")
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater

/* The node update block of Layout: Updater<ComposeUiNode>.set / reconcile on the real composer, for kx4.l /
   kx4.k and their spellings; the UiNodeOp setter wrappers are unwrapped here. (Written Updater<Any>:
   ComposeUiNode is internal to Kotlin code; the type argument is not checked at run time.) */

@Suppress("UNCHECKED_CAST")
fun set(setter: Any?, composer: Composer, value: Any?) {
    val op = setter as UiNodeOp
    val v = UiNodeOp.unwrapValue(value)
    Updater<Any>(composer).set(v, op.setterFor(v) as Any.(Any?) -> Unit)
}

@Suppress("UNCHECKED_CAST")
fun reconcile(setter: Any?, composer: Composer) {
    val op = setter as UiNodeOp
    Updater<Any>(composer).reconcile(op.block() as Any.() -> Unit)
}
