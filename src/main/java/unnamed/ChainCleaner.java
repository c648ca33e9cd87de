/*
 * Adapts the library's clean(chain, hostname) to an abstract clean(hostname, chain), so calls from
 * the library reach the subclass with their arguments swapped.
 */
package unnamed;

import java.security.cert.Certificate;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

/** okhttp3.internal.tls.CertificateChainCleaner, whose clean(chain, hostname) the build has as clean(hostname, chain). */
public abstract class ChainCleaner extends okhttp3.internal.tls.CertificateChainCleaner {
    /**
     * Subclasses return the cleaned chain, which goes straight back to the library's caller.
     */
    public abstract List clean(String hostname, List chain);

    @Override
    public List<Certificate> clean(List<? extends Certificate> chain, String hostname) throws SSLPeerUnverifiedException {
        return clean(hostname, (List) chain);
    }
}
