package unnamed

/**
 * An enum whose entries SharedUtils.createEnumDescriptors turns into KindEntry values by ordinal.
 * Its constants are not shown in the tree (nothing names one).
 */
enum class SerialKinds {
    ;

    companion object {
        @JvmField
        val ENTRIES: List<SerialKinds> = entries
    }
}
