package unnamed;

/** Sends the player's common AV reports (the rdot AV monitoring). */
public interface CommonAvReporting {
}
