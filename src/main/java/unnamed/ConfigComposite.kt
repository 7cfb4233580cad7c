/** Stand-in for the auth toolkit's combined configuration (sources and app information): the sign-in SDK is not rebuilt (no sign-in service here), so this only keeps what its set-up (AuthToolkitUtils.initAuthToolkit) hands it. */
package unnamed

class ConfigComposite(
    @JvmField val sources: ConfigSources,
    @JvmField val info: InfoAdapter,
)
