package unnamed;

/** foundation-layout's Arrangement.Top (Arrangements.top) under the name the report and opname cards hold it as. */
public interface TopArrangement {
}
