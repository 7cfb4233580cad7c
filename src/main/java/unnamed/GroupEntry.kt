package unnamed

/** One of the account's profiles in the picker's entries (ProfileListMapper): its id and display name. */
data class GroupEntry(val id: String, val name: String) : AccountEntry()
