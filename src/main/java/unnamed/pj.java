package unnamed;

/** A foundation text-field holder as CoroutineTask case 1 reads it: a = its owner node. */
public class pj {
    public pd5 a;
}
