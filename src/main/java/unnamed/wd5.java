package unnamed;

/** A foundation text-field node as CoroutineTask case 1 updates it: the fields it writes. */
public class wd5 {
    public zw8 h;
    public wr4 i;
    public m07 c;
    public ae4 d;
    public Object e;
    public Object f;
    public uh9 g;
}
