package unnamed;

/** A name CategoryScreenContent (case 5) joins with ", " by its toString. */
public interface NameSegment {
}
