package unnamed

/**
 * The shrinker's shared base of small value classes (a settings value such as StringValue, a JSON
 * attribute, what an SMS action carries); [kind] tells which one an instance is.
 */
abstract class RegistrationInfo(@JvmField val kind: Byte)
