package unnamed

import androidx.navigation.NavController

/**
 * The bundle editor's answer to a save (a LaunchedEffect block keyed on the save result): a saved bundle closes the
 * editor, a failure shows its message; the result is then cleared.
 */
class qn0(
    private val repository: BundleViewModel,
    private val navController: AdjustmentView,
    private val dialogs: ErrorDialogs,
    private val saveState: StateHolder<Any?>,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : TwoArgFunction {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val result = saveState.value as SaveResult? ?: return Unit
        repository.clearSaveState()
        if (result.success) {
            (navController as NavController).popBackStack()
        } else {
            dialogs.showError(result.message)
        }
        return Unit
    }
}
