package unnamed;

/** Tink's KmsClient. */
public interface kj extends com.google.crypto.tink.KmsClient {
}
