package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import uk.co.quarator.authtoolkit.accountlinking.alexa.AppToAppLinkingActivity

/**
 * The Alexa linking screen's navigation graph (ComposeLambda6 kind 1 hands it to the NavHost
 * whose start is "alexa_landing_page"): the one route the code names, the landing page. The page's
 * own body is not shown: it shows progress while linking is in progress, else its Continue button,
 * whose click is the landing page's Continue action (SwitchFunction12 kind 10: opens the Alexa app
 * or web link, or shows the no-browser dialog through [dialogVisible]). Its back action (kind 11)
 * is the top bar's. The navigation controller is kept for the graph's routes.
 */
class ListenerStub2(
    @JvmField val linkState: AccountLinkingState,
    @JvmField val navController: NavHostController,
    @JvmField val activity: AppToAppLinkingActivity,
    @JvmField val dialogVisible: State<Any?>,
    @Suppress("unused") private val kind: Byte,
) : (NavGraphBuilder) -> Unit {
    override fun invoke(builder: NavGraphBuilder) {
        builder.composable(LANDING_PAGE) {
            Column(
                modifier = Modifier.fillMaxSize().padding(16.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                if (linkState == LinkingInProgressState) {
                    CircularProgressIndicator()
                } else {
                    Button(onClick = { SwitchFunction12(activity, dialogVisible, 10.toByte()).invoke(CONTINUE) }) {
                        Text(CONTINUE)
                    }
                }
            }
        }
    }

    private companion object {
        const val LANDING_PAGE = "alexa_landing_page"

        /** The button's label, as the Continue action tracks it. */
        const val CONTINUE = "Continue"
    }
}
