package unnamed;

/** A three-argument Kotlin lambda (kotlin.jvm.functions.Function3) under the name the redemption rows hold it by: (redemption product, product, variant). */
public interface TripleCallback extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
}
