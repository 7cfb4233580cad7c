/*
 * Answers descriptor lookups for the built-in cloneable class, whose package, short name and class
 * id are worked out once when the companion initialises. The class descriptor is built on first
 * access through a storage-backed lazy value. A matching class id returns it, a matching package
 * returns a one-element set of it, and any other id or package gives null or an empty set.
 */
package unnamed

internal class CloneableTypeProvider(
    lazyFactory: LazyFactory,
    private val moduleDescriptor: ModuleDescriptorHandle
) : ClassDescriptorProvider {

    private val classFilter: Function1<Any?, Any?> = NameFilter.DEFAULT

    private val lazyClassDescriptor = StorageLazyValue(lazyFactory, CloneableDescriptorLambda(this, lazyFactory, 17))
    private val cloneable: DescriptorImpl by lazyClassDescriptor

    override fun findClassDescriptor(classId: ClassId): AbstractDescriptor? {
        return if (classId == CLASS_ID) cloneable else null
    }

    override fun getPackageMembers(packageFqName: PackageFqName): Collection<*> {
        return if (packageFqName == CLONEABLE_FQ_NAME) {
            SetFactory.singletonSet(cloneable)
        } else {
            EmptySetHolder.INSTANCE
        }
    }

    override fun isCloneableClass(packageFqName: PackageFqName, name: Identifier): Boolean {
        // Both parts must match, so a class with the same short name in another package gives
        // false.
        return name == CLONEABLE_NAME && packageFqName == CLONEABLE_FQ_NAME
    }

    companion object {
        private val DEFAULT_OPTIONS = CallbackSink(24)
        private val CLONEABLE_FQ_NAME: PackageFqName = TypeNames.builtInsPackage
        private val CLONEABLE_NAME: Identifier
        private val CLASS_ID: ClassId

        init {
            val cloneableFqName = BuiltInNames.cloneableFqName
            CLONEABLE_NAME = cloneableFqName.shortName()
            val safe = cloneableFqName.toSafe()
            // The class id pairs the parent of the safe name with its short name, so only that
            // exact package and name pair matches in findClassDescriptor.
            CLASS_ID = ClassId(safe.parent(), safe.unsafeName.shortName())
        }
    }
}
