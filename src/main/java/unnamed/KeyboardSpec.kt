package unnamed

/** foundation's KeyboardOptions under another name: a y65 (new KeyboardSpec(keyboardType, imeAction, mask), the $default form). */
class KeyboardSpec(keyboardType: Int, imeAction: Int, mask: Int) : y65(keyboardType, imeAction, mask)
