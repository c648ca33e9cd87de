package unnamed;

/** foundation-layout's Arrangement.SpaceBetween (Arrangements.spaceBetween) under the name the report and opname cards hold it as. */
public interface SpaceBetweenArrangement {
}
