package unnamed

/**
 * The auth toolkit's component configuration as its set-up (AuthToolkitUtils.initAuthToolkit) builds
 * it: an empty holder whose [source] is then set to the config composite (the in-memory
 * configuration, launch task and app identity, with the app info), and which the dependency set and
 * the auth flow factory take. The set-up names it ConfigHolder (import alias there): the class under
 * that name in the tree is another role (the tab URLs of the remote config, a one-argument holder).
 */
class ComponentConfigHolder {
    @JvmField
    var source: ConfigComposite? = null
}
