package unnamed

/**
 * Where a link in web content leads: the kinds of link the web screens resolve and open.
 */
abstract class LinkState
