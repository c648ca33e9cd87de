/*
 * Rebuilds a peer's certificate chain from its first certificate up to a trust anchor, and fails
 * with SSLPeerUnverifiedException if it cannot. clean() copies the presented chain into a deque,
 * treats the head as the leaf, and then extends the result one certificate at a time. Each step
 * first asks the TrustRootIndex for a trusted certificate matching the current tail. Failing that,
 * it searches the remaining deque for a certificate whose subject equals the tail's issuer and
 * whose public key verifies the tail's signature. Equality and hashing depend only on the trust
 * root index.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.security.cert.X509Certificate;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

public final class BasicCertificateChainCleaner extends ChainCleaner {

    /**
     * Trust anchor lookup consulted on every step of clean(); it is also the sole input to equals
     * and hashCode.
     */
    public final TrustRootIndex trustRootIndex;

    public BasicCertificateChainCleaner(TrustRootIndex trustRootIndex) {
        super();
        this.trustRootIndex = trustRootIndex;
    }

    @Override
    public final List clean(String hostname, List chain) {
        try {
            ArrayDeque arrayDeque = new ArrayDeque(chain);
            ArrayList result = new ArrayList();
            // The head of the presented chain becomes the fixed first element of the result; an
            // empty chain makes removeFirst throw NoSuchElementException, which reaches the caller
            // through sneakyThrow.
            Object objRemoveFirst = arrayDeque.removeFirst();
            result.add(objRemoveFirst);
            // Set once any tail has matched the trust index, so a chain that later stops linking
            // can still be returned instead of rejected.
            boolean foundTrustedCertificate = false;
            // Walk up the chain until a self-signed trusted root is reached
            nextCertificate:
            for (int i = 0; i < 9; i++) {
                // Each pass looks at the current last certificate of the result and adds at most
                // one certificate after it; nine passes without finishing fall through to the
                // too-long error.
                X509Certificate x509Certificate = (X509Certificate) result.get(result.size() - 1);
                X509Certificate x509CertificateFindTrusted = this.trustRootIndex.findTrusted(x509Certificate);
                if (x509CertificateFindTrusted != null) {
                    // Skips the add only when the trusted match is the leaf itself; for a
                    // one-element chain whose leaf is a trusted root, the result stays [leaf]
                    // instead of [leaf, leaf].
                    if (result.size() > 1 || !x509Certificate.equals(x509CertificateFindTrusted)) {
                        result.add(x509CertificateFindTrusted);
                    }
                    // A trusted certificate ends the walk only if it is self-issued and its own
                    // key verifies it; if verify throws, the exception is swallowed and the loop
                    // goes on with this certificate as the new tail.
                    if (Equality.areEqual(x509CertificateFindTrusted.getIssuerDN(), x509CertificateFindTrusted.getSubjectDN())) {
                        try {
                            x509CertificateFindTrusted.verify(x509CertificateFindTrusted.getPublicKey());
                            return result;
                        } catch (GeneralSecurityException unused) {
                        }
                    }
                    foundTrustedCertificate = true;
                } else {
                    Iterator it = arrayDeque.iterator();
                    while (it.hasNext()) {
                        X509Certificate x509Certificate2 = (X509Certificate) it.next();
                        // The subject/issuer match alone is not enough; the signature must also
                        // verify, otherwise the next candidate with the same subject is tried.
                        if (Equality.areEqual(x509Certificate.getIssuerDN(), x509Certificate2.getSubjectDN())) {
                            try {
                                x509Certificate.verify(x509Certificate2.getPublicKey());
                                // Removing the used certificate from the deque stops it from being
                                // linked again, so a cycle in the presented chain cannot be
                                // followed forever.
                                it.remove();
                                result.add(x509Certificate2);
                                continue nextCertificate;
                            } catch (GeneralSecurityException unused2) {
                            }
                        }
                    }
                    // Nothing in the deque signs the tail: this is a failure only if no trusted
                    // certificate was met earlier in the walk.
                    if (!foundTrustedCertificate) {
                        throw new SSLPeerUnverifiedException("Failed to find a trusted cert that signed " + x509Certificate);
                    }
                    return result;
                }
            }
            // Reached only after nine passes with neither a self-signed trusted root nor a dead
            // end; the message includes the partial result.
            throw new SSLPeerUnverifiedException("Certificate chain too long: ".concat(String.valueOf(result)));
        } catch (Throwable thrown) {
            // Rethrows whatever was raised, including the checked SSLPeerUnverifiedException,
            // without wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        return obj == this || ((obj instanceof BasicCertificateChainCleaner) && Equality.areEqual(((BasicCertificateChainCleaner) obj).trustRootIndex, this.trustRootIndex));
    }

    @Override
    public final int hashCode() {
        return this.trustRootIndex.hashCode();
    }

    /**
     * The unchecked cast to T is erased, so the original throwable is thrown unchanged; the
     * RuntimeException return type only lets callers write "throw sneakyThrow(...)".
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
