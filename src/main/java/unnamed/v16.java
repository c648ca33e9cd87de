package unnamed;

/** Compose runtime's MutableVector as its inlined forEach reads it: c is the content, i the size. */
public class v16 {
    public Object[] c;
    public int i;
}
