/*
 * Turns nullable, untyped callbacks into Compose KeyboardActions handlers for the Done and Search
 * keys.
 */
package unnamed

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions

/** foundation's KeyboardActions(onSearch = action) as new InputActions(onDone, onSearch, mask) builds it. */
class InputActions(onDone: kotlin.jvm.functions.Function1<Any?, Any?>?, onSearch: kotlin.jvm.functions.Function1<Any?, Any?>?, mask: Int) {
    /**
     * A null callback leaves that key without a handler; a given one is called with the
     * KeyboardActionScope and its result dropped so the handler returns Unit.
     */
    @JvmField val real: KeyboardActions = KeyboardActions(
        onDone = onDone?.let { action -> { scope: KeyboardActionScope -> action.invoke(scope); Unit } },
        onSearch = onSearch?.let { action -> { scope: KeyboardActionScope -> action.invoke(scope); Unit } },
    )
}
