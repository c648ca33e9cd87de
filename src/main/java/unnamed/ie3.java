package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** Dispatchers.IO (kotlinx DefaultIoScheduler): i is the IO dispatcher, as an se3. */
public final class ie3 extends se3 {
    public static final ie3 i = new ie3(Dispatchers.getIO());

    private ie3(CoroutineDispatcher dispatcher) {
        super(dispatcher);
    }
}
