/*
 * Exposes the sub-packages of one package, fqName, as a member scope that holds no classifier
 * names. getContributedDescriptors asks the module for the sub-package keys and applies the
 * caller's name predicate to the last path segment of each. It looks up a package view for each
 * name that passes and is not special, and keeps only views that are not empty. A filter that
 * rejects package kinds, or a root package whose filter carries PackageExclusion, yields an empty
 * list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Set;

import kotlin.jvm.functions.Function1;
import kotlin.collections.EmptyList;

public final class SubpackagesScope extends BaseMemberScope {
    public final AnnotationKey fqName;
    public final ModuleDescriptor packageFragmentProvider;

    public SubpackagesScope(ModuleDescriptor moduleDescriptor, AnnotationKey annotationKey) {
        // getClass on each argument throws NullPointerException for a null argument before any
        // field is set.
        moduleDescriptor.getClass();
        annotationKey.getClass();
        this.packageFragmentProvider = moduleDescriptor;
        this.fqName = annotationKey;
    }

    @Override // unnamed.BaseMemberScope
    public final Collection getContributedDescriptors(DescriptorKindFilter descriptorKindFilter, Function1 function1) {
        descriptorKindFilter.getClass();
        // A filter that does not accept packagesMask gets an empty result.
        if (!descriptorKindFilter.acceptsKind(DescriptorKindFilter.packagesMask)) {
            return EmptyList.INSTANCE;
        }
        // For the root package, the PackageExclusion entry suppresses the whole listing, not
        // single names.
        if (this.fqName.path.isRoot() && descriptorKindFilter.excludes.contains(PackageExclusion.INSTANCE)) {
            return EmptyList.INSTANCE;
        }
        // The same predicate goes to the module and is applied again below to each returned name.
        Collection subPackages = this.packageFragmentProvider.getSubPackagesOf(this.fqName, function1);
        // Sized for the case where every sub-package is kept.
        ArrayList arrayList = new ArrayList(subPackages.size());
        for (AnnotationKey annotationKey : (Collection<AnnotationKey>) subPackages) {
            Identifier name = annotationKey.path.lastSegment();
            if (((Boolean) function1.invoke(name)).booleanValue()) {
                PackageView packageView = null;
                // Special names get no lookup and are dropped, as are names the predicate rejects.
                if (!name.special) {
                    PackageView candidate = this.packageFragmentProvider.getPackage(this.fqName.child(name));
                    // Empty packages are left out.
                    if (!((Boolean) LazyValues.get(candidate.emptyValue, PackageView.DELEGATED_PROPERTIES[1])).booleanValue()) {
                        packageView = candidate;
                    }
                }
                if (packageView != null) {
                    arrayList.add(packageView);
                }
            }
        }
        return arrayList;
    }

    @Override // unnamed.BaseMemberScope
    public final Set getClassifierNames() {
        return EmptySet.INSTANCE;
    }

    @Override
    public final String toString() {
        return "subpackages of " + this.fqName + " from " + this.packageFragmentProvider;
    }
}
