/*
 * Adapter that forwards the Sink and SuspendedWaiter calls to a CoroutineImpl delegate while
 * tracking ownership in a CoroutineState. Most methods pass straight through. run and start wrap
 * the delegate's resumption in handlers built from owner and this bridge. Both clear the owner's
 * slot through CoroutineState.OWNER_UPDATER: start does so before resuming, and run does so only
 * after a non-null outcome.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class CoroutineBridge implements Sink, SuspendedWaiter {
   public final CoroutineState owner;
   public final CoroutineImpl delegate;

   public CoroutineBridge(CoroutineState owner, CoroutineImpl delegate) {
      this.owner = owner;
      this.delegate = delegate;
   }

   @Override
   public final void accept(Frame frame, int index) {
      this.delegate.accept(frame, index);
   }

   @Override
   public final CoroutineResult run(Object value, CancelHandler handler) {
      // Throws ClassCastException unless value is a UnitResult; the handler argument is not used.
      UnitResult unit = (UnitResult) value;
      CoroutineState state;
      ResumeHandler resumeHandler = new ResumeHandler(state = this.owner, this);
      CoroutineResult outcome = this.delegate.run(unit, resumeHandler);
      if (outcome != null) {
         // Resumed successfully: clear the current owner
         CoroutineState.OWNER_UPDATER.set(state, null);
      }
      return outcome;
   }

   @Override
   public final void start(Object value, CancelHandler handler) {
      // Clears the owner slot first, then resumes the delegate with the unit value in the
      // delegate's own resumeMode; the value and handler arguments are ignored.
      AtomicReferenceFieldUpdater updater = CoroutineState.OWNER_UPDATER;
      CoroutineState state = this.owner;
      updater.set(state, null);
      ResumeTask task = new ResumeTask(6, state, this);
      CoroutineImpl delegate = this.delegate;
      int mode = delegate.resumeMode;
      ResumeHandler resumeHandler = new ResumeHandler(6, task);
      delegate.resumeWithMode(UnitResult.INSTANCE, mode, resumeHandler);
   }

   @Override
   public final void resume(Object value) {
      this.delegate.resume(value);
   }

   @Override
   public final boolean handleFailure(Throwable error) {
      return this.delegate.handleFailure(error);
   }

   @Override
   public final void complete(Object value) {
      this.delegate.complete(value);
   }

   @Override
   public final ExecutionContext getContext() {
      return this.delegate.context;
   }
}
