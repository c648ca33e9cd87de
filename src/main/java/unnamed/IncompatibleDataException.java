package unnamed;

/** Thrown when the device's data was written by a newer schema than this build knows. */
public class IncompatibleDataException extends RuntimeException {
    public IncompatibleDataException(String message) {
        super(message);
    }
}
