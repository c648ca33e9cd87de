package unnamed;

/** kotlin.jvm.internal.Ref.ObjectRef: the same box as dk7. */
public final class ObjectRef<T> extends dk7<T> {
}
