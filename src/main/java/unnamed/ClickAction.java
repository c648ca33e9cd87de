package unnamed;

/** kotlin.jvm.functions.Function0 under another name (a button's onClick). */
public interface ClickAction extends kotlin.jvm.functions.Function0<Object> {
}
