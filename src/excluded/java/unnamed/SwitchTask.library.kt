// Library-copy roles of unnamed.SwitchTask, set aside from it; not built.
// Libraries: Navigation (runtime and fragment), kotlinx-datetime, kotlinx.serialization, Airship SDK, Compose ui.
package unnamed

import android.os.Bundle
import android.os.Trace
import com.urbanairship.AirshipConfigOptions
import com.urbanairship.preferences.PreferenceDatabase_Impl

/**
 * Each variant computes one value from this.target, cast to the type that branch expects. Variants
 * the when does not list run the else branch, which builds classpath file-system roots.
 */
class SwitchTaskLibraryCopies {
    /**
     * Returns the chosen branch's value. On a failed precondition it calls a Preconditions2 helper
     * and, if that call returns, yields null.
     */
    operator fun invoke(): Any? {
        when (this.variant.toInt()) {

    // variant 0: copy of androidx.navigation.NavBackStackEntry savedStateHandle lazy (SavedStateViewModel through ViewModelProvider, lifecycle checks)
            0 -> {
                // Variant 0 resolves the entry's state holder through a view-model provider. It
                // needs entry.J true and a lifecycle state other than DESTROYED, checked in that
                // order.
                val entry = this.target as NavBackStackEntry
                return if (entry.J) {
                    if (entry.L.i != sc6.DESTROYED) {
                        // The factory, the creation extras and the entry's viewModelStore together
                        // build the provider, so the model lives in the entry's own store.
                        val factory = entry.M.getValue() as ViewModelFactory
                        val extras = ComposeHelpers2.getViewModelCreationExtras(entry)
                        val provider = n9c(entry.viewModelStore, factory, extras)
                        val modelClass = ClassReflector.a.getOrCreateKotlinClass(jca::class.java)
                        // A null name from d() is treated as a local or anonymous class: the
                        // message is reported and null is returned before any lookup.
                        val qualifiedName: String? = modelClass.d()
                        if (qualifiedName == null) {
                            Preconditions2.l("Local and anonymous classes can not be ViewModels")
                            return null
                        }
                        // The lookup key is the fixed prefix plus the qualified name, so every
                        // call for this entry and class asks the provider under the same key. The
                        // result's field b is returned.
                        return (provider.getOrCreate(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:" + qualifiedName) as jca).b
                    }
                    Preconditions2.p("You cannot access the NavBackStackEntry's SavedStateHandle after the NavBackStackEntry is destroyed.")
                    null
                } else {
                    Preconditions2.p("You cannot access the NavBackStackEntry's SavedStateHandle until it is added to the NavController's back stack (i.e., the Lifecycle of the NavBackStackEntry reaches the CREATED state).")
                    null
                }
            }

    // variant 1: copy of androidx.navigation.fragment.NavHostFragment navHostController lazy (NavHostController, fragment and dialog navigators, saved controller state and graph id)
            1 -> {
                // Variant 1 builds the host for an attached fragment. It wires in the fragment and
                // its store, adds two navigators, restores saved state and registers savers, then
                // sets a graph.
                val fragment = this.target as cm7
                val context: Context? = fragment.j()
                // A null context means the fragment is not attached. The branch then reports at
                // the end and returns null without building anything.
                if (context != null) {
                    val host: AnalyticsTracker3 = AnalyticsTracker3(context)
                    val inflater: oxb = host.h
                    val controller: bl7 = host.b
                    // The fragment and its viewModelStore are handed to the host before any
                    // navigator is added or any graph is set.
                    host.e(fragment)
                    val store: mbd = fragment.viewModelStore
                    host.f(store)
                    // fragment.i() must be non-null here, because the !! throws otherwise, both
                    // for this navigator and for the next one.
                    controller.s.a(t43(fragment.U(),
                        fragment.i()!!))
                    // A container id of 0 or -1 is replaced by the fixed id 2131362400. Any other
                    // value, such as 7, is passed through unchanged.
                    val containerId: Int = fragment.Z
                    controller.s.a(
                        xl4(fragment.U(),
                            fragment.i()!!,
                            if (containerId != 0) if (containerId == -1) 2131362400 else containerId else 2131362400
                        )
                    )
                    // Saved controller state is restored before the saver is registered under the
                    // same key. A restored bundle is therefore read once, and later saves come
                    // from sk4 over the host.
                    val bundle: Bundle? = fragment.x0.b.a("android-support-nav:fragment:navControllerState")
                    if (bundle != null) {
                        host.c(bundle)
                    }
                    fragment.x0.b.c(
                        "android-support-nav:fragment:navControllerState",
                        sk4(host, 4.toByte())
                    )
                    // A saved graph id, when present, overwrites H0 before H0 is read below.
                    val graphState: Bundle? = fragment.x0.b.a("android-support-nav:fragment:graphId")
                    if (graphState != null) {
                        fragment.H0 = graphState.getInt("android-support-nav:fragment:graphId")
                    }
                    fragment.x0.b.c("android-support-nav:fragment:graphId", sk4(fragment, 5.toByte()))
                    // H0 wins when it is nonzero. Only otherwise do the fragment arguments supply
                    // a graph id and start arguments. If both are 0, no graph is set and the host
                    // is still returned.
                    val graphId: Int = fragment.H0
                    if (graphId != 0) {
                        controller.p((inflater.getValue() as km7).b(graphId), null)
                    } else {
                        var startArgs: Bundle? = null
                        val arguments = fragment.w
                        var argumentGraphId: Int = 0
                        if (arguments != null) {
                            // getInt yields 0 for a missing key, which the check below treats as
                            // no graph.
                            argumentGraphId = arguments.getInt("android-support-nav:fragment:graphId")
                        }
                        if (arguments != null) {
                            startArgs = arguments.getBundle("android-support-nav:fragment:startDestinationArgs")
                        }
                        if (argumentGraphId != 0) {
                            controller.p(
                                (inflater.getValue() as km7)
                                    .b(argumentGraphId),
                                startArgs
                            )
                        }
                    }
                    return host
                }
                Preconditions2.p("NavController cannot be created before the fragment is attached")
                return null
            }

    // variants 6 and 13: copy of kotlinx-datetime format parser end-of-input messages ("Unexpected end of input: yet to parse")
            6 -> {
                // Variants 6 and 13 only format an end-of-input message. Variant 6 appends
                // reader.b() bare, while 13 wraps field a in single quotes, so a = "12" gives
                // "...yet to parse '12'".
                val reader: iy7 = (this.target as iy7)
                val b: String = reader.b()
                return "Unexpected end of input: yet to parse " + b
            }
            13 -> {
                return "Unexpected end of input: yet to parse '" + (this.target as ik8).a + '\''
            }

    // variant 4: copy of coil3's RealImageLoader disk cache lazy (the options' diskCacheLazy value, a coil3.disk.RealDiskCache: SessionTimerHolder)
            4 -> {
                // Reads the lazily held value at a.e and casts it. A value of another type throws
                // ClassCastException.
                val value = (this.target as SessionState).a.e.getValue()
                return value as SessionTimerHolder
            }

    // variant 17: copy of kotlinx.serialization.PolymorphicSerializer descriptor lazy (buildSerialDescriptor "kotlinx.serialization.Polymorphic", OPEN kind)
            17 -> {
                // The descriptor is built with no type parameters (an empty array) and a builder
                // from ActionDispatcher4 over the serializer. s72 then pairs it with serializer.a.
                val serializer: pq8 = this.target as pq8
                return s72(
                    UtilityFunctions.buildSerialDescriptorWithKind(
                        "kotlinx.serialization.Polymorphic",
                        oq8.b,
                        arrayOf<vta>(),
                        ActionDispatcher4(serializer, 15.toByte())
                    ),
                    serializer.a
                )
            }

    // variant 20: copy of the Airship SDK PreferenceDatabase_Impl DAO lazy (PreferenceDataDao_Impl)
            20 -> {
                return rv8((this.target as PreferenceDatabase_Impl))
            }

    // variant 26: copy of the Airship SDK push providers lazy (PushProviders.load under the Airship lock)
            26 -> {
                // Locking on the holder makes creation happen at most once. The first call builds
                // providers from the Context in primary and the options in secondary and caches
                // them in tertiary. Later calls return the cached value.
                val holder: TaggedHolder4 = this.target as TaggedHolder4
                return synchronized(holder) {
                    var providers: ql2? = holder.tertiary as ql2?
                    if (providers == null) {
                        providers = MiscUtils5.createPushProviders(holder.primary as Context,
                            holder.secondary as AirshipConfigOptions)
                        holder.tertiary = providers
                    }
                    providers
                }
            }

    // variant 27: copy of androidx.compose.ui.platform.AndroidComposeView onPositioned dispatch ("OnPositionedDispatch" trace section)
            27 -> {
                // Field i is cleared before a() runs. The finally block closes the trace section
                // even when a() throws, keeping begin and end paired on this thread.
                val dispatcher: qi9 = this.target as qi9
                dispatcher.i = null
                Trace.beginSection("OnPositionedDispatch");
                try {
                    dispatcher.a();
                } finally {
                    Trace.endSection();
                }
                return Unit
            }

    // variant 28: copy of the Airship SDK RemoteData log message ("Updating remote data store for source")
            28 -> {
                // Builds a log message from field a and changes nothing else.
                return "Updating remote data store for source " + (this.target as rq9).a
            }
        }
    }
}

// copy of okio ResourceFileSystem classpath roots (okio.internal.ResourceFileSystem: file roots from getResources(""), then zip file systems of the jars named by META-INF/MANIFEST.MF): SwitchTask else branch
            else -> {
                // Every unlisted variant lands here and returns directory roots followed by jar
                // roots found through the class loader.
                val fileSystem: qv9 = this.target as qv9
                val classLoader: ClassLoader = fileSystem.i
                val system: z44 = fileSystem.t
                // Resources for the empty name give the loader's root locations. Only those with
                // the file protocol become (system, directory) pairs; all others are skipped.
                val enumeration: Enumeration<URL> = classLoader.getResources("")
                val urls: Iterable<URL> = Collections.list(enumeration)

                val list: MutableList<Any?> = ArrayList<Any?>()
                val iterator: Iterator<URL> = urls.iterator()

                while (iterator.hasNext()) {
                    val url: URL = iterator.next()
                    var pair: Pair<z44, DiskPath>? = null

                    if (url.protocol == "file") {
                        val directory: DiskPath = ns7.s(File(url.toURI()))
                        pair = Pair(system,
                            directory)
                    }

                    if (pair != null) {
                        list.add(pair)
                    }
                }

                // Each manifest URL names a jar. For example,
                // jar:file:/libs/a.jar!/META-INF/MANIFEST.MF is cut from index 4 up to the '!'
                // into file:/libs/a.jar, which becomes the jar's path.
                val enumeration2: Enumeration<URL> = classLoader.getResources("META-INF/MANIFEST.MF")
                val urls2: Iterable<URL> = Collections.list(enumeration2)

                val list2: MutableList<Any?> = ArrayList<Any?>()
                val iterator2: Iterator<URL> = urls2.iterator()

                while (iterator2.hasNext()) {
                    val url: URL = iterator2.next()
                    var pair: Pair<crd, DiskPath>? = null
                    val string: String = url.toString()
                    var bangIndex: Int = -1

                    // Both the prefix and a '!' are required. Because && short-circuits, bangIndex
                    // is set only when the prefix matches, and a URL that fails either test adds
                    // nothing.
                    if (string.startsWith("jar:file:") && string.indexOf("!").also { bangIndex = it } != -1) {
                        val directory: DiskPath = ns7.s(File(URI.create(string.substring(
                            4,
                            bangIndex))))
                        val filterFun = w99(3.toByte())
                        // The jar is opened as a zip file system over the base system with the w99
                        // filter, and it is paired with qv9.w as its root path.
                        val zipSystem: crd = kg9.z(directory, system, filterFun)
                        pair = Pair(zipSystem, qv9.w)
                    }

                    if (pair != null) {
                        list2.add(pair)
                    }
                }

                // Directory roots come first, then jar roots, each group in the loader's
                // enumeration order.
                return list + list2
            }
