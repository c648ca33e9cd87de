package unnamed;

/** androidx.compose.runtime.RecomposeScope under the name RecomposeScope (invalidate()). */
public interface RecomposeScope extends androidx.compose.runtime.RecomposeScope {
}
