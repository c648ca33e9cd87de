/*
 * Supplies one of three values for an owner, picked by index: case 0 asks the owner's providers
 * for a data builder result, case 1 asks them for a positioner rectangle, and the default case
 * computes a rectangle from the owner's bounds source. Case 1 passes a new index 2 task as the
 * action for its request, so the default branch becomes that action.
 */
package unnamed;

public final class ParallelTask implements yd4 {
    public final int index;
    public final TaskOwner owner;
    public final TaskScope scope;

    public ParallelTask(TaskOwner owner, TaskScope scope, int index) {
        this.index = index;
        this.owner = owner;
        this.scope = scope;
    }

    @Override
    public final Object b() {
        int index = this.index;
        Object nothing = null;
        TaskScope scope = this.scope;
        TaskOwner owner = this.owner;
        switch (index) {
            case 0:
                {
                    // The holder is read right after provide returns, so the callback must store a
                    // value during that call; if it is still null, lx4.q is called with "result"
                    // and throw null raises a NullPointerException. Case 1 follows the same rule.
                    ProviderKey key = owner.dataBuilderKey;
                    ActivityClickAction action = new ActivityClickAction(1, scope);
                    ResultHolder holder = new ResultHolder();
                    owner.providers.provide("dataBuilder", key, new DataCallback(2, holder, action));
                    Object value = holder.value;
                    if (value == null) {
                        lx4.q("result");
                        throw null;
                    }
                    return (DataResult) value;
                }
            case 1:
                {
                    ProviderKey key = owner.positionerKey;
                    ParallelTask task = new ParallelTask(owner, scope, 2);
                    ResultHolder holder = new ResultHolder();
                    owner.providers.provide("positioner", key, new DataCallback(2, holder, task));
                    Object value = holder.value;
                    if (value == null) {
                        lx4.q("result");
                        throw null;
                    }
                    return (Rect2) value;
                }
            default:
                {
                    Object value;
                    // A bounds value that is not present yields Rect2.empty; otherwise the scope's
                    // rectangle for it is moved by bounds.offset(0L).
                    Object present = value = owner.boundsSource.b();
                    LongHolder bounds = (LongHolder) (((LongHolder) value).isPresent() ? present : nothing);
                    return bounds == null ? Rect2.empty : scope.rectOf(bounds).translate(bounds.offset(0L));
                }
        }
    }
}
