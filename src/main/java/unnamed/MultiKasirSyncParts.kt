package unnamed

import android.content.SharedPreferences
import id.selberel.pos.sync.MultiKasirManager

// The pieces MultiKasirSyncStep puts in its list (mode 0) and the saver it builds (mode 1). No file holds their bodies
// and they carry no text: no label, caller or state says which screen the list is, what its items draw or what the
// saver stores under which keys, and nothing constructs MultiKasirSyncStep. Like yz3, their contents are not served.

/** A list item's content type (MultiKasirSyncStep's keys 21 to 29). */
class LazyItemKey(id: Int)

/** An item's content (LazyItemScope, composer, changed) whose body no file holds. */
open class UnservedItem(private val name: String) : (Any?, Any?, Any?) -> Unit {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Unit = throw IllegalStateException("$name is not served")
}

/** The list's head (kind 6 over the items, name and price states). */
class StateTripleLambda(items: q16<*>?, name: q16<*>?, price: q16<*>?, kind: Int) : UnservedItem("StateTripleLambda $kind")

/** The busy-with-permission item (kind 22) over the multi-cashier manager. */
class ManagerStateLambda(kind: Int, busy: q16<*>?, selectedKey: q16<*>?, manager: MultiKasirManager?, permission: q16<*>?) : UnservedItem("ManagerStateLambda $kind")

/** The busy-with-a-selected-key item (kind 0), launched on the screen's scope. */
class ManagerScopeLambda(selectedKey: q16<*>?, manager: MultiKasirManager?, scope: js2?, busy: q16<*>?, permission: q16<*>?, list: q16<*>?, kind: Int) : UnservedItem("ManagerScopeLambda $kind")

/** The navigation item (kind 3) shown when the list is empty. */
class NavActionLambda(navController: b46?, kind: Int) : UnservedItem("NavActionLambda $kind")

/** The dialog item (kind 2) behind the editor's error gate. */
class DialogGateLambda(gate: EditorApiErrorDialogGate?, selection: q16<*>?, dialog: q16<*>?, kind: Int) : UnservedItem("DialogGateLambda $kind")

/** The list's static and empty items. */
object ListScreenSingletons {
    @JvmField val staticItem: Any = UnservedItem("ListScreenSingletons.staticItem")
    @JvmField val emptyItem: Any = UnservedItem("ListScreenSingletons.emptyItem")
}

/** The error gate MultiKasirSyncStep's dialog item reads. */
class EditorApiErrorDialogGate

/** Mode 1's saver of the preferences and the 25 states (in MultiKasirSyncStep's constructor order). */
class PreferencesStateSaver(prefs: SharedPreferences?, vararg states: q16<*>?) {
    init {
        throw IllegalStateException("PreferencesStateSaver is not served")
    }
}
