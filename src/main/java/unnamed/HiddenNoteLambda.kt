package unnamed

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text

/** The hidden-notes item at the head of PosActionContinuation case 5's list (kind 27; key "catatan_tersembunyi"): how many there are. */
class HiddenNoteLambda(@JvmField val notes: List<*>, @JvmField val kind: Int) : qe4 {
    override fun j(scope: Any?, composer: Any?, changed: Any?): Any = drawWith(composer) {
        Text("${notes.size} catatan tersembunyi", style = MaterialTheme.typography.bodySmall)
    }
}
