package unnamed

import androidx.lifecycle.SavedStateHandle

/**
 * The bundle editor's rows kept in its back stack entry's saved state as JSON under "bundle_rows" (BundleEditorKt reads
 * them back when the screen is made again): a LaunchedEffect block keyed on the rows, so every change is written.
 */
class so0(
    private val savedState: SavedStateHandle?,
    private val rows: StateHolder<Any?>,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : TwoArgFunction {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        savedState?.set("bundle_rows", BundleEditorKt.gson.toJson(rows.value))
        return Unit
    }
}
