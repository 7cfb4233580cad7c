package uk.co.quarator.cast;

import com.google.android.gms.cast.CastDevice;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.SessionManager;

/**
 * The cast sessions of the app: the connected session of the cast framework, as a cast player,
 * and the device it plays on. Without the cast framework (no Google Play services) there is never
 * a session.
 */
public class CastSessionManager {
    private final SessionManager sessionManager;
    private CastSession playerSession;
    private RemoteCastPlayer player;

    /** The device a session plays on. */
    public static final class ConnectedDevice {
        private final String name;

        ConnectedDevice(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }

    CastSessionManager(SessionManager sessionManager) {
        this.sessionManager = sessionManager;
    }

    private CastSession connectedSession() {
        CastSession session = sessionManager != null ? sessionManager.getCurrentCastSession() : null;
        return session != null && session.isConnected() ? session : null;
    }

    /** The player of the connected session, the same one while that session lasts; null without one. */
    public synchronized CastPlayer getCurrentSession() {
        CastSession session = connectedSession();
        if (session == null) {
            return null;
        }
        if (session != playerSession) {
            playerSession = session;
            player = new RemoteCastPlayer(session);
        }
        return player;
    }

    /** The device of the connected session; its name is empty without one. */
    public ConnectedDevice getCastDevice() {
        CastSession session = connectedSession();
        CastDevice device = session != null ? session.getCastDevice() : null;
        return new ConnectedDevice(device != null ? device.getFriendlyName() : "");
    }
}
