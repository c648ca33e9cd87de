package unnamed;

/** The response Handler2 writes an outcome to; declared as far as that line needs. */
public interface Response {
}
