package unnamed;

/**
 * The role the profile features run in: choosing a profile (Picker) or managing the account's
 * profiles (Manager). The app always runs them as Manager.
 */
public enum AccountRole {
    Picker,
    Manager
}
