package unnamed

/**
 * The banner's dismiss action (SharedUtils.bannerHost remembers it per controller, kind 0): it
 * hands the dismissal on to the banner's controller.
 */
class DismissLambda(
    @JvmField val controller: BannerController,
    @JvmField val kind: Byte,
) : () -> Unit {
    override fun invoke() {
        controller.dismiss()
    }
}
