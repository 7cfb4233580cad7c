/*
 * Turns a ProfileLoadResult into an AuthAction that is sent to a callback. handleResult reads the
 * stored ACTIVE_PROFILE_ID, builds a ProfileListBuilder and branches on the result's type to list
 * profiles, handle a selection or force a sign-out. handleProfileList and handleProfileSelection
 * also pass the profile count to reportUsersOnDevice, which sends its telemetry at most once per
 * instance. forceSignOut logs the error, calls f on the sign-out source's e when a sign-out source
 * exists, and then always reports SIGNED_OUT. profileType returns ACCOUNT or PROFILE depending on
 * whether the profile store holds an active profile id.
 */
package unnamed

import android.util.Log
import uk.co.quarator.authtoolkit.profiles.domain.ActiveProfileId

class ProfileSessionHandler {
    val signOutSource: Any?
    val allowSelection: Boolean
    val profileStore: Any?
    val reporter: Any?
    val showAllProfiles: Boolean
    var providedValue: Any? = null
    /**
     * Once true, reportUsersOnDevice does nothing for the rest of this instance's life.
     */
    var reported: Boolean = false

    constructor(
        config: gqd?,
        allowSelection: Boolean,
        signOutSource: SignOutSource?,
        showAllProfiles: Boolean,
        profileStore: DelegatingAdapter2,
        reporter: TelemetryReporter?
    ) {
        AccountRole.Manager
        this.allowSelection = allowSelection
        this.signOutSource = signOutSource
        this.showAllProfiles = showAllProfiles
        this.profileStore = profileStore
        this.reporter = reporter
    }

    fun handleProfileList(activeProfileId: String?, loaded: lt4, builder: ProfileListBuilder, callback: AuthActionCallback) {
        val account = loaded.a
        val entries = builder.build(account, null, false)
        // first() throws NoSuchElementException if the builder returns no entries.
        val isFirstActive = (entries.first() as ProfileListEntry).d == activeProfileId
        entries.size
        reportUsersOnDevice(account.d.size)
        callback.invoke(AuthAction(ProfilesLoaded(entries, isFirstActive)))
    }

    fun handleProfileSelection(
        selected: nt4,
        builder: ProfileListBuilder,
        activeProfileId: String?,
        hasMultipleProfiles: MultipleProfilesCallback,
        callback: AuthActionCallback
    ) {
        AccountRole.Manager
        val selection = selected.a
        val account = selection.a
        val profiles = account.d
        // True only when there are two or more profiles.
        hasMultipleProfiles.invoke(profiles.size > 1)
        val entries = builder.build(
            account,
            activeProfileId,
            selection.c && profileType() == ProfileType.ACCOUNT && this.allowSelection
        )
        callback.invoke(AuthAction(g19(entries)))
        reportUsersOnDevice(profiles.size)
    }

    fun profileType(): ProfileType {
        // A stored ActiveProfileId means PROFILE; a failed or empty lookup gives null and
        // therefore ACCOUNT.
        if (((profileStore as DelegatingAdapter2).getActiveProfileState().getOrNull() as ActiveProfileId?) != null) {
            return ProfileType.PROFILE
        }
        return ProfileType.ACCOUNT
    }

    fun handleResult(result: ProfileLoadResult, s: String?, savedState: TokenStore, hasMultipleProfiles: MultipleProfilesCallback, callback: AuthActionCallback) {
        try {
            AccountRole.Manager
            val builder = ProfileListBuilder(0.toByte(), s, showAllProfiles)
            val lookup: Outcome = try {
                // A StorageException while reading becomes a Failure, so getOrNull yields null and
                // the lists are built with no active profile instead of the call failing.
                val id = savedState.read("ACTIVE_PROFILE_ID", ActiveProfileId::class.java) as ActiveProfileId?
                Success(id)
            } catch (error: StorageException) {
                Failure(error)
            }
            val activeId = lookup.getOrNull() as ActiveProfileId?
            val value = activeId?.value
            // Cleared on every call, before the branch on the result's type.
            providedValue = null
            if (result is nt4) {
                handleProfileSelection(result, builder, value, hasMultipleProfiles, callback)
            } else if (result is mt4) {
                val entries = builder.build(result.a, value, false)
                entries.size
                callback.invoke(AuthAction(f19(entries)))
            } else if (result is ot4) {
                forceSignOut(result.a, callback)
            } else {
                if (result !is lt4) {
                    // Any result type other than the four handled here throws ps7.
                    throw ps7(0)
                }
                handleProfileList(value, result, builder, callback)
            }
        } catch (error: ForcedSignOutException) {
            forceSignOut(error, callback)
        }
    }

    fun reportUsersOnDevice(count: Int) {
        if (!reported) {
            // With no reporter it returns before setting reported, so nothing is ever sent.
            val telemetry = reporter as TelemetryReporter? ?: return
            val componentName = telemetry.b.d
            val client = telemetry.a
            client?.r(componentName)
            telemetry.b(
                "users-on-device", componentName, "TELEMETRY_APP_ID", "v1.2.0",
                OutlinedHelpers.wrapNumber(count, "1-accounts,", "-profiles")
            )
            reported = true
        }
    }

    fun forceSignOut(error: Throwable, function: Function1<*, *>) {
        val signOutManager = signOutSource as SignOutSource?
        if (signOutManager != null) {
            // Logs under the sign-out source's simple class name and names the error's class.
            Log.e(SignOutSource::class.simpleName, "Performing forced sign out due to " + error.javaClass.simpleName)
            error.printStackTrace()
            (signOutManager.e as b09).f(3, true)
        }
        // The callback gets SIGNED_OUT whether or not a sign-out source exists.
        @Suppress("UNCHECKED_CAST")
        (function as Function1<Any?, Any?>).invoke(AuthAction(AuthStateChanged(AuthState.SIGNED_OUT)))
    }

    companion object {
        /**
         * The first part is "adult" only for ACCOUNT, so any other type, null included, gives
         * "child"; for example, PROFILE with isAdult true passes "child", "-", "adult" to concat.
         */
        @JvmStatic
        fun screenLabel(type: ProfileType?, isAdult: Boolean): String {
            val suffix = if (isAdult) "adult" else "child"
            return OutlinedHelpers.concat(if (type == ProfileType.ACCOUNT) "adult" else "child", "-", suffix)
        }
    }
}
