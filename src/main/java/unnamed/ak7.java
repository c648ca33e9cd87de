package unnamed;

/** kotlin.jvm.internal.Ref.FloatRef, whose field element the compiled build calls c (Ref is final). */
public final class ak7 {
    public float c;
}
