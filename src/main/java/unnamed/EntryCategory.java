package unnamed;

/** The category of an entry. */
public enum EntryCategory {
    ACCOUNT
}
