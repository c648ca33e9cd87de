package unnamed

import androidx.compose.ui.text.style.TextAlign

/** ui-text's TextAlign under its obfuscated name (bu8(3) = TextAlign.Center, the value's number): holds the library's value, which TextBridge.textAlignOf gives Text. */
class bu8(@JvmField val value: Int) {
    val real: TextAlign? get() = TextAlign.values().getOrNull(value - 1)
}
