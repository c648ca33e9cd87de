package unnamed;

/** androidx.compose.runtime.MutableState under the name CategoriesState (a StateHolder); SnapshotStateBox is the object. */
public interface CategoriesState<T> extends StateHolder<T> {
}
