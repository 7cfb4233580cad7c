package unnamed

/**
 * A whole-number value with a kind byte telling what it measures (ActionDispatcher4 kind 21 builds
 * kind 6: the measured playback rate, a percentage, reported with an errored heartbeat).
 */
class Scope(@JvmField val value: Int, @JvmField val kind: Byte)
