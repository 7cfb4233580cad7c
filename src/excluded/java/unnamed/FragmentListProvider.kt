/*
 * Answers package queries over a fixed list of fragments. Name lookups compare each fragment's
 * fqName with the given name, and sub-package listing maps fragments to their names before
 * filtering.
 */
package unnamed

import java.util.ArrayList

class FragmentListProvider(
    @JvmField val fragments: ArrayList<PackageFragment>,
) : FragmentProvider {

    override fun getSubPackagesOf(name: QualifiedName, nameFilter: Function1<*, *>): Collection<*> {
        // Each fragment is mapped to its qualified name through FQ_NAME_OF. Only names accepted by
        // a SubPackageFilter built for the requested name are kept.
        return fragments.asSequence()
            .map(FragmentFunctions.FQ_NAME_OF)
            .filter(SubPackageFilter(name, 1.toByte()))
            .toList()
    }

    override fun isEmpty(name: QualifiedName): Boolean {
        return fragments.none { (it as PackageFragmentBase).fqName == name }
    }

    override fun collectFragments(name: QualifiedName, list: ArrayList<Any?>) {
        // Matching fragments are appended to the caller's list in list order, and nothing already
        // in it is removed.
        fragments.filterTo(list) { (it as PackageFragmentBase).fqName == name }
    }

}
