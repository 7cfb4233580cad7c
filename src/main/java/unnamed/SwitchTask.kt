/*
 * Acts as a no-argument function whose work is chosen by the variant byte, with target cast to the
 * type that variant expects. A variant either returns a stored field, a computed value or an
 * error-message string, or it performs a side effect and returns Unit, such as emitting a
 * view-model event, going back, pausing an image target or sending a page-view event. A variant
 * without a branch throws NoWhenBranchMatchedException, and a target of the wrong type fails at
 * its cast with ClassCastException.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import android.app.AlarmManager
import androidx.activity.OnBackPressedDispatcherOwner
import unnamed.PickerLoadedState as LoadedState
import android.content.Context
import com.welredor.android.EventProperties
import com.welredor.android.Welredor
import java.io.File
import java.net.URI
import java.net.URL
import java.util.Collections
import java.util.Enumeration

class SwitchTask(
    val target: Any,
    val variant: Byte
) :
    Function0<Any?> {
    operator override fun invoke(): Any? {
        when (this.variant.toInt()) {

            2 -> return (this.target as vo7).d
            3 -> return (this.target as zo7).V0()
            // Variant 4 (coil3's disk cache lazy) is set aside (SwitchTask.library.kt).

            5 -> return (this.target as AlarmContextHolder).d.getSystemService("alarm") as AlarmManager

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
                val tracking: PageViewSource = this.target as PageViewSource
                val context: Context = tracking.b
                val page = tracking.c
                val config = tracking.a
                // The client is built from the application context, config.a.a and config.b.a only
                // when JsonUtils.welredor is null. It is then cached there, so later calls reuse
                // it.
                var welredor: Welredor? = JsonUtils.welredor

                if (welredor != null) {
                    welredor.toString()
                } else {
                    welredor = Welredor(
                        context.applicationContext,
                        config.a.a,
                        config.b.a
                    )
                    // Developer mode is switched off on each newly built client.
                    welredor.setDeveloperMode(false)
                    JsonUtils.welredor = welredor
                    welredor.toString()
                }
                // Each with call returns the builder used by the next step. Geo, ISP, hashed IP,
                // the ad unit adInfo.a and channel sport are always added, and type is added only
                // when adInfo.b is non-null.
                val with: EventProperties.Builder = EventProperties.Builder()
                val builderWithISPINFO: EventProperties.Builder =
                    with.with("geo_info", EventProperties.GEO_INFO);

                val builderWithIspINFO: EventProperties.Builder =
                    builderWithISPINFO.with("isp_info", EventProperties.ISP_INFO);

                val builderWithIPADDRESSHASH: EventProperties.Builder =
                    builderWithIspINFO.with("ip_address", EventProperties.IP_ADDRESS_HASH);
                val adInfo: PageAdInfo = page.c
                val withADUNIT1: EventProperties.Builder =
                    builderWithIPADDRESSHASH.with("dfp_adUnit1", adInfo.a);
                val b: String? = adInfo.b
                val withTYPE: EventProperties.Builder =
                    if (b != null) withADUNIT1.with("type", b) else withADUNIT1;

                val builderWithSPORTS: EventProperties.Builder =
                    withTYPE.with("channel", "sport");

                // A non-null article name is nested as its own built properties object, so name X
                // gives article={name=X}.
                val articleName: String? = adInfo.c.a
                val builderWithNAME: EventProperties.Builder =
                    if (articleName != null) builderWithSPORTS.with(
                        "article",
                        EventProperties.Builder().with("name", articleName).build()
                    ) else builderWithSPORTS;
                return welredor.trackPage(builderWithNAME.build(), page.a, page.b, null)
            }

            14 -> {
                (((this.target as TelemetryHub).source as NotificationHolder).e as ImageTarget).pause()
                return Unit
            }

            15 -> {
                // Returns the number of loaded pages.
                return ((this.target as gxc) as LoadedState).pages.size
            }

            16 -> {
                (this.target as OnBackPressedDispatcherOwner).onBackPressedDispatcher.onBackPressed()
                return Unit
            }

            18 -> {
                return hr8.l(this.target as hr8)
            }

            19 -> {
                val owner: ViewModelState = this.target as ViewModelState
                owner.events.tryEmit(HostResumed.a)
                // HostResumed is emitted either way. Only when the state is not yet loaded is the
                // loading UI shown and ViewModelStateLoad started in the view-model scope.
                if (!(owner.state.value is LoadedState)) {
                    owner.uiState.value = LoadingUiState.g
                    UtilityHelpers.startCoroutineWithDefaults(owner.viewModelScope, null, null, ViewModelStateLoad(owner, null, 0.toByte()), 3)
                }
                return Unit
            }

            21 -> {
                // Variants 21 to 23 only build error-message strings, and each takes the name from
                // a different field of its target type.
                return "Failed to deserialize preference " + ((this.target as ReactionsClient).d as String)
            }

            22 -> {
                return "Failed to serialize preference " + (this.target as lv8).name
            }

            23 -> {
                return "Failed to deserialize preference " + ((this.target as AdSdkManager).first as String)
            }

            24 -> {
                // Returns the target itself, unchanged.
                return (this.target as TelemetryHub)
            }

            25 -> {
                // The value is reduced to two levels: 1.0 or more gives 1f, and anything less,
                // such as 0.5, gives 0.3f.
                val f: Float = (this.target as () -> Float).invoke()
                return if (f >= 1.0f) {
                    1f
                } else {
                    0.3f
                }
            }

            // The okio classpath-roots role that took every other variant is set aside (SwitchTask.library.kt).
            else -> throw NoWhenBranchMatchedException()


        }
    }
}
