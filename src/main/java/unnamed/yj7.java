package unnamed;

/** kotlin.jvm.internal.Ref.BooleanRef, whose field element the compiled build calls c (Ref is final). */
public final class yj7 {
    public boolean c;

    @Override
    public String toString() {
        return String.valueOf(c);
    }
}
