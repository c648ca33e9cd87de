package unnamed

import androidx.compose.foundation.gestures.ScrollableState

/**
 * foundation 1.7.6's TextFieldScrollKt$textFieldScrollable$2$wrappedScrollableState$1$1 (its constructor is
 * package-private), built by reflection on the declared constructor; every member goes to it.
 */
class fw8(state: ix7, position: gw8) : ix7, ScrollableState by create(state, position) {
    private companion object {
        fun create(state: ix7, position: gw8): ScrollableState =
            Class.forName("androidx.compose.foundation.text.TextFieldScrollKt\$textFieldScrollable\$2\$wrappedScrollableState\$1\$1")
                .getDeclaredConstructor(ScrollableState::class.java, Class.forName("androidx.compose.foundation.text.TextFieldScrollerPosition"))
                .apply { isAccessible = true }
                .newInstance(state, position.real) as ScrollableState
    }
}
