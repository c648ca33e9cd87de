package unnamed;

/** A foundation text-field owner node as CoroutineTask case 1 reads it: z0 and A0 are handed on to the node it updates. */
public class pd5 {
    public Object z0;
    public Object A0;
}
