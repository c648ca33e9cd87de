/*
 * Wraps a composable that draws a code string in bold monospace with 12 dp padding as a plain
 * two-argument function, so callers holding untyped composer and change-flag values can still run
 * it.
 */
package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/** The licence card's code (PackageItemContent kind 1, kind 7 here): the licence code in a fixed-width font. */
class CodeText(code: String, @Suppress("UNUSED_PARAMETER") kind: Int) : (Any?, Any?) -> Any? {
    /**
     * The lambda is cast to ComposableLambda once, at construction, so each invoke can hand it a
     * typed composer and flags.
     */
    private val real = licenceCode(code) as ComposableLambda

    /**
     * Both arguments are cast unchecked, so a non-Composer or non-Int argument throws
     * ClassCastException.
     */
    override fun invoke(composer: Any?, changed: Any?): Any? = real.invoke(composer as Composer, changed as Int)
}

private fun licenceCode(code: String): @Composable () -> Unit = {
    Text(code, Modifier.padding(12.dp), fontFamily = FontFamily.Monospace, fontWeight = FontWeight.Bold)
}
