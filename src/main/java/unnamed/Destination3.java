package unnamed;

/**
 * Where the Echo trackers report to (EchoTracker reads it from the "destination" config value with
 * valueOf and hands it to every tracker; AtiMediaTracker sets its site ID from the code and its
 * level from levelValue, and uses its own log servers for a TEST or DEFAULT destination).
 * The destinations and their site IDs are not shown in the code; DEFAULT is the one every tracker
 * starts with, with the site level AtiMediaTracker falls back to (7) and site ID 0.
 */
public enum Destination3 {
    DEFAULT("0", (short) 7);

    public final String code;
    public final short levelValue;

    Destination3(String code, short levelValue) {
        this.code = code;
        this.levelValue = levelValue;
    }

    /** BagAnalyticsTracker reads the destination's code as its label and its level as the producer code. */
    public String getLabel() {
        return code;
    }

    public int getProducerCode() {
        return levelValue;
    }
}
