/*
 * Three account profile screens, each with a page id, a path segment and a fixed UUID, assigned in
 * declaration order.
 */
package unnamed;

public enum AccountProfileScreen {
    Picker("id.account_profile_picker.page", "profile-picker", "031c5a1d-fd86-4ede-9bed-e4b442ecac12"),
    Manager("id.account_profile_switcher.page", "profile-switcher", "8a702b5b-ceec-442f-80f8-2a73f5ff3ecb"),
    CreateProfile("id.account_create_profile.page", "create-profile", "dce44808-ba7f-4d7a-a412-54f3200d8727");
    public final String pageId;
    public final String pagePath;
    public final String pageUuid;

    private AccountProfileScreen(String str, String str2, String str3) {
        this.pageId = str;
        this.pagePath = str2;
        this.pageUuid = str3;
    }
}
