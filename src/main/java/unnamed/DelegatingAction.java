/*
 * Wraps a no-argument function so that invoke runs it and always returns Unit, dropping its
 * result; both tag branches do exactly the same thing.
 */
package unnamed;

public final class DelegatingAction implements Function0 {
    public final int tag;
    public final Function0 delegate;

    public DelegatingAction(int i, Function0 function0) {
        this.tag = i;
        this.delegate = function0;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = Unit.INSTANCE;
        switch (this.tag) {
            case 0:
                this.delegate.invoke();
                return unit;
            default:
                this.delegate.invoke();
                return unit;
        }
    }
}
