package unnamed;

/** A text selection adjustment: k gives the packed TextRange of the boundary around offset in the request's layout. */
public interface tt0 {
    long k(z82 request, int offset);
}
