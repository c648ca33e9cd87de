package unnamed

/** foundation's KeyboardActions under another name: a w65 (new KeyboardActionSpec(unused, action, mask), the $default form). */
class KeyboardActionSpec(first: Any?, action: kotlin.jvm.functions.Function1<*, *>?, mask: Int) : w65(first, action, mask)
