package unnamed

import android.app.AlarmManager
import android.content.Context
import com.welredor.android.EventProperties
import com.welredor.android.Welredor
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

            2 -> return (this.target as vo7).d
            3 -> return (this.target as zo7).V0()
            4 -> {
                val value = (this.target as SessionState).a.e.getValue()
                return value as SessionTimerHolder
            }

            // If getSystemService returns null, this non-null cast throws.
            5 -> return (this.target as at2).d.getSystemService("alarm") as AlarmManager

            7 -> return c18(this.target as e18)
            8 -> {
                val accepted: AdStorageType = this.target as AdStorageType
                return nj2.H(accepted.accepted as ExtractorOutput)
            }

            9 -> {
                (this.target as WebViewController).state.trackPageView()
                return Unit
            }

            10 -> return (this.target as PageViewTracker).shareablePage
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
