package unnamed;

/** material3 ButtonColors under the name ButtonColorSet (mr0 is the object). */
public interface ButtonColorSet {
}
