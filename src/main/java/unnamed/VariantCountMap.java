package unnamed;

/** Variant counts by product id, as the stock product rows read them (ComposeSwitchLambda case 2). */
public class VariantCountMap extends java.util.HashMap<Object, Object> {
}
