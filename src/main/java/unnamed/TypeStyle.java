package unnamed;

/** ui-text's TextStyle under the name TypeStyle: the type of the wrapped styles (TextStyle) the settings cards read. */
public interface TypeStyle extends TextLook {
}
