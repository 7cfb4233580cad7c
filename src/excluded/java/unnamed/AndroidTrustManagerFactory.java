/*
 * Android platform support for TLS sockets, certificate-chain cleaning and close-guard leak
 * warnings. The constructor picks socket adapters by API level and keeps only those that report
 * SDK support. configureTls and getSelectedProtocol both hand a socket to the first kept adapter
 * that accepts it, so adapter order sets priority. Chain cleaning prefers the platform's
 * trust-manager extensions and otherwise indexes the trust manager's accepted issuers.
 * mapEchMismatch turns an ECH configuration mismatch into a retry target, while createCloseGuard
 * and warnIfOpen share a CloseGuard on API 30 and later and defer to the superclass below it.
 */
package unnamed;

import android.content.Context;
import android.net.http.X509TrustManagerExtensions;
import android.net.ssl.EchConfigList;
import android.net.ssl.EchConfigMismatchException;
import android.os.Build;
import android.os.StrictMode;
import android.util.CloseGuard;

import java.io.IOException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.net.ssl.SSLException;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.X509TrustManager;

public final class AndroidTrustManagerFactory extends Platform implements PlatformExtension {
    /**
     * Read once, when the class loads, from the running device's API level.
     */
    public static final boolean sdk29OrLater = Build.VERSION.SDK_INT >= 29;
    /**
     * Adapters in priority order: the API 37 adapter, then the API 29 adapter, then the
     * reflection-based ones; the list is fixed after construction.
     */
    public final ArrayList socketAdapters;

    /**
     * Set by setContext and null until then.
     */
    public Context context;

    public AndroidTrustManagerFactory() {
        int sdkInt = Build.VERSION.SDK_INT;
        // The version-gated adapters are built only on devices new enough for them, and the three
        // reflection adapters are always offered as candidates.
        ArrayList candidates = ArrayUtil.toArrayList(new SocketAdapter[]{sdkInt >= 37 ? new Api37SocketAdapter() : null, sdkInt >= 29 ? new AndroidSocketAdapter() : null, new ReflectionSocketAdapter(ConscryptSupport.instance), new ReflectionSocketAdapter(Jdk9Provider.instance), new ReflectionSocketAdapter(BouncyCastleSupport.instance)});
        // Keep only the adapters usable on this device
        ArrayList supported = new ArrayList<>();
        for (Object candidate : candidates) {
            if (((SocketAdapter) candidate).isSdkSupported()) {
                supported.add(candidate);
            }
        }
        this.socketAdapters = supported;
    }

    @Override
    public void setContext(Context context) {
        this.context = context;
    }

    @Override
    public Context getContext() {
        return this.context;
    }

    @Override
    public CertificateChainCleaner buildCertificateChainCleaner(X509TrustManager trustManager) {
        CertificateTrustChecker cleaner = null;
        X509TrustManagerExtensions tmExtensions = null;

        try {
            // The constructor throws IllegalArgumentException when it cannot use this trust
            // manager; the catch leaves tmExtensions null, so the issuer index below is used
            // instead.
            tmExtensions = new X509TrustManagerExtensions(trustManager);
        } catch (IllegalArgumentException n) {
        }
        if (tmExtensions != null) {
            cleaner = new CertificateTrustChecker(trustManager, tmExtensions);
        }
        if (cleaner != null) {
            return cleaner;
        }

        // Fall back to an index built from the accepted issuers
        StrictMode.noteSlowCall("buildTrustRootIndex");
        // Copying and indexing every accepted issuer is flagged to StrictMode as slow work, and
        // the index is built over its own copy of the array.
        X509Certificate[] acceptedIssuers = trustManager.getAcceptedIssuers();
        X509Certificate[] certificates = Arrays.copyOf(acceptedIssuers, acceptedIssuers.length);
        IssuerIndex index = new IssuerIndex(certificates);
        return new IssuerChainCleaner(index);
    }

    @Override
    public void configureTls(SSLSocket sslSocket, String hostname, List protocols, EchConfig echConfig) throws IOException, NoSuchMethodException {
        // Fails with NullPointerException when protocols is null, before any adapter is touched.
        protocols.getClass();
        SocketAdapter socketAdapter = null;
        for (Object adapter : this.socketAdapters) {
            if (((SocketAdapter) adapter).isSupportedSocket(sslSocket)) {
                socketAdapter = (SocketAdapter) adapter;
                break;
            }
        }
        // With no matching adapter the socket is left unconfigured and no error is raised.
        if (socketAdapter != null) {
            socketAdapter.configureTls(sslSocket, hostname, protocols, echConfig);
        }

    }

    @Override
    public UrlHostMatcher mapEchMismatch(SSLException e) {
        // Applies only on API 37 and later and only to an ECH config mismatch; every other
        // exception yields null.
        if (Build.VERSION.SDK_INT >= 37 && ApiCompat.isEchConfigMismatch(e)) {
            EchConfigMismatchException mismatch = (EchConfigMismatchException) (Object) e;
            String publicHostname = mismatch.getPublicHostname();
            if (publicHostname != null) {
                EchConfig config = null;
                EchConfigList retryConfigList = mismatch.getRetryConfigList();
                if (retryConfigList != null) {
                    // Retry configurations are optional: with none, config stays null and the
                    // matcher is still built.
                    byte[] data = retryConfigList.toBytes();
                    if (data != null) {
                        config = ProtocolParser.parse(data);
                    }
                }

                String name = HostNames.normalize(publicHostname);
                // Only a name that normalizes and matches neither HostNames.ipValidator nor
                // numericPattern gives a matcher, and the matcher keeps the hostname as reported,
                // not the normalized form.
                if (name != null && !HostNames.ipValidator.matches(name) && !UrlHostMatcher.numericPattern.matches(name)) {
                    return new UrlHostMatcher(config, publicHostname);
                }
            }
        }

        return null;
    }

    @Override
    public String getSelectedProtocol(SSLSocket sslSocket) throws NoSuchMethodException {
        SocketAdapter adapter = null;
        for (Object candidate : this.socketAdapters) {
            if (((SocketAdapter) candidate).isSupportedSocket(sslSocket)) {
                adapter = (SocketAdapter) candidate;
                break;
            }
        }

        // Null when no adapter accepts the socket.
        return adapter != null ? adapter.getSelectedProtocol(sslSocket) : null;
    }

    @Override
    public Object createCloseGuard() {
        if (Build.VERSION.SDK_INT >= 30) {
            CloseGuard closeGuard = new CloseGuard();
            // The string passed to open is what the guard names as the missed close call when it
            // reports a leak.
            closeGuard.open("response.body().close()");
            return closeGuard;
        } else {
            return super.createCloseGuard();
        }
    }

    @Override
    public void warnIfOpen(Object closer, String message) {
        if (Build.VERSION.SDK_INT >= 30) {
            // On API 30 and later the message argument is not used, and closer must be the
            // non-null guard from createCloseGuard; a null closer throws here.
            closer.getClass();
            ApiCompat.asCloseGuard(closer).warnIfOpen();
        } else {
            super.warnIfOpen(closer, message);
        }

    }
}
