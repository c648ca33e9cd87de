package unnamed;

/** CompositionLocalAccessorScope.currentValue: the local's value as the scope sees it. */
public final class CompositionLocalReader {
    private CompositionLocalReader() {
    }

    public static <T> T currentValue(CompositionLocalScope scope, CompositionLocalKey<T> key) {
        return scope.getCurrentValue(key.real);
    }
}
