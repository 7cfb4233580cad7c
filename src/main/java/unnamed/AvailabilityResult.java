package unnamed;

/** The availability of the four sign-in features the IDCTA config switches (its flagpoles). */
public final class AvailabilityResult {

    /** The companion the parser reads before building one; it holds nothing. */
    public static final Object companion = new Object();

    public final AvailabilityState signinFlagpole;
    public final AvailabilityState tokenRefreshFlagpole;
    public final AvailabilityState profileCreationFlagpole;
    public final AvailabilityState magicLinkVerifyFlagpole;

    public AvailabilityResult(AvailabilityState signin, AvailabilityState tokenRefresh,
            AvailabilityState profileCreation, AvailabilityState magicLinkVerify) {
        this.signinFlagpole = signin;
        this.tokenRefreshFlagpole = tokenRefresh;
        this.profileCreationFlagpole = profileCreation;
        this.magicLinkVerifyFlagpole = magicLinkVerify;
    }
}
