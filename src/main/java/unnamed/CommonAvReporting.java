package unnamed;

/** Sends the player's common AV reports (the rdot AV monitoring). */
public interface CommonAvReporting {
    /** Reports [event], an error or failover of the player, with its heartbeat. */
    void reportEvent(Heartbeat heartbeat, ErrorInfo2 event);
}
