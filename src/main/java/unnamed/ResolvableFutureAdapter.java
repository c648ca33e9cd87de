/*
 * Exposes a ListenableFuture through the StreamResult interface by backing it with its own
 * SettableFuture. A completion callback registered on the source future receives this adapter, and
 * every query and cancel call goes to the settable future.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class ResolvableFutureAdapter implements StreamResult {
   public final SettableFuture future;

   public ResolvableFutureAdapter(ListenableFuture fut) {
      // The settable future is created before the callback is registered, so it already exists if
      // the callback runs at once.
      this.future = new SettableFuture();

      fut.invokeOnCompletion(new ListenerCallback(21, this));
   }

   @Override
   public final void addListener(Runnable listener, Executor executor) {
      this.future.addListener(listener, executor);
   }

   @Override
   public final boolean cancel(boolean mayInterruptIfRunning) {
      return this.future.cancel(mayInterruptIfRunning);
   }

   @Override
   public final Object get() throws InterruptedException {
      return this.future.get();
   }

   @Override
   public final Object get(long timeout, TimeUnit unit) throws InterruptedException, TimeoutException {
      return this.future.get(timeout, unit);
   }

   @Override
   public final boolean isCancelled() {
      // Reads the settable future's stored value directly; only a Cancellation value counts as
      // cancelled.
      return this.future.value instanceof Cancellation;
   }

   @Override
   public final boolean isDone() {
      return this.future.isDone();
   }
}
