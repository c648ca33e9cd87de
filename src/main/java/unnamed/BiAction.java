package unnamed;

/** kotlin.jvm.functions.Function2 under another name (a composable block: composer, changed). */
public interface BiAction extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
