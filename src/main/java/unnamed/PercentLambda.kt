package unnamed

import androidx.compose.material3.Text

/** The percent row DiscountInputHandler kind 0 adds while its flag is on (item content: scope, composer, changed): the label in percent. */
class PercentLambda(@JvmField val value: Double, @JvmField val items: MutableState<*>, @JvmField val flag: MutableState<*>, @JvmField val label: String) : qe4 {
    override fun j(scope: Any?, composer: Any?, changed: Any?): Any = drawWith(composer) {
        Text("$label (%)")
    }
}
