package io.boxcar.push.util;

import io.boxcar.push.BXCConfig;

/**
 * Stand-in for the Boxcar push SDK's known-host entry (the SDK is not served): a push host with
 * the scheme and port it is reached on.
 */
public class HostConfig {

    private final String host;
    private final String scheme;
    private final int port;

    public HostConfig(String host, String scheme, int port) {
        this.host = host;
        this.scheme = scheme;
        this.port = port;
    }

    public String getHost() {
        return host;
    }

    /** Whether the config names this host with its scheme and port. */
    public boolean matches(BXCConfig config) {
        return host.equals(config.getPushHost()) && scheme.equals(config.getPushScheme())
                && port == config.getPushPort();
    }
}
