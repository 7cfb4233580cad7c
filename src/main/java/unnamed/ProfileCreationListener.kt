package unnamed

import uk.co.quarator.authtoolkit.profiles.network.CreateProfileError

/**
 * Hears how RemoteProfilesCreator's create-profile request ended: the new profile's id, or why it
 * failed. (The current CreateProfileClient reports to CreateProfileListener instead.)
 */
interface ProfileCreationListener {
    fun onProfileCreated(profileId: String)

    fun onError(error: CreateProfileError)
}
