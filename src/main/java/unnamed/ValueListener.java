package unnamed;

/** kotlin.jvm.functions.Function1 under another name (a text field's onValueChange: the new text). */
public interface ValueListener extends kotlin.jvm.functions.Function1<Object, Object> {
}
