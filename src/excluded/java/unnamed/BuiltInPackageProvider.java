/*
 * Supplies package fragments for built-in declarations by reading serialized definitions from
 * bundled resources. Each key is looked up through a memoized function made by the storage, and
 * contains and store both go through it. loadPackageFragment does the actual read: it opens a
 * stream only for keys under the built-ins package and decodes that stream into a message and a
 * version. Keys outside that package, or with no resource, yield null, so store adds nothing for
 * them.
 */
package unnamed;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

public final class BuiltInPackageProvider implements EntityStore
{
    public final ComponentsProvider components;
    public final LazyFactory storage;
    public final BindingLambda cache;
    public DeserializationComponents cachedPackage;
    
    public BuiltInPackageProvider(final LazyFactory storage, final ConfigHolder6 configHolder6, final ComponentsProvider components) {
        super();
        this.storage = storage;
        this.components = components;
        // Memoized by the storage, so repeated lookups of one key share a single computed value.
        this.cache = storage.memoize(new ValueCallback(this, (byte)2));
    }
    
    @Override
    public final Collection query(final AnnotationKey annotationKey, final Function1 function1) {
        // The getClass call throws NullPointerException for a null key. The filter is never
        // called, and the result is always the shared empty collection.
        annotationKey.getClass();
        return EmptyCollection.d;
    }
    
    @Override
    public final boolean contains(final AnnotationKey annotationKey) {
        annotationKey.getClass();
        final BindingLambda cache = this.cache;
        // Peeking at the backing map keeps an absent or still-computing entry from being routed
        // through the cache. The method yields true exactly when the lookup gives null, so a key
        // with a loadable fragment yields false.
        final Object value = ((ConcurrentHashMap)cache.host).get(annotationKey);
        // A finished cache entry is reused; otherwise the fragment is loaded directly.
        return (value != null && value != ComputationState.COMPUTING ? (DeserializationContext)cache.invoke(annotationKey) : this.loadPackageFragment(annotationKey)) == null;
    }
    
    @Override
    public final void store(final AnnotationKey annotationKey, final ArrayList list) {
        annotationKey.getClass();
        final Object packageFragment = this.cache.invoke(annotationKey);
        if (packageFragment != null) {
            list.add(packageFragment);
        }
    }
    
    public final PackageFragment loadPackageFragment(final AnnotationKey annotationKey) {
        annotationKey.getClass();
        final Identifier builtInsPackage = TypeNames.BUILT_INS_PACKAGE;
        builtInsPackage.getClass();
        InputStream open;
        // Only keys whose name lies within BUILT_INS_PACKAGE are read; any other key leaves the
        // stream null, and the method returns null.
        if (!annotationKey.name.contains(builtInsPackage)) {
            open = null;
        }
        else {
            BuiltInsLoader.INSTANCE.getClass();
            open = BuiltInsStreams.open(BuiltInsLoader.resourcePath(annotationKey));
        }
        if (open != null) {
            final Pair read = BuiltInsReader.read(open);
            final SecondMessage secondMessage = (SecondMessage)read.getFirst();
            final Version version = (Version)read.getSecond();
            // A null message means the reader rejected the data; the exception names both the
            // expected Version.CURRENT and the version found.
            if (secondMessage != null) {
                return new PackageFragment(annotationKey, this.storage, this.components, secondMessage, version);
            }
            throw new UnsupportedOperationException("Kotlin built-in definition format version is not supported: expected " + Version.CURRENT + ", actual " + version + ". Please update Kotlin");
        }
        else {
            return null;
        }
    }
}
