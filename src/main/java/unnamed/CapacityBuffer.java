package unnamed;

/** R8-merged buffer created with an initial capacity (AppFunctionHelper's static init). */
public class CapacityBuffer {
    public final int capacity;

    public CapacityBuffer(int capacity) {
        this.capacity = capacity;
    }
}
