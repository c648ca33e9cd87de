package unnamed;

/** A request that FilterBase and Handler2 are given; declared as far as those lines need. */
public interface Request {
}
