// Stand-in for the auth toolkit's profile-screen events (the sign-in service can't be had).
package uk.co.quarator.authtoolkit.profiles

sealed class ProfilesEvent {
    object Dismissed : ProfilesEvent()

    object Back : ProfilesEvent()

    object Completed : ProfilesEvent()
}
