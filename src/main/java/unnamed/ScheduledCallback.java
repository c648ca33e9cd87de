/*
 * A timed task that, when run, resumes its callback with the owner; toString appends the
 * callback's text to the base task's.
 */
package unnamed;

public final class ScheduledCallback extends TimedTask {
    public final ScheduleOwner owner;
    public final ResumableTask callback;

    public ScheduledCallback(ScheduleOwner scheduleOwner, long j, ResumableTask resumableTask) {
        // The long goes to TimedTask unchanged.
        super(j);
        this.owner = scheduleOwner;
        this.callback = resumableTask;
    }

    @Override
    public final void run() {
        this.callback.resume(this.owner);
    }

    @Override
    public final String toString() {
        return super.toString() + this.callback;
    }
}
