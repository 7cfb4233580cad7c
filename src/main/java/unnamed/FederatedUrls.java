/*
 * Holds the six page addresses of the web sign-in flow as final public fields, set once by the
 * constructor. The constructor makes no null checks, so an absent address stays null.
 */
package unnamed;

/** The web (federated) sign-in and register pages (IDCTA config, "federated"). */
public final class FederatedUrls {
    public final String signinUrl;
    public final String registerUrl;
    public final String skipUnder13RegisterUrl;
    public final String callbackUrl;
    public final String authoriseUrl;
    public final String needHelpUrl;

    /**
     * All six arguments are Strings taken by position, so a call must follow the field order.
     */
    public FederatedUrls(String signinUrl, String registerUrl, String skipUnder13RegisterUrl, String callbackUrl, String authoriseUrl, String needHelpUrl) {
        this.signinUrl = signinUrl;
        this.registerUrl = registerUrl;
        this.skipUnder13RegisterUrl = skipUnder13RegisterUrl;
        this.callbackUrl = callbackUrl;
        this.authoriseUrl = authoriseUrl;
        this.needHelpUrl = needHelpUrl;
    }
}
