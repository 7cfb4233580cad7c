/*
 * Implements a read-only FileSystemHandle that looks paths up across a lazily built, ordered list
 * of roots, each a file system paired with a base path. metadataOrNull and openReadOnly normalize
 * the path under "/" and ask each root in turn, returning the first hit. source skips the roots
 * and loads the resource directly from the class loader. list merges child listings from every
 * root that can be listed. Every write operation throws IOException, and a path that fails
 * TreeUtils.belongsTo is treated as absent.
 */
package unnamed;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.JarURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.LazyKt;
import kotlin.Lazy;

public final class ClassLoaderFileSystem extends FileSystemHandle {
    /**
     * Base "/" against which each incoming path is normalized before it becomes the relative
     * string resolved against each root's base.
     */
    public static final DiskPath ROOT;
    public final ClassLoader classLoader;
    public final FileSystemHandle delegate;
    /**
     * Every read method casts its value to a List of Pair, with a FileSystemHandle first and a
     * DiskPath base second; list order sets lookup priority.
     */
    public final Lazy roots;

    static {
        String separator = DiskPath.SEPARATOR;
        ROOT = DiskPaths.get("/");
    }

    public ClassLoaderFileSystem(ClassLoader classLoader) {
        // getClass on a null argument throws NullPointerException, so a null class loader fails
        // here rather than later.
        classLoader.getClass();
        FileSystemHandle.SYSTEM.getClass();
        this.classLoader = classLoader;
        this.delegate = FileSystemHandle.SYSTEM;
        // Wrapped in lazy, so the roots are computed on first read and reused afterwards.
        this.roots = LazyKt.lazy(new SwitchTask(this, (byte) 29));
    }

    @Override
    public final FileMetadata metadataOrNull(DiskPath diskPath) {
        DiskPath resolveRelative;
        String asString;
        FileMetadata metadataOrNull;
        diskPath.getClass();
        // A path rejected here gets null straight away, without any root being consulted.
        if (!TreeUtils.belongsTo(diskPath)) {
            return null;
        }
        DiskPath root = ROOT;
        root.getClass();
        resolveRelative = PathResolver.resolveRelative(root, diskPath, true);
        // The resolved path, rebased on ROOT, becomes a string that each root resolves against its
        // own base.
        asString = resolveRelative.withBase(root).path.asString();
        // Roots are tried in list order and the first non-null metadata wins; if no root knows the
        // path, the loop ends with null.
        Iterator it = ((List) this.roots.getValue()).iterator();
        while (true) {
            if (!it.hasNext()) {
                metadataOrNull = null;
                break;
            }
            Pair pair = (Pair) it.next();
            metadataOrNull = ((FileSystemHandle) pair.getFirst()).metadataOrNull(((DiskPath) pair.getSecond()).resolve(asString));
            if (metadataOrNull != null) {
                break;
            }
        }
        return metadataOrNull;
    }

    @Override
    public final FileHandle openReadOnly(DiskPath path) {
        DiskPath resolveRelative;
        if (TreeUtils.belongsTo(path)) {
            DiskPath root = ROOT;
            root.getClass();
            resolveRelative = PathResolver.resolveRelative(root, path, true);
            String asString = resolveRelative.withBase(root).path.asString();
            // Returns from the first root that opens the file, so an earlier root shadows later
            // roots holding the same path.
            for (Pair pair : (List<Pair>) this.roots.getValue()) {
                FileSystemHandle fileSystemHandle = (FileSystemHandle) pair.getFirst();
                DiskPath base = (DiskPath) pair.getSecond();
                try {
                    return fileSystemHandle.openReadOnly(base.resolve(asString));
                } catch (Exception e) {
                    // A missing file in one root is not an error; try the next root.
                    if (!(e instanceof FileNotFoundException)) {
                        // Any other failure stops the search and propagates, even if a later root
                        // holds the file.
                        throw e;
                    }
                }
            }
        }
        // Reached when the path fails belongsTo or when every root threw FileNotFoundException.
        LifecycleCallback.throwNotFound(path, "file not found: ");
        return null;
    }

    @Override
    public final Sink sink(DiskPath diskPath, boolean z) {
        diskPath.getClass();
        // sneakyThrow lets the checked IOException leave a method that does not declare it.
        throw sneakyThrow(new IOException(this + " is read-only"));
    }

    @Override
    public final Source3 source(DiskPath diskPath) {
        DiskPath resolveRelative;
        String asString;
        URL resource;
        URLConnection openConnection;
        try {
            diskPath.getClass();
            if (TreeUtils.belongsTo(diskPath)) {
                DiskPath root = ROOT;
                root.getClass();
                // Unlike the other read methods, this ignores the roots list, asks the class
                // loader for the resource and passes false rather than true.
                resolveRelative = PathResolver.resolveRelative(root, diskPath, false);
                asString = resolveRelative.withBase(root).path.asString();
                // getResource returns null for a missing resource, which falls through to the
                // not-found path.
                resource = this.classLoader.getResource(asString);
                if (resource != null) {
                    openConnection = resource.openConnection();
                    // Turning off caching keeps each read from sharing a cached JarFile with other
                    // connections.
                    if (openConnection instanceof JarURLConnection) {
                        ((JarURLConnection) openConnection).setUseCaches(false);
                    }
                    InputStream inputStream = openConnection.getInputStream();
                    inputStream.getClass();
                    return AppUtils.wrapInputStream(inputStream);
                }
            }
            LifecycleCallback.throwNotFound(diskPath, "file not found: ");
            return null;
        } catch (IOException e) {
            // An IOException from opening the connection or stream is rethrown unchanged through
            // sneakyThrow.
            throw sneakyThrow(e);
        }
    }

    @Override
    public final Sink createFile(DiskPath diskPath) {
        diskPath.getClass();
        throw sneakyThrow(new IOException(this + " is read-only"));
    }

    @Override
    public final void atomicMove(DiskPath diskPath, DiskPath diskPath2) {
        diskPath.getClass();
        diskPath2.getClass();
        throw sneakyThrow(new IOException(this + " is read-only"));
    }

    @Override
    public final void delete(DiskPath diskPath) {
        diskPath.getClass();
        throw sneakyThrow(new IOException(this + " is read-only"));
    }

    @Override
    public final List list(DiskPath diskPath) {
        DiskPath root = ROOT;
        root.getClass();
        // Only the children are filtered through belongsTo below; the requested path itself is not
        // checked.
        DiskPath resolveRelative = PathResolver.resolveRelative(root, diskPath, true);
        String asString = resolveRelative.withBase(root).path.asString();
        // A LinkedHashSet keeps the first-seen order and drops a child that several roots report.
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        // Set by any root that lists without error, even one with no children, so an empty
        // directory yields an empty list rather than not-found.
        boolean found = false;
        for (Pair pair : (List<Pair>) this.roots.getValue()) {
            FileSystemHandle fileSystemHandle = (FileSystemHandle) pair.getFirst();
            DiskPath base = (DiskPath) pair.getSecond();
            try {
                Iterable children = (Iterable) fileSystemHandle.list(base.resolve(asString));
                ArrayList arrayList = new ArrayList();
                for (Object next : children) {
                    // Children that fail belongsTo are dropped from the result.
                    if (TreeUtils.belongsTo((DiskPath) next)) {
                        arrayList.add(next);
                    }
                }
                ArrayList arrayList2 = new ArrayList(CollectionSizes.sizeOf(arrayList, 10));
                for (DiskPath child : (ArrayList<DiskPath>) arrayList) {
                    child.getClass();
                    // Strips the root's base to get a path relative to it; for example, base
                    // "/a/b" and child "/a/b/x.txt" give "/x.txt". Backslashes become "/" before
                    // the result is resolved against ROOT.
                    String relative = StringsKt.removePrefix(child.path.asString(), base.path.asString()).replace('\\', '/');
                    relative.getClass();
                    arrayList2.add(root.resolve(relative));
                }
                ListUtils2.addAll(linkedHashSet, arrayList2);
                found = true;
            } catch (Exception e) {
                // A root that cannot be listed is skipped.
                if (!(e instanceof IOException)) {
                    // An IOException only skips this root; any other exception propagates.
                    throw e;
                }
            }
        }
        if (found) {
            return CollectionsKt.toList(linkedHashSet);
        }
        // Reached only when no root could be listed.
        LifecycleCallback.throwNotFound(diskPath, "file not found: ");
        return null;
    }

    // Throws a checked exception from a method that does not declare it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so no check runs and the original throwable is thrown as is;
        // the method never returns normally.
        throw (T) thrown;
    }
}
