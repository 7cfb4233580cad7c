/*
 * Immutable value bundling a profiles source with whether the user may switch and create profiles,
 * with equals, hashCode and toString over all three.
 */
package unnamed;

public final class ProfilesAndPermissions {
    public final ItemSource profilesList;
    public final boolean userCanCreate;
    public final boolean userCanSwitch;

    /**
     * The parameter order is list, switch, create, unlike the field declaration order.
     */
    public ProfilesAndPermissions(ItemSource profilesList, boolean userCanSwitch, boolean userCanCreate) {
        this.profilesList = profilesList;
        this.userCanSwitch = userCanSwitch;
        this.userCanCreate = userCanCreate;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean equal = true;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProfilesAndPermissions)) {
            return false;
        }
        ProfilesAndPermissions profilesAndPermissions = (ProfilesAndPermissions) obj;
        // Any one differing field makes the two unequal; the list is compared with its own equals.
        if (!this.profilesList.equals(profilesAndPermissions.profilesList) || this.userCanSwitch != profilesAndPermissions.userCanSwitch || this.userCanCreate != profilesAndPermissions.userCanCreate) {
            equal = false;
        }
        return equal;
    }

    @Override
    public final int hashCode() {
        // The hash uses the list's items rather than the list object, mixed by HashUtils.combine
        // with userCanSwitch, plus userCanCreate's Boolean hash.
        return Boolean.hashCode(this.userCanCreate) + HashUtils.combine(this.profilesList.getItems().hashCode() * 31, 31, this.userCanSwitch);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ProfilesAndPermissions(profilesList=");
        sb.append(this.profilesList);
        sb.append(", userCanSwitch=");
        sb.append(this.userCanSwitch);
        sb.append(", userCanCreate=");
        // Passes the last flag and the closing parenthesis to BitUtil.appendClosing.
        return BitUtil.appendClosing(sb, this.userCanCreate, ")");
    }
}
