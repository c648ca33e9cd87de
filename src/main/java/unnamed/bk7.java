package unnamed;

/** kotlin.jvm.internal.Ref.IntRef, whose field element the compiled build calls c (Ref is final). */
public final class bk7 {
    public int c;

    @Override
    public String toString() {
        return String.valueOf(c);
    }
}
