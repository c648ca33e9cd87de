/*
 * Adapts OkHttp's TrustRootIndex: findByIssuerAndSignature forwards to findTrusted, so an
 * implementor writes only findTrusted.
 */
package unnamed;

import java.security.cert.X509Certificate;

/** okhttp3.internal.tls.TrustRootIndex, whose findByIssuerAndSignature the build renamed findTrusted. */
public interface TrustRootIndex extends okhttp3.internal.tls.TrustRootIndex {
    X509Certificate findTrusted(X509Certificate cert);

    @Override
    default X509Certificate findByIssuerAndSignature(X509Certificate cert) {
        return findTrusted(cert);
    }
}
