package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import id.selberel.pos.util.CSVHelper

/**
 * The product import's preview as a restartable block (CsvImportContinuation restarts it): a column with the first
 * commit's ImportPreviewContent (product kind) for the checked rows, its counts from them, [importing] held as the
 * state its buttons read.
 */
object CsvImporter {
    @JvmStatic
    fun render(
        importing: Boolean, parseResult: CSVHelper.ParseResult, validationResult: CSVHelper.ValidationResult,
        onDismiss: Callback, onImport: Callback, composerArg: ComposeContext, changed: Int,
    ) {
        val composer = zf4.wrap(composerArg)
        composer.g0(-1210)
        if (composer.V(changed and 1, true)) {
            drawWith(composer) {
                val state = remember { SnapshotStateBox.wrap(mutableStateOf(importing)) }
                state.value = importing
                val dismiss = remember(onDismiss) { object : BooleanSupplier { override fun invoke(): Any? = onDismiss.invoke() } }
                val confirm = remember(onImport) { object : BooleanSupplier { override fun invoke(): Any? = onImport.invoke() } }
                Column(Modifier.fillMaxWidth()) {
                    ImportPreviewContent(parseResult, validationResult, dismiss, validationResult.invalidCount, validationResult.validCount,
                        confirm, state, 1).invoke(ed2.of(this), zf4.wrap(currentComposer), 0)
                }
            }
        } else {
            composer.Y()
        }
        composer.u()?.d = CsvImportContinuation(importing, parseResult, validationResult, onDismiss, onImport, changed, 0)
    }
}
