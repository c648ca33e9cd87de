package unnamed;

/**
 * kotlin.Result's failure value as Java code builds it (new fp7(e)); Kotlin code calls ResultBox's fp7(exception), which
 * the compiler prefers (its parameter is the more specific Throwable). gp7.b reads the exception back.
 */
public final class fp7 implements java.io.Serializable {
    public final Throwable exception;

    public fp7(Object exception) {
        this.exception = (Throwable) exception;
    }

    @Override
    public String toString() {
        return "Failure(" + exception + ")";
    }
}
