package unnamed

/** foundation's KeyboardOptions as ProductBatchContent builds it (new KeyboardConfig(type, imeAction, mask)): the y65 wrapper under that name. */
class KeyboardConfig(keyboardType: Int, imeAction: Int, mask: Int) : y65(keyboardType, imeAction, mask)
