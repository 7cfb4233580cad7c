package unnamed

/**
 * The options a client is configured with (TaggedHolder4 kind 4 keeps the app's package name with
 * their [identifier]; MultiTypeHolder2 builds its configured client from them). Other options are
 * not shown in the tree.
 */
class ClientOptions(@JvmField val identifier: String?)
