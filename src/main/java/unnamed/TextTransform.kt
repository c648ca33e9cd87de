package unnamed

/** ui-text's TextAlign under the name TextTransform (new TextTransform(value), the packed int; 3 = Center): a bu8. */
class TextTransform(value: Int) : bu8(value)
