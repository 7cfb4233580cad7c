/*
 * Serves a member scope whose descriptor list is built once, on first read, by
 * createDefaultProperties. By default that list holds a single open clone function on the outer
 * class. Every lookup reads the list through LazyValues with the companion's property handle and
 * then filters it: variables by ScopeKey type and name, functions by NamedFunction type and name.
 * Full listings are returned only when the kind filter accepts NON_SINGLETON.
 */
package unnamed

abstract class LazyMemberScope(storage: LazyFactory, val outerContext: OwnerClass) : BaseMemberScope() {
    val allDescriptors: LazyValue = LazyValue(storage, { createDefaultProperties() })

    /**
     * Returns only ScopeKey descriptors with this name, and the shared empty list when there
     * are no descriptors.
     */
    override fun getContributedVariables(name: Identifier, location: LookupLocation): Collection<*> {
        val descriptors = LazyValues.getValue(allDescriptors, propertyDelegates[0]) as Collection<*>
        val result: Any = if (descriptors.isEmpty()) {
            // An empty descriptor list returns the shared empty list rather than allocating a
            // CompactList.
            emptyList<Nothing>()
        } else {
            val matching = CompactList()
            for (descriptor in descriptors) {
                if (descriptor is ScopeKey && descriptor.name == name) {
                    matching.add(descriptor)
                }
            }
            matching
        }
        return result as Collection<*>
    }

    override fun getContributedDescriptors(kindFilter: DescriptorKindFilter, nameFilter: Function1<*, *>): Collection<*> =
        if (kindFilter.acceptsKind(DescriptorKindFilter.NON_SINGLETON.kindMask)) {
            // The name filter is not applied here; every descriptor is returned whenever the kind
            // mask is accepted.
            LazyValues.getValue(allDescriptors, propertyDelegates[0]) as Collection<*>
        } else {
            emptyList<Nothing>()
        }

    override fun getContributedFunctions(name: Identifier, location: LookupLocation): Collection<*> {
        val descriptors = LazyValues.getValue(allDescriptors, propertyDelegates[0]) as Collection<*>
        // Same shape as the variable lookup, but it keeps only NamedFunction entries whose name
        // equals the requested one.
        val result: Any = if (descriptors.isEmpty()) {
            emptyList<Nothing>()
        } else {
            val matching = CompactList()
            for (descriptor in descriptors) {
                if (descriptor is NamedFunction && descriptor.name == name) {
                    matching.add(descriptor)
                }
            }
            matching
        }
        return result as Collection<*>
    }

    /**
     * Subclasses may override this to supply other members. The default function is named by
     * CloneFunctionDescriptor, takes the outer class's receiver, uses its module's Any type and
     * has OPEN modality.
     */
    open fun createDefaultProperties(): List<*> = ListUtils.listOfSingle(NamedFunction.create(outerContext, CloneFunctionDescriptor.functionName, 1, SourceElements.none).also { cloneFunction ->
        cloneFunction.initialize(null, outerContext.receiverParameter(), emptyList<Nothing>(), emptyList<Nothing>(), emptyList<Nothing>(), ClassFinder.moduleOf(outerContext).builtIns().anyType(), Modality.OPEN, VisibilityKinds.standard)
    })

    companion object {
        // Entry 0 is the handle that every lookup passes to LazyValues to read allDescriptors.
        val propertyDelegates = arrayOf<PropertyHandle>(PropertyHandleImpl(LazyMemberScope::class.java, "allDescriptors", "getAllDescriptors()Ljava/util/List;", 0))
    }
}
