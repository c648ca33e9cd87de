package unnamed

/** ui-text's TextAlign under the name TextAlignment (new TextAlignment(value), the packed int; 3 = Center): a bu8. */
class TextAlignment(value: Int) : bu8(value)
