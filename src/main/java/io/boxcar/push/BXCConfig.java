/*
 * Holds the connection settings for the push service: scheme, host, port, client key and secret,
 * sender id, registration mode, UDID flag and notification strategy. The shorter constructors
 * delegate to the seven-argument one, which validates and lowercases the scheme and derives the
 * rich push base URL once from scheme and host. equals and getFingerprint cover the same fields in
 * the same order, so equal configs produce the same fingerprint. The notification strategy is left
 * out of both.
 */
package io.boxcar.push;

import io.boxcar.push.util.HashUtil;
import io.boxcar.push.notification.NotificationStrategy;
import io.boxcar.push.model.BXCRegistration;

import java.security.NoSuchAlgorithmException;

/**
 * Configuration for connecting to the push service.
 * You can provide a custom {@link io.boxcar.push.notification.NotificationStrategy}
 */
public class BXCConfig {

    private String senderId;
    private String richPushBaseUrl;
    private NotificationStrategy notificationStrategy;
    /**
     * Defaults to production and is changed only through setRegistrationMode.
     */
    private BXCRegistration.Mode mode = BXCRegistration.Mode.production;
    private boolean enableUDID = true;
    private String pushClientKey;
    private String pushClientSecret;
    private String pushScheme;
    private String pushHost;
    private int pushPort;


    /**
     * Supplies a fixed sender id string, so callers needing their own sender id must use the
     * seven-argument constructor or setSenderId.
     */
    public BXCConfig(String pushScheme, String pushHost,int pushPort,
                     String pushClientKey, String pushClientSecret,
                     NotificationStrategy notificationStrategy) {
        this(pushScheme,pushHost,pushPort,
                pushClientKey,pushClientSecret,
                notificationStrategy,
                "YOUR_GCM_SENDER_ID");
    }

    public BXCConfig(String pushScheme, String pushHost, String pushClientKey, String pushClientSecret, NotificationStrategy notificationStrategy) {
        // Picks the port from the scheme, ignoring case: "https" or "HTTPS" gives 443, and
        // anything else gives 80. An unsupported or null scheme still reaches the scheme check and
        // throws there.
        this(pushScheme,pushHost,"https".equalsIgnoreCase(pushScheme) ? 443 : 80,pushClientKey,pushClientSecret,notificationStrategy);
    }

    public BXCConfig(String pushScheme, String pushHost,int pushPort,
                     String pushClientKey, String pushClientSecret,
                     NotificationStrategy notificationStrategy,
                     String senderId) {

        // Accepts only http or https in any letter case. For example, "HTTPS" passes and is stored
        // as "https", while "ftp" or null throws a RuntimeException before host, port or
        // credentials are stored.
        boolean objectValid = pushScheme != null
                &&  (pushScheme.toLowerCase().equals("https")
                || pushScheme.toLowerCase().equals("http"));
        if(!objectValid){
            throw new RuntimeException("Unsupported scheme. Only http | https allowed.");
        }else{
            this.pushScheme = pushScheme.toLowerCase();
        }

        this.pushHost = pushHost;
        this.pushPort = pushPort;
        this.pushClientKey = pushClientKey;
        this.pushClientSecret = pushClientSecret;
        this.notificationStrategy = notificationStrategy;
        this.senderId = senderId;

        StringBuffer richPushBuffer = new StringBuffer();
        richPushBuffer.append(this.getPushScheme())
                .append("://")
                .append(this.getPushHost());

        this.richPushBaseUrl = richPushBuffer.toString();
    }


    @Override
    public boolean equals(Object o){
        boolean b = false;
        if(o != null && ( o instanceof BXCConfig)){
            BXCConfig config = (BXCConfig) o;

            // Compares every setting except the notification strategy, comparing strings by value.
            b = config.mode.equals(this.mode)
                    && config.enableUDID == this.enableUDID
                    && config.pushClientKey.equals(this.pushClientKey)
                    && config.pushScheme.equals(this.pushScheme)
                    && config.pushHost.equals(this.pushHost)
                    && config.pushPort == this.pushPort
                    && config.richPushBaseUrl.equals(this.richPushBaseUrl)
                    && config.senderId.equals(this.senderId)
                    && config.pushClientSecret.equals(this.pushClientSecret);

        }
        return b;
    }

    public String getFingerprint(){
        StringBuffer buffer = new StringBuffer();
        // Concatenates the fields with no separators, in the same order equals checks them, then
        // hashes the result.
        buffer.append(this.mode.toString())
                .append(this.enableUDID)
                .append(this.pushClientKey)
                .append(this.pushScheme)
                .append(this.pushHost)
                .append(this.pushPort)
                .append(this.richPushBaseUrl)
                .append(this.senderId)
                .append(this.pushClientSecret);

        String rawValue = buffer.toString();
        String hashed = null;
        try {
            hashed = HashUtil.hash(rawValue);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }

        return hashed;
    }

    public BXCRegistration.Mode getMode() {
        return mode;
    }

    public NotificationStrategy getNotificationStrategy() {
        return notificationStrategy;
    }

    public String getPushClientKey() {
        return pushClientKey;
    }

    public String getPushClientSecret() {
        return pushClientSecret;
    }

    public String getPushHost() {
        return pushHost;
    }

    public int getPushPort() {
        return pushPort;
    }

    public String getPushScheme() {
        return pushScheme;
    }

    public String getRichPushBaseUrl() {
        return richPushBaseUrl;
    }

    public String getSenderId() {
        return senderId;
    }

    public boolean isEnableUDID() {
        return enableUDID;
    }

    public void setEnableUDID(boolean enableUDID) {
        this.enableUDID = enableUDID;
    }

    public void setNotificationStrategy(NotificationStrategy notificationStrategy) {
        this.notificationStrategy = notificationStrategy;
    }

    public void setPushClientKey(String pushClientKey) {
        this.pushClientKey = pushClientKey;
    }

    public void setPushClientSecret(String pushClientSecret) {
        this.pushClientSecret = pushClientSecret;
    }

    public void setPushHost(String pushHost) {
        this.pushHost = pushHost;
    }

    public void setPushPort(int pushPort) {
        this.pushPort = pushPort;
    }

    /**
     * Stores the value as given, without the validation and lowercasing the constructor applies.
     */
    public void setPushScheme(String pushScheme) {
        this.pushScheme = pushScheme;
    }

    public void setRegistrationMode(BXCRegistration.Mode mode) {
        this.mode = mode;
    }

    public void setRichPushBaseUrl(String richPushBaseUrl) {
        this.richPushBaseUrl = richPushBaseUrl;
    }

    public void setSenderId(String senderId) {
        this.senderId = senderId;
    }
}
