package unnamed;

/** kotlinx.coroutines.Incomplete (a job state that is not final yet); Deferred.getState gives a real one as State. */
public interface Incomplete extends kotlinx.coroutines.Incomplete {

    /** A real incomplete state under this name. */
    final class State implements Incomplete {
        public final kotlinx.coroutines.Incomplete real;

        State(kotlinx.coroutines.Incomplete real) {
            this.real = real;
        }

        @Override
        public boolean isActive() {
            return real.isActive();
        }

        @Override
        public kotlinx.coroutines.NodeList getList() {
            return real.getList();
        }
    }
}
