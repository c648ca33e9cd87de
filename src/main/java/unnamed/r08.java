package unnamed;

/** kotlin.sequences.Sequence. */
public interface r08 extends kotlin.sequences.Sequence {
}
