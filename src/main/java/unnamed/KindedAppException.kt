package unnamed

/**
 * The AppException the auth toolkit's set-up throws with a kind byte (AuthToolkitUtils: 0 when it is
 * initialised twice, 1 when it is read before it is initialised). The in-build AppException is the
 * abstract base; AuthToolkitUtils reads this one under that name (import alias).
 */
class KindedAppException(message: String, @JvmField val kind: Byte) : AppException(message)
