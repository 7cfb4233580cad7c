package unnamed;

/**
 * The masterbrands a media item can belong to, each with its producer code: the fallback
 * AtiMediaTracker takes when the remote producers config is empty
 * (OwnerType.valueOf(masterbrand).code.value; an unknown masterbrand throws and leaves the level
 * at 0). The masterbrand names and codes are not shown: the app's own, SPORT, stands with the level
 * the producer enum gives it (ContentType.SPORT).
 */
public enum OwnerType {
    SPORT(new ProducerCode(1));

    public final ProducerCode code;

    OwnerType(ProducerCode code) {
        this.code = code;
    }

    /** A producer code: the site level hits of that producer take. */
    public static final class ProducerCode {
        public final int value;

        public ProducerCode(int value) {
            this.value = value;
        }
    }
}
