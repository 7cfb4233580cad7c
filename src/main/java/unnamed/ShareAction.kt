package unnamed

/** The screen's handler of an item's link: what is shared, a section header's link, an All Sport entry's (LambdaBlock kind 9). */
fun interface ShareAction {
    fun share(link: StateNineteenData)
}
