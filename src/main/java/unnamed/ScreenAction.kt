package unnamed

/**
 * The action a web page screen's top bar carries (ActionRef kind 6 sets it with the page title):
 * [kind] chooses which one (5). What it runs is not shown in the tree.
 */
class ScreenAction(@JvmField val screen: WebViewController, @JvmField val kind: Byte)
