package unnamed;

/** kotlin.jvm.functions.Function0 (an onClick) under another name. */
public interface Action0 extends kotlin.jvm.functions.Function0<Object> {
}
