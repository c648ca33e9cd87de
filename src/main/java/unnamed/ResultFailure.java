/*
 * Wraps a Throwable as a failure value: equality compares the wrapped exceptions through
 * Equality.areEqual, and the hash comes from the exception.
 */
package unnamed;

import java.io.Serializable;

public final class ResultFailure
implements Serializable {
    public final Throwable exception;

    public ResultFailure(Throwable throwable) {
        this.exception = throwable;
    }

    public final boolean equals(Object object) {
        return object instanceof ResultFailure && Equality.areEqual(this.exception, ((ResultFailure)object).exception);
    }

    /**
     * A null exception makes this throw NullPointerException.
     */
    public final int hashCode() {
        return this.exception.hashCode();
    }

    public final String toString() {
        return "Failure(" + this.exception + ')';
    }
}
