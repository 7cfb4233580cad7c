/*
 * Holds the seven endpoint addresses of the sign-in service as public final strings. The
 * constructor sets each one once, and nothing changes them after that.
 */
package unnamed;

/** The sign-in service's own endpoints (IDCTA config, "nma"). */
public final class AuthUrls {
    public final String signinUrl;
    public final String signoutUrl;
    public final String refreshUrl;
    public final String userDetailsUrl;
    public final String profilesCreateUrl;
    public final String alexaSkillEnableUrl;
    public final String magicLinkVerifyUrl;

    /**
     * The arguments are matched to fields by position alone, and all seven are Strings. Swapping
     * two arguments compiles, but would send, for example, the refresh call to the sign-out
     * address.
     */
    public AuthUrls(String signinUrl, String signoutUrl, String refreshUrl, String userDetailsUrl, String profilesCreateUrl, String alexaSkillEnableUrl, String magicLinkVerifyUrl) {
        this.signinUrl = signinUrl;
        this.signoutUrl = signoutUrl;
        this.refreshUrl = refreshUrl;
        this.userDetailsUrl = userDetailsUrl;
        this.profilesCreateUrl = profilesCreateUrl;
        this.alexaSkillEnableUrl = alexaSkillEnableUrl;
        this.magicLinkVerifyUrl = magicLinkVerifyUrl;
    }
}
