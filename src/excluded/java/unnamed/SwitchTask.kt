package unnamed

import android.app.AlarmManager
import android.content.Context
import android.os.Bundle
import android.os.Trace
import com.welredor.android.EventProperties
import com.welredor.android.Welredor
import com.urbanairship.AirshipConfigOptions
import com.urbanairship.preferences.PreferenceDatabase_Impl
import java.io.File
import java.net.URI
import java.net.URL
import java.util.Collections
import java.util.Enumeration

/**
 * Dispatches on variant, and each value casts target to a different type. A target that does not
 * match its variant throws ClassCastException, and any variant above 28 falls to the else branch.
 */
class SwitchTask(
    val target: Any,
    val variant: Byte
) :
    Function0<Any?> {
    operator override fun invoke(): Any? {
        when (this.variant.toInt()) {
            0 -> {
                val entry = this.target as NavBackStackEntry
                // The SavedStateHandle is reachable only while J is set and the lifecycle has not
                // reached DESTROYED; otherwise a precondition message is raised and null returned.
                return if (entry.J) {
                    if (entry.L.i != sc6.DESTROYED) {
                        val factory = entry.M.getValue() as ViewModelFactory
                        val extras = ComposeHelpers2.getViewModelCreationExtras(entry)
                        val provider = n9c(entry.viewModelStore, factory, extras)
                        val modelClass = ClassReflector.a.getOrCreateKotlinClass(jca::class.java)
                        val qualifiedName: String? = modelClass.d()
                        // Local and anonymous classes have no qualified name, so no provider key
                        // can be built for them.
                        if (qualifiedName == null) {
                            Preconditions2.l("Local and anonymous classes can not be ViewModels")
                            return null
                        }
                        // The default-key prefix plus the qualified name gives one key per class,
                        // so calls against the same store resolve the same entry.
                        return (provider.getOrCreate(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:" + qualifiedName) as jca).b
                    }
                    Preconditions2.p("You cannot access the NavBackStackEntry's SavedStateHandle after the NavBackStackEntry is destroyed.")
                    null
                } else {
                    Preconditions2.p("You cannot access the NavBackStackEntry's SavedStateHandle until it is added to the NavController's back stack (i.e., the Lifecycle of the NavBackStackEntry reaches the CREATED state).")
                    null
                }
            }

            1 -> {
                val fragment = this.target as cm7
                // A null context means the fragment is not attached, so no controller is built.
                val context: Context? = fragment.j()
                if (context != null) {
                    val host: AnalyticsTracker3 = AnalyticsTracker3(context)
                    val inflater: oxb = host.h
                    val controller: bl7 = host.b
                    // The host is bound to the fragment and its view model store before any
                    // navigator is registered.
                    host.e(fragment)
                    val store: mbd = fragment.viewModelStore
                    host.f(store)
                    controller.s.a(t43(fragment.U(),
                        fragment.i()!!))
                    val containerId: Int = fragment.Z
                    // Container ids 0 and -1 both fall back to the fixed resource id; any other id
                    // is used as is.
                    controller.s.a(
                        xl4(fragment.U(),
                            fragment.i()!!,
                            if (containerId != 0) if (containerId == -1) 2131362400 else containerId else 2131362400
                        )
                    )
                    // Saved controller state is restored before the saver for the same key is
                    // registered, so the old state is read first.
                    val bundle: Bundle? = fragment.x0.b.a("android-support-nav:fragment:navControllerState")
                    if (bundle != null) {
                        host.c(bundle)
                    }
                    fragment.x0.b.c(
                        "android-support-nav:fragment:navControllerState",
                        sk4(host, 4.toByte())
                    )
                    // A saved graph id overrides H0; reading it before registering the new saver
                    // keeps the previous value.
                    val graphState: Bundle? = fragment.x0.b.a("android-support-nav:fragment:graphId")
                    if (graphState != null) {
                        fragment.H0 = graphState.getInt("android-support-nav:fragment:graphId")
                    }
                    fragment.x0.b.c("android-support-nav:fragment:graphId", sk4(fragment, 5.toByte()))
                    val graphId: Int = fragment.H0
                    // When H0 is 0, the graph id and start arguments come from the fragment
                    // arguments instead. No graph is set if that id is also 0.
                    if (graphId != 0) {
                        // A graph chosen from saved state or H0 always gets null start arguments.
                        controller.p((inflater.getValue() as km7).b(graphId), null)
                    } else {
                        var startArgs: Bundle? = null
                        val arguments = fragment.w
                        var argumentGraphId: Int = 0
                        if (arguments != null) {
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

            2 -> return (this.target as vo7).d
            3 -> return (this.target as zo7).V0()
            4 -> {
                val value = (this.target as SessionState).a.e.getValue()
                return value as SessionTimerHolder
            }

            // If getSystemService returns null, this non-null cast throws.
            5 -> return (this.target as at2).d.getSystemService("alarm") as AlarmManager

            6 -> {
                val reader: iy7 = (this.target as iy7)
                val b: String = reader.b()
                return "Unexpected end of input: yet to parse " + b
            }

            7 -> return c18(this.target as e18)
            8 -> {
                val accepted: AdStorageType = this.target as AdStorageType
                return nj2.H(accepted.accepted as ExtractorOutput)
            }

            9 -> {
                (this.target as WebViewController).b.l()
                return Unit
            }

            10 -> return (this.target as PageViewTracker).r
            11 -> {
                val jf: jf8 = this.target as jf8
                val b = jf.d.b(jf.e)
                return b
            }

            12 -> {
                val tracking: fi8 = this.target as fi8
                val context: Context = tracking.b
                val page = tracking.c
                val config = tracking.a
                // The instance is created once and cached in JsonUtils.n, and later calls reuse
                // it. The toString results are discarded.
                var welredor: Welredor? = JsonUtils.n

                if (welredor != null) {
                    welredor.toString()
                } else {
                    welredor = Welredor(
                        context.applicationContext,
                        config.a.a,
                        config.b.a
                    )
                    // Developer mode is always off for a newly created instance.
                    welredor.setDeveloperMode(false)
                    JsonUtils.n = welredor
                    welredor.toString()
                }
                val with: EventProperties.Builder = EventProperties.Builder()
                val builderWithISPINFO: EventProperties.Builder =
                    with.with("geo_info", EventProperties.GEO_INFO);

                val builderWithIspINFO: EventProperties.Builder =
                    builderWithISPINFO.with("isp_info", EventProperties.ISP_INFO);

                val builderWithIPADDRESSHASH: EventProperties.Builder =
                    builderWithIspINFO.with("ip_address", EventProperties.IP_ADDRESS_HASH);
                val adInfo: tu3 = page.c
                val withADUNIT1: EventProperties.Builder =
                    builderWithIPADDRESSHASH.with("dfp_adUnit1", adInfo.a);
                // type and article are added only when non-null, while channel is always sport.
                val b: String? = adInfo.b
                val withTYPE: EventProperties.Builder =
                    if (b != null) withADUNIT1.with("type", b) else withADUNIT1;

                val builderWithSPORTS: EventProperties.Builder =
                    withTYPE.with("channel", "sport");

                val articleName: String? = adInfo.c.a
                val builderWithNAME: EventProperties.Builder =
                    if (articleName != null) builderWithSPORTS.with(
                        "article",
                        EventProperties.Builder().with("name", articleName).build()
                    ) else builderWithSPORTS;
                // The properties are built after every optional field is decided, so a skipped
                // field is simply absent.
                return welredor.trackPage(builderWithNAME.build(), page.a, page.b, null)
            }

            13 -> {
                return "Unexpected end of input: yet to parse '" + (this.target as ik8).a + '\''
            }

            14 -> {
                (((this.target as TelemetryHub).source as NotificationHolder).e as ImageTarget).pause()
                return Unit
            }

            15 -> {
                // Fails with ClassCastException when the target is a gxc that is not a
                // LoadedState.
                return ((this.target as gxc) as LoadedState).pages.size
            }

            16 -> {
                (this.target as f18).onBackPressedDispatcher.c()
                return Unit
            }

            17 -> {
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

            18 -> {
                return hr8.l(this.target as hr8)
            }

            19 -> {
                val owner: do8 = this.target as do8
                owner.e.A(ur8.a)
                // A is called every time, but loading starts only when the state is not already
                // LoadedState.
                if (!(owner.r.d.getValue() is LoadedState)) {
                    owner.f.S(ct8.g)
                    UtilityHelpers.startCoroutineWithDefaults(hbd.a(owner), null, null, ao8(owner, null, 0.toByte()), 3)
                }
                return Unit
            }

            20 -> {
                return rv8((this.target as PreferenceDatabase_Impl))
            }

            21 -> {
                return "Failed to deserialize preference " + ((this.target as ReactionsClient).d as String)
            }

            22 -> {
                return "Failed to serialize preference " + (this.target as lv8).name
            }

            23 -> {
                return "Failed to deserialize preference " + ((this.target as AdSdkManager).primary as String)
            }

            24 -> {
                return (this.target as TelemetryHub)
            }

            25 -> {
                val f: Float = (this.target as ea4).invoke()
                // Values at or above 1 map to 1, and everything below, including NaN, maps to 0.3.
                return if (f >= 1.0f) {
                    1f
                } else {
                    0.3f
                }
            }

            26 -> {
                val holder: TaggedHolder4 = this.target as TaggedHolder4
                // Providers are built lazily under the holder lock, so concurrent calls here
                // create them once and share that instance.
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

            27 -> {
                val dispatcher: qi9 = this.target as qi9
                // i is cleared before dispatching.
                dispatcher.i = null
                Trace.beginSection("OnPositionedDispatch");
                // endSection runs even if a() throws, keeping the trace sections paired.
                try {
                    dispatcher.a();
                } finally {
                    Trace.endSection();
                }
                return Unit
            }

            28 -> {
                return "Updating remote data store for source " + (this.target as rq9).a
            }

            else -> {
                // Collects classpath roots: plain file directories first, then jar files found
                // through their manifests.
                val fileSystem: qv9 = this.target as qv9
                val classLoader: ClassLoader = fileSystem.i
                val system: z44 = fileSystem.t
                // The empty resource name lists directory roots, and URLs whose protocol is not
                // file are skipped.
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

                val enumeration2: Enumeration<URL> = classLoader.getResources("META-INF/MANIFEST.MF")
                val urls2: Iterable<URL> = Collections.list(enumeration2)

                val list2: MutableList<Any?> = ArrayList<Any?>()
                val iterator2: Iterator<URL> = urls2.iterator()

                while (iterator2.hasNext()) {
                    val url: URL = iterator2.next()
                    var pair: Pair<crd, DiskPath>? = null
                    val string: String = url.toString()
                    var bangIndex: Int = -1

                    // For jar:file:/x.jar!/META-INF/MANIFEST.MF, substring(4, bang) drops the jar:
                    // prefix and leaves file:/x.jar. URLs without a bang are skipped.
                    if (string.startsWith("jar:file:") && string.indexOf("!").also { bangIndex = it } != -1) {
                        val directory: DiskPath = ns7.s(File(URI.create(string.substring(
                            4,
                            bangIndex))))
                        val filterFun = w99(3.toByte())
                        val zipSystem: crd = kg9.z(directory, system, filterFun)
                        // Jar entries are paired with qv9.w rather than the jar's own path.
                        pair = Pair(zipSystem, qv9.w)
                    }

                    if (pair != null) {
                        list2.add(pair)
                    }
                }

                // Directory pairs come before jar pairs in the result.
                return list + list2
            }


        }
    }
}
