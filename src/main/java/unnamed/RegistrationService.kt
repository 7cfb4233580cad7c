package unnamed

/** The notifications registration service: the repository its registration details are saved in. */
class RegistrationService(@JvmField val repository: Any?)
