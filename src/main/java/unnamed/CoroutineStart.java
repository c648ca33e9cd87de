/*
 * Wraps the kotlinx CoroutineStart enum so project code can pass UNDISPATCHED through this type;
 * callers read the real constant from value.
 */
package unnamed;

/** kotlinx.coroutines.CoroutineStart: holds the real enum constant (value). */
public final class CoroutineStart {
    public static final CoroutineStart UNDISPATCHED = new CoroutineStart(kotlinx.coroutines.CoroutineStart.UNDISPATCHED);

    public final kotlinx.coroutines.CoroutineStart value;

    private CoroutineStart(kotlinx.coroutines.CoroutineStart value) {
        this.value = value;
    }

    @Override
    public String toString() {
        // Prints as the wrapped enum constant does.
        return value.toString();
    }
}
