/*
 * Adapts TLS sockets on Android API level 29 and later. It reports whether the platform level and
 * a given socket are supported, enables session tickets and writes the ALPN application protocols
 * into the socket's parameters, and afterwards reads back the protocol that was negotiated.
 */
package unnamed;

import android.net.ssl.SSLSockets;
import android.os.Build;

import java.io.IOException;
import java.util.List;

import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;

public final class AndroidSocketAdapter implements SocketAdapter {
   
   @Override
   public final boolean isSdkSupported() {
      PlatformInfo platform = PlatformInfo.instance;
      return Build.VERSION.SDK_INT >= 29;
   }

   @Override
   public final boolean isSupportedSocket(SSLSocket socket) {
      return SSLSockets.isSupportedSocket(socket);
   }

   @Override
   public final String getSelectedProtocol(SSLSocket socket) {
      try {
         String protocol = socket.getApplicationProtocol();
         // A null or empty protocol both mean nothing was negotiated, and both end in a null
         // result.
         if(protocol != null && !protocol.equals("")) {
            return protocol;
         }
      } catch (UnsupportedOperationException e) {
         // A socket that cannot report ALPN throws here, and that is treated the same as no
         // protocol.
         ;
      }

      return null;
   }

   @Override
   public final void configureTls(SSLSocket socket, String hostname, List protocols, TlsOptions options) throws IOException {
      // Null check on the list, which fails with NullPointerException before the socket is
      // touched.
      protocols.getClass();

      try {
         SSLSockets.setUseSessionTickets(socket, true);
         SSLParameters params = socket.getSSLParameters();
         PlatformInfo platform = PlatformInfo.instance;
         protocols = TopicMapper.protocolNames(protocols);
         String[] empty = new String[0];
         params.setApplicationProtocols((String[])protocols.toArray(empty));
         socket.setSSLParameters(params);
      } catch (IllegalArgumentException e) {
         // IllegalArgumentException from the platform calls is rewrapped, so callers only see the
         // declared IOException.
         throw new IOException("Android internal error", e);
      }
   }
}
