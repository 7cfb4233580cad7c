/** Stand-in for the auth toolkit's in-memory configuration (a listener of the allow list): the sign-in SDK is not rebuilt (no sign-in service here), so this only keeps what its set-up (AuthToolkitUtils.initAuthToolkit) hands it. */
package unnamed

class InMemoryConfiguration
