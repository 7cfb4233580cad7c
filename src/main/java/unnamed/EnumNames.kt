package unnamed

/**
 * Switch tables of the Echo configuration under the holder name ComponentHub.createDelegates reads
 * them by. cacheModeIndex gives the place of a cache-mode code (CacheMode: 1 offline, 2 all,
 * 3 never) in that order, which createDelegates switches on: 0 offline, 1 all, 2 never.
 */
object EnumNames {
    @JvmStatic
    fun cacheModeIndex(code: Int): Int = code - 1

    /**
     * The label of an Echo app type code (createDelegates labels the ATI media tracker with app type
     * 2). Only the mobile app (2) is shown: its label is the app_type every Echo event carries
     * (BaseEvent, ActivityEvent: "mobile-app"); other codes have no label shown.
     */
    @JvmStatic
    fun appTypeName(code: Int): String? = if (code == 2) "mobile-app" else null
}
