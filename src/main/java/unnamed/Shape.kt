package unnamed

import kotlin.reflect.KProperty

/**
 * The compiled build's one name for two library things, so both are held under this interface:
 * a androidx.compose.ui.graphics.Shape (Graphics, which goes back into Compose as itself) and a
 * delegated property's kotlin.reflect.KProperty (Property: the entries of d08.a).
 */
interface Shape {
    class Graphics(val shape: androidx.compose.ui.graphics.Shape) : Shape, androidx.compose.ui.graphics.Shape by shape

    class Property(val property: KProperty<Any?>) : Shape, KProperty<Any?> by property
}
