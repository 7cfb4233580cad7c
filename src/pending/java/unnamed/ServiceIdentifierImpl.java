package unnamed;

/** Who the player's reports come from: the logger that records them and the user agent they carry. */
public final class ServiceIdentifierImpl {
    public final CallbackOwner logger;
    public final UserAgent userAgent;

    public ServiceIdentifierImpl(CallbackOwner logger, UserAgent userAgent) {
        this.logger = logger;
        this.userAgent = userAgent;
    }
}
