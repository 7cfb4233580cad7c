/** Stand-in for the auth toolkit's identity configuration cache (over its shared-preferences store): the sign-in SDK is not rebuilt (no sign-in service here), so this only keeps what its set-up (AuthToolkitUtils.initAuthToolkit) hands it. */
package unnamed

class IdctaConfigCache(
    @JvmField val store: LocalSharedPrefsDataStore,
)
