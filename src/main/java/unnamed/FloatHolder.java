package unnamed;

/** A float box written by ContentLambda2 case 22. */
public final class FloatHolder {
    public float value;
}
