/*
 * Implements a value source that, when read, first pushes the owner's current update into its
 * StateSource and then returns that source's state value. update transforms the new value with
 * transformer. If the owner's source reports isSplit, update also transforms the old value and
 * calls apply with both; otherwise it calls set with the new value only. In both paths, mapper
 * turns the whole update into the StateParams that are passed along.
 */
package unnamed;

public final class StateValueProvider implements ValueSource {
    public final StateOwner owner;
    public final StateSource source;
    public UnaryFunction mapper;
    public UnaryFunction transformer;

    public StateValueProvider(StateOwner owner, StateSource source, UnaryFunction mapper, UnaryFunction transformer) {
        this.owner = owner;
        this.source = source;
        this.mapper = mapper;
        this.transformer = transformer;
    }

    public final void update(StateUpdate update) {
        Object reduceStateFn = transformer.invoke(update.getNewValue());
        // The choice between apply and set is made fresh on every update, so it follows the owner
        // source's current split status.
        boolean transitionOwnerIsStable = owner.source.isSplit();
        StateSource stateToUpdate = source;
        if (transitionOwnerIsStable) {
            Object oldValue = transformer.invoke(update.getOldValue());
            stateToUpdate.apply(oldValue, reduceStateFn, (StateParams) mapper.invoke(update));
        } else {
            stateToUpdate.set(reduceStateFn, (StateParams) mapper.invoke(update));
        }
    }

    @Override
    public final Object getValue() {
        // Every read re-applies the owner's current update before reading, so a plain getValue
        // also writes into the source.
        update(owner.source.current());
        return source.state.getValue();
    }
}
