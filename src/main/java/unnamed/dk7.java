package unnamed;

/** kotlin.jvm.internal.Ref.ObjectRef, whose field element the compiled build calls c (Ref is final). */
public class dk7<T> {
    public T c;

    @Override
    public String toString() {
        return String.valueOf(c);
    }
}
