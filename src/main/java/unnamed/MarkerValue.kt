/** Stand-in for the auth toolkit's marker value (made by its factory): the sign-in SDK is not rebuilt (no sign-in service here), so this only keeps what its set-up (AuthToolkitUtils.initAuthToolkit) hands it. */
package unnamed

class MarkerValue(
    @JvmField val factory: SimpleFactory,
)
