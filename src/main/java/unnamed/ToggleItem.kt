package unnamed

/** One toggle row of a settings list, on or off (ProviderFactory kind 8). */
data class ToggleItem(@JvmField val enabled: Boolean)
