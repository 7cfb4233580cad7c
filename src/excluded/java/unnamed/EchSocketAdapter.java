/*
 * Socket adapter for SSLSocket instances that the platform's SSLSockets helper accepts. It enables
 * session tickets, sets the ALPN protocol list and, when data is given, an ECH config list.
 * configureTlsExtensions reads the socket's parameters, sets the protocol names and writes them
 * back, then applies ECH only when both hostname and config are present.
 */
package unnamed;

import android.net.ssl.EchConfigList;
import android.net.ssl.InvalidEchDataException;
import android.net.ssl.SSLSockets;
import android.os.Build;

import java.io.IOException;
import java.util.List;

import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;

public final class EchSocketAdapter implements SslSocketAdapter {
   @Override
   public final boolean isSupported() {
      HostPlatform platform = HostPlatform.INSTANCE;
      // Support depends only on the API level being 37 or higher; the platform instance is not
      // consulted.
      return Build.VERSION.SDK_INT >= 37;
   }

   @Override
   public final boolean matchesSocket(SSLSocket sslSocket) {
      return SSLSockets.isSupportedSocket(sslSocket);
   }

   @Override
   public final String getSelectedProtocol(SSLSocket sslSocket) {
      String protocol = sslSocket.getApplicationProtocol();
      // An empty protocol string is treated like null, so callers get either a real protocol name
      // or null.
      if (protocol != null && !protocol.equals("")) {
         return protocol;
      }

      return null;
   }

   @Override
   public final void configureTlsExtensions(SSLSocket sslSocket, String hostname, List protocols, EchConfigData echConfig) {
      SSLSockets.setUseSessionTickets(sslSocket, true);

      SSLParameters sslParameters;
      try {
         sslParameters = sslSocket.getSSLParameters();
      } catch (IllegalArgumentException e) {
         // IllegalArgumentException from getSSLParameters is rewrapped as an IOException and
         // thrown unchecked through sneakyThrow, so this method does not have to declare it.
         throw sneakyThrow(new IOException("Android internal error", e));
      }

      HostPlatform platform = HostPlatform.INSTANCE;
      // The protocol list is turned into ALPN names and then into an array, because
      // setApplicationProtocols takes a String[].
      sslParameters.setApplicationProtocols((String[]) ProtocolUtils.alpnProtocolNames(protocols).toArray(new String[0]));
      sslSocket.setSSLParameters(sslParameters);
      // ECH is skipped entirely when either the hostname or the config is null; the ALPN setup
      // above still applies.
      if (hostname != null && echConfig != null) {
         EchConfigList configList = null;

         try {
            configList = EchConfigList.fromBytes(echConfig.toByteArray());
         } catch (InvalidEchDataException e) {
            // invalid ECH data leaves the socket without an ECH config
         }

         if (configList != null) {
            // Applied only when the bytes parsed into a config list.
            SSLSockets.setEchConfigList(sslSocket, configList);
         }
      }

   }

   // rethrows a checked exception without declaring it
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
