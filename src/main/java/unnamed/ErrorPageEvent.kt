package unnamed

/**
 * An event of an error page that the page holding it handles (ErrorPageFragment passes it up to its
 * parent, FragmentNavigationAction id 14). Which events the error page's set-up sends is not shown.
 */
interface ErrorPageEvent : Message3
