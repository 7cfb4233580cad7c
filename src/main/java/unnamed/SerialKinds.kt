package unnamed

/**
 * An enum whose entries SharedUtils.createEnumDescriptors turns into KindEntry values by ordinal.
 * Its constants are not shown (only DebugPath.kt, out of the build, names one: SerialKinds.LIST).
 */
enum class SerialKinds {
    ;

    companion object {
        @JvmField
        val ENTRIES: List<SerialKinds> = entries
    }
}
