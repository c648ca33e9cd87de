package unnamed;

/** A foundation text-field layout holder as CoroutineTask case 1 hands it on (no members read). */
public class wr4 {
}
