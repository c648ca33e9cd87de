/*
 * Shared registry of KMS clients. findClient checks clients in registration order and returns the
 * first one whose doesSupport accepts the key URI. It throws GeneralSecurityException when none
 * does, including when the list is empty.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class KmsClientRegistry {
    public static final CopyOnWriteArrayList clients = new CopyOnWriteArrayList();

    public static kj findClient(String keyUri) throws GeneralSecurityException {
        // The CopyOnWriteArrayList iterator walks a snapshot, so clients added during the search
        // are not seen.
        Iterator it = clients.iterator();
        while (it.hasNext()) {
            kj kmsClient = (kj) it.next();
            boolean supported;
            synchronized (kmsClient) {
                supported = kmsClient.doesSupport(keyUri);
            }
            if (supported) {
                return kmsClient;
            }
        }
        throw new GeneralSecurityException(StringBuilderUtils.concat("No KMS client does support: ", keyUri));
    }
}
