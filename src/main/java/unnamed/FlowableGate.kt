/** Stand-in for the auth toolkit's configuration id: the sign-in SDK is not rebuilt (no sign-in service here), so this only keeps what its set-up (AuthToolkitUtils.initAuthToolkit) hands it: an id of the toolkit configuration (1000, 1002, 1007, 1008). */
package unnamed

class FlowableGate(@JvmField val id: Int)
