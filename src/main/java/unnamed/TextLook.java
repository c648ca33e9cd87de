package unnamed;

/** ui-text's TextStyle under the name TextLook: the type of the wrapped styles (TextStyle) the promo form reads. */
public interface TextLook {
}
