package unnamed;

/**
 * Whether a sign-in feature is available, as the IDCTA config's "availability" object gives it
 * (a flagpole colour). ConfigStore keeps it by its name.
 */
public enum AvailabilityState {
    GREEN,
    AMBER,
    RED;

    /** The parser ConfigParser2 uses for each availability value. */
    public static final AvailabilityFactory factory = new AvailabilityFactory();
}
