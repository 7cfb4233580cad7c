package unnamed

/**
 * A message from an error page's views to the page that holds it (ErrorPageFragment passes it up to
 * its parent, FragmentNavigationAction id 13). Which messages the error page's set-up sends is not
 * shown in the tree.
 */
interface ErrorPageMessage : Message3
