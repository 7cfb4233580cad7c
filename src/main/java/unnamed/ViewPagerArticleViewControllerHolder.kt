package unnamed

/**
 * The holder WebPageFragment's change handler makes from its controller (with the page's
 * ArticleViewController) for each ChangeMessage: it holds the page's screen, the page's refresh and
 * top bar that the controller keeps (WebViewController.screen). The handler forwards the message only
 * while both can be made, that is while the page has its controller; the holder itself is only kept.
 */
class ViewPagerArticleViewControllerHolder(@JvmField val screen: ScreenHolder)
