package unnamed;

/** material3 ButtonColors under another name: the type of the mr0 wrapper. */
public interface ButtonColorSpec {
}
