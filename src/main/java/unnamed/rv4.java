package unnamed;

/** A value CoroutineTask case 8 hands to its scroll block (id2); no members read. */
public class rv4 {
}
