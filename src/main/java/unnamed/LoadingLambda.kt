package unnamed

import androidx.compose.material3.CircularProgressIndicator

/** The user list's loading mark (PosActionContinuation case 2, kind 18; the last lazy item): shown while the state is on. */
class LoadingLambda(@JvmField val loading: q16<*>, @JvmField val kind: Int) : qe4 {
    override fun j(scope: Any?, composer: Any?, changed: Any?): Any = drawWith(composer) {
        if (loading.value == true) CircularProgressIndicator()
    }
}
