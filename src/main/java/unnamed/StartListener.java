/*
 * Resumes the stored coroutine with Unit once the service host reports that it has started; the
 * host itself is ignored.
 */
package unnamed;

public final class StartListener implements ServiceStartListener {
   public final CoroutineImpl completer;

   public StartListener(CoroutineImpl coroutineImpl) {
      this.completer = coroutineImpl;
   }

   @Override
   public final void onStart(ServiceHost host) {
      this.completer.resume(Unit.INSTANCE);
   }
}
