/*
 * Verifies a server certificate chain for a host through Android's X509TrustManagerExtensions and
 * returns the chain that the platform builds. A CertificateException is rethrown as
 * SSLPeerUnverifiedException, and equality and hashing follow the identity of the wrapped trust
 * manager.
 */
package unnamed;

import android.net.http.X509TrustManagerExtensions;

import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.Collection;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.X509TrustManager;

public final class CertificateTrustChecker extends ComposeRunner {
    public final X509TrustManager trustManager;
    public final X509TrustManagerExtensions extensions;

    public CertificateTrustChecker(X509TrustManager x509TrustManager, X509TrustManagerExtensions x509TrustManagerExtensions) {
        this.trustManager = x509TrustManager;
        this.extensions = x509TrustManagerExtensions;
    }

    @Override
    public final boolean equals(Object obj) {
        // Two checkers are equal only when they wrap the very same X509TrustManager instance,
        // which keeps equals consistent with the identity hash below.
        return (obj instanceof CertificateTrustChecker) && ((CertificateTrustChecker) obj).trustManager == this.trustManager;
    }

    @Override
    public final int hashCode() {
        return System.identityHashCode(this.trustManager);
    }

    @Override
    public final List verifyChain(String str, List list) {
        // Both getClass calls throw NullPointerException on a null chain or host before any
        // checking.
        list.getClass();
        str.getClass();
        X509Certificate[] x509CertificateArr = (X509Certificate[]) ((Collection) list).toArray(new X509Certificate[0]);
        try {
            // The auth type is fixed to "RSA", and str is passed as the host.
            List listCheckServerTrusted = this.extensions.checkServerTrusted(x509CertificateArr, "RSA", str);
            listCheckServerTrusted.getClass();
            return listCheckServerTrusted;
        } catch (CertificateException e) {
            // The original CertificateException is kept as the cause, and it escapes unchecked
            // through sneakyThrow because verifyChain declares no checked exception.
            SSLPeerUnverifiedException sSLPeerUnverifiedException = new SSLPeerUnverifiedException(e.getMessage());
            sSLPeerUnverifiedException.initCause(e);
            throw sneakyThrow(sSLPeerUnverifiedException);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
