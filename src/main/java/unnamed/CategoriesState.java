package unnamed;

/** androidx.compose.runtime.MutableState under the name CategoriesState (a supertype of q16, so every project state is one). */
public interface CategoriesState<T> extends androidx.compose.runtime.MutableState<T> {
}
