package unnamed

/**
 * One name the code gives two roles : PlayerController2 keeps the player type
 * selector it is made with under this type (ActionDispatcher4 kind 11 hands it a PlayerTypeSelector,
 * which extends this class), and SwitchTask variant 21 names a preference that failed to be read by
 * [d]. The player role keeps nothing in [d].
 */
open class ReactionsClient {
    @JvmField
    var d: Any? = null
}
