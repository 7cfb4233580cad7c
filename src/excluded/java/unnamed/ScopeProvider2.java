/*
 * Computes a value for a ScopeHolder's package when invoked, with kind choosing which value. Kinds
 * 0 and 1 call ensureInitialized on the module before its lazyPackage value is read and passed,
 * with the package name, to d3d.W or d3d.R. Any other kind returns EmptySetProvider.instance when
 * the holder's flag resolves to true. Otherwise it builds a combined scope from each sub-package's
 * b1() result and a psb for the module and package.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class ScopeProvider2 implements Function0 {
    public final ScopeHolder owner;
    public final byte kind;

    public ScopeProvider2(ScopeHolder scopeHolder, byte b) {
        this.kind = b;
        this.owner = scopeHolder;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        byte b = this.kind;
        ScopeHolder scopeHolder = this.owner;
        switch (b) {
            case 0:
                qb7 module = scopeHolder.module;
                module.ensureInitialized();
                return d3d.W((qv1) module.lazyPackage.getValue(), scopeHolder.fqName);
            case 1:
                qb7 module2 = scopeHolder.module;
                module2.ensureInitialized();
                return d3d.R((qv1) module2.lazyPackage.getValue(), scopeHolder.fqName);
            default:
                if (((Boolean) ValueResolver.resolve(scopeHolder.flag, ScopeHolder.PROPERTIES[1])).booleanValue()) {
                    return EmptySetProvider.instance;
                }
                PackageFqName packageFqName = scopeHolder.fqName;
                qb7 module3 = scopeHolder.module;
                List list = (List) ValueResolver.resolve(scopeHolder.subPackagesLazy, ScopeHolder.PROPERTIES[0]);
                ArrayList arrayList = new ArrayList(CollectionUtils.sizeOrDefault(list, 10));
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    arrayList.add(((p88) it.next()).b1());
                }
                // CollectionsKt.plus appends the psb after every sub-package result, and the scope
                // is labelled with the package name followed by the module name.
                return Clock.create(CollectionsKt.plus(arrayList, new psb(module3, packageFqName)), "package view scope for " + packageFqName + "" + module3.getName());
        }
    }
}
