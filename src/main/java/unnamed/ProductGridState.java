package unnamed;

/** foundation's LazyGridState under the name the phone cashier content gives it (ra5, the wrapper, is one; Grids unwraps it). */
public interface ProductGridState {
}
