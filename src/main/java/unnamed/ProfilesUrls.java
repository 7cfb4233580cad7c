package unnamed;

/** Where the profiles of an account are listed (IDCTA config, "profiles"). */
public final class ProfilesUrls {
    public final String profilesListUrl;

    public ProfilesUrls(String profilesListUrl) {
        this.profilesListUrl = profilesListUrl;
    }
}
