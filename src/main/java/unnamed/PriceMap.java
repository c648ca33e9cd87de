package unnamed;

/** A map keyed by row id (product id to category id, stock-load item id to typed quantity text), as ComposeSwitchLambda reads it. */
public class PriceMap extends java.util.HashMap<Object, Object> {
}
