package unnamed;

/** foundation-layout's Arrangement.Start (Arrangements.start) under the name the report and opname cards hold it as. */
public interface StartArrangement {
}
