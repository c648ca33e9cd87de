package unnamed;

/** kotlin.jvm.functions.Function1 under its bare name. */
public interface Function1 extends kotlin.jvm.functions.Function1<Object, Object> {
}
