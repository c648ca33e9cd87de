/*
 * Immutable value type pairing a string id and a value class with an optional CaptureRequest.Key
 * token. Equality and hashing cover all three fields.
 */
package unnamed;

import android.hardware.camera2.CaptureRequest;

public final class CaptureOption {

    public final String id;

    public final Class<?> valueClass;

    public final Object token;

    public CaptureOption(String id, Class<?> cls, CaptureRequest.Key obj) {
        this.id = id;

        // The constructor never returns an object with a null valueClass: after Checks.fail, throw
        // null raises a NullPointerException.
        if (cls == null) {
            Checks.fail("Null valueClass");
            throw null;
        }

        this.valueClass = cls;
        this.token = obj;
    }

    public final boolean equals(Object obj) {

        if (obj == this) {
            return true;
        }

        if (obj instanceof CaptureOption) {
            CaptureOption captureOption = (CaptureOption) obj;

            if (this.id.equals(captureOption.id) && this.valueClass.equals(captureOption.valueClass)) {
                Object obj2 = this.token;

                // The token may be null, so two options with null tokens are equal, while a null
                // token never equals a non-null one.
                return obj2 == null ? captureOption.token == null : obj2.equals(captureOption.token);
            }

            return false;
        }

        return false;
    }

    public final int hashCode() {

        // Each field is folded in with XOR and multiplied by 1000003, so equal objects get equal
        // hashes and field order changes the result.
        int hashCode = (this.id.hashCode() ^ 1000003) * 1000003;

        int hashCode2 = (this.valueClass.hashCode() ^ hashCode) * 1000003;
        Object obj = this.token;

        // A null token contributes 0, which matches equals treating two null tokens as equal.
        return (obj != null ? obj.hashCode() : 0) ^ hashCode2;
    }

    public final String toString() {

        return "Option{id=" + this.id + ", valueClass=" + this.valueClass + ", token=" + this.token + "}";
    }
}
