package unnamed

/** The owner SharedUtils.createEnumDescriptors hands to each KindEntry (members not called in the tree). */
interface EntryOwner
