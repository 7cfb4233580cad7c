/*
 * Stateless error info with a fixed description and code. Every instance equals every other and
 * hashes to the class's hash, so only the type decides equality.
 */
package unnamed;

public final class CdnFailoverEvent implements ErrorInfo2 {
    public CdnFailoverEvent() {
    }

    @Override
    public final String getDescription() {
        return "Attempting a CDN failover";
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof CdnFailoverEvent;
    }

    @Override
    public final int hashCode() {
        return CdnFailoverEvent.class.hashCode();
    }

    @Override
    public final String getCode() {
        return "7100";
    }
}
