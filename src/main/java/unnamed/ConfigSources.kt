/** Stand-in for the auth toolkit's configuration sources (in-memory configuration, launch task, app identity): the sign-in SDK is not rebuilt (no sign-in service here), so this only keeps what its set-up (AuthToolkitUtils.initAuthToolkit) hands it. */
package unnamed

class ConfigSources(
    @JvmField val inMemory: InMemoryConfiguration,
    @JvmField val launchTask: Any?,
    @JvmField val identity: AppIdentity,
)
