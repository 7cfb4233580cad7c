package unnamed

/**
 * The auto sign-in prompt's two flags that the native sign-in flow posts (HostEvent kind 5): show
 * the prompt, and offer "never" in it (true only after the user chose NOT_NOW before). The
 * out-of-build ValueFlags.java (a cached/secure value) is another shape under the same name.
 */
data class ValueFlags(@JvmField val showPrompt: Boolean, @JvmField val offerNever: Boolean)
