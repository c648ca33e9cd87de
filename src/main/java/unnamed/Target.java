package unnamed;

/** DispatchingAction kind 14's builder: its base text, and the current result it replaces. */
public class Target {
    public final Base base;
    public Object current;

    public Target(Base base) {
        this.base = base;
    }

    /** The base as kind 14 uses it: a block appended gives the new current. */
    public interface Base {
        Object then(CollectBlock block);
    }
}
