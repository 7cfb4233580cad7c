package unnamed

/**
 * The auth toolkit's result mapper (AuthToolkitUtils builds it from the toolkit's shared support
 * and hands it to AuthManagerCore; named ResultMapper there through an import alias: the tree's
 * ResultMapper is the merged Rx mapper of ResultMapper.kt). Nothing in the tree calls a member of
 * it, so it holds the support it is built with.
 */
class AuthResultMapper(@JvmField val support: SharedSupport)
