package unnamed;

/** Holds the real COROUTINE_SUSPENDED marker (kotlin.coroutines.intrinsics), compared with ==. */
public final class ks2 {
    public static final Object COROUTINE_SUSPENDED =
            kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private ks2() {
    }
}
