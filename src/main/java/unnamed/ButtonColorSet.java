package unnamed;

/** material3 ButtonColors under the name ButtonColorSet: the type of the wrapped colours (mr0) ButtonDefaults hands out. */
public interface ButtonColorSet {
}
