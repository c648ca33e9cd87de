package unnamed;

/** The supertype ImageTransformState extends, with the field a it clears; declared as far as that line needs. */
public abstract class ut5 {
    public Object a;
}
