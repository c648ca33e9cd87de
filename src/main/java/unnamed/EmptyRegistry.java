package unnamed;

/** R8-merged empty registry created in AppFunctionHelper's static init. */
public class EmptyRegistry {
    public EmptyRegistry() {
    }
}
