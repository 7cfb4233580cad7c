package unnamed

/**
 * The instance ColorUtils2's shared holder keeps as sharedSerializer (built as Serializer(2),
 * reached there by an import alias: the name Serializer is the serializer interface that the
 * tree's generated serializers implement, a second shape). Nothing in the tree reads the
 * instance and its role (the merged kind 2) is not shown: it keeps the kind it was built with.
 */
class SharedSerializerSlot(@JvmField val kind: Byte)
