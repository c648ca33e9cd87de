package unnamed;

import androidx.concurrent.futures.ResolvableFuture;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * SettableFuture (androidx.work.impl.utils.futures), joined to androidx.concurrent.futures.ResolvableFuture.
 * value mirrors the library's stored value once the future is done (the result, the failure's
 * cause, or a Cancellation marker). get as the Kotlin-compiled callers see it: ExecutionException
 * is thrown undeclared.
 */
public final class SettableFuture implements StreamResult {
    public final ResolvableFuture real = ResolvableFuture.create();
    public volatile Object value;

    public SettableFuture() {
        real.addListener(this::mirror, Runnable::run);
    }

    private void mirror() {
        if (real.isCancelled()) {
            value = new Cancellation(false);
            return;
        }
        try {
            value = real.get();
        } catch (ExecutionException e) {
            value = e.getCause();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    public boolean set(Object result) {
        return real.set(result);
    }

    public boolean setException(Throwable throwable) {
        return real.setException(throwable);
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        real.addListener(listener, executor);
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return real.cancel(mayInterruptIfRunning);
    }

    @Override
    public boolean isCancelled() {
        return real.isCancelled();
    }

    @Override
    public boolean isDone() {
        return real.isDone();
    }

    @Override
    public Object get() throws InterruptedException {
        try {
            return real.get();
        } catch (ExecutionException e) {
            throw SettableFuture.<RuntimeException>sneaky(e);
        }
    }

    @Override
    public Object get(long timeout, TimeUnit unit) throws InterruptedException, TimeoutException {
        try {
            return real.get(timeout, unit);
        } catch (ExecutionException e) {
            throw SettableFuture.<RuntimeException>sneaky(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneaky(Throwable t) throws T {
        throw (T) t;
    }
}
