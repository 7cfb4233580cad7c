/*
 * A scope that contributes nothing by default: function and variable lookups return an empty list
 * and classifier lookups return null. The two name sets are derived from
 * getContributedDescriptors, so a subclass that overrides only that method also gets matching
 * names.
 */
package unnamed;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.jvm.functions.Function1;
import kotlin.collections.EmptyList;

public abstract class BaseMemberScope implements DeclarationScope {
    @Override
    public Collection getContributedFunctions(Identifier name, LookupSite location) {
        return EmptyList.INSTANCE;
    }

    @Override
    public Set getFunctionNames() {
        // Only NamedFunction descriptors count; the LinkedHashSet drops duplicate names and keeps
        // arrival order, so an empty descriptor list yields an empty set.
        Collection descriptors = getContributedDescriptors(KindFilter.FUNCTIONS, NameFilter.ALL_NAMES);
        LinkedHashSet set = new LinkedHashSet();
        for (Object descriptor : descriptors) {
            if (descriptor instanceof NamedFunction) {
                set.add(((NamedFunction) descriptor).getName());
            }
        }
        return set;
    }

    @Override
    public Collection getContributedDescriptors(KindFilter kindFilter, Function1 nameFilter) {
        return EmptyList.INSTANCE;
    }

    @Override
    public Set getClassifierNames() {
        // Returns null, not an empty set, so callers must check before iterating.
        return null;
    }

    @Override
    public ComponentHost getContributedClassifier(Identifier name, LookupSite location) {
        return null;
    }

    @Override
    public Collection getContributedVariables(Identifier name, LookupSite location) {
        return EmptyList.INSTANCE;
    }

    @Override
    public Set getVariableNames() {
        Collection descriptors = getContributedDescriptors(KindFilter.VARIABLES, NameFilter.ALL_NAMES);
        LinkedHashSet set = new LinkedHashSet();
        for (Object descriptor : descriptors) {
            if (descriptor instanceof NamedVariable) {
                set.add(((NamedVariable) descriptor).getName());
            }
        }
        return set;
    }
}
