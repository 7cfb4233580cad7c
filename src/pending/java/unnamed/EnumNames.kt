package unnamed

/**
 * Switch tables of the Echo configuration under the holder name ComponentHub.createDelegates reads
 * them by. cacheModeIndex gives the place of a cache-mode code (CacheMode: 1 offline, 2 all,
 * 3 never) in that order, which createDelegates switches on: 0 offline, 1 all, 2 never. (The app
 * type's label, appTypeName, is not shown.)
 */
object EnumNames {
    @JvmStatic
    fun cacheModeIndex(code: Int): Int = code - 1
}
