package unnamed;

/** Runnable lambda group; kind 0 runs its ServiceHolder's task. */
public final class ServiceTask implements Runnable {
    public final int kind;
    public final Object target;

    public ServiceTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        ((ServiceHolder) target).runTask();
    }
}
