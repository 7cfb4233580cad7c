/*
 * Account entry that holds an optional display name and an optional credential.
 */
package unnamed

data class AdminProfile(
    val displayName: String?,
    val credential: String?
) : AccountEntry()
