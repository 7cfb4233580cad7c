/*
 * Compose content lambda whose variant byte picks one of three bodies. Variant 0 collects the
 * picker and profile-creation state flows and renders the themed welcome body, variant 1 draws a
 * clickable padded icon, and any other value delegates back to the activity's renderContent. Both
 * composable branches skip to the group end when the composer reports nothing to do.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.runtime.Composer as InternalComposer
import unnamed.FlowStates as StateCollection
import unnamed.ComposeNodeOps as RecomposeFlags
import unnamed.ThemeMode as PreviewMode
import android.content.Context
import kotlin.jvm.functions.Function2
import uk.co.quarator.authtoolkit.profiles.view.picker.ProfileWelcomePickerActivity
import unnamed.ProfileWelcomeClickHandler as PickerActivityAction
import unnamed.ProfileConfirmation as CreateEntry
import unnamed.CreateProfileUiError as ErrorEntry

class ProfileWelcomePickerContent : Function2<Any?, Any?, Any?> {
    /**
     * 0 and 1 select the composable branches in invoke; every other value selects the delegating
     * branch.
     */
    val variant: Byte
    val activity: ProfileWelcomePickerActivity

    /**
     * This constructor always selects variant 2, the branch that calls activity.renderContent.
     */
    constructor(activity: ProfileWelcomePickerActivity, marker: Int) {
        variant = 2
        this.activity = activity
    }

    override fun invoke(
        p1: Any?,
        p2: Any?,
    ): Any? {
        when (variant.toInt()) {
            0 -> {
                val internalComposer = p1 as InternalComposer
                val changed = p2 as Int
                // The low two bits of changed decide whether the body must run; for changed = 2
                // the first argument is false and the second is 0, which lets the composer skip so
                // the else branch calls skipToGroupEnd.
                if (internalComposer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val activity = this.activity
                    val profileWelcomePickerViewModel = activity.profileWelcomePickerViewModel
                    var controller: HostController? = null
                    val pickerState =
                        StateCollection.collectAsState(profileWelcomePickerViewModel.stateFlowSharing, internalComposer, 0)
                    // Masks the screen size class out of screenLayout; large (3) and xlarge (4)
                    // give true, while small and normal give false.
                    val isFoldable = (activity.resources.configuration.screenLayout and 15) >= 3
                    val orientation = activity.resources.configuration.orientation
                    val context = (internalComposer.consume(LocalContext) as Context)
                    // An empty picker list gives null here, so isProfileEntry is false and no host
                    // or controller is remembered.
                    val firstEntry = (pickerState.value as List<*>).firstOrNull()
                    val createProfileViewModel = activity.createProfileViewModel
                    val createState = StateCollection.collectAsState(createProfileViewModel.uiState, internalComposer, 0)
                    val isProfileEntry = firstEntry is ProfileEntry
                    // isCreating and isError come from the type of the collected create state's
                    // current status and are passed unchanged to ProfileWelcomeBody.
                    val isCreating = (createState.value as CreateProfileUiState).status is CreateEntry
                    val isError = (createState.value as CreateProfileUiState).status is ErrorEntry
                    val host: HostState?
                    if (isProfileEntry) {
                        internalComposer.startReplaceGroup(342810138)
                        host = HostRemembering.rememberHost(internalComposer)
                        internalComposer.endGroup(false)
                    } else {
                        internalComposer.startReplaceGroup(2037208827)
                        internalComposer.endGroup(false)
                        host = null
                    }
                    // controller stays null unless a host was remembered above, which happens only
                    // for a profile entry.
                    if (isProfileEntry && host != null) {
                        internalComposer.startReplaceGroup(2037319219)
                        controller = HostStates.rememberController(host, internalComposer)
                        internalComposer.endGroup(false)
                    } else {
                        internalComposer.startReplaceGroup(2037462036)
                        internalComposer.endGroup(false)
                    }
                    // The layout spec combines a fixed false flag, the size-class test, the
                    // current orientation and screen options built from the composition's context.
                    val screenOptions = ScreenOptions(context, 0.toByte())
                    val screenLayoutSpec = ScreenLayoutSpec(
                        false,
                        isFoldable,
                        orientation,
                        screenOptions,
                    )
                    // The welcome body is wrapped in a remembered composable lambda and rendered
                    // inside the theme with neutral colour and dark mode.
                    PreviewTheme.render(
                        PreviewColor.Neutral,
                        PreviewMode.Dark,
                        null,
                        ComposableLambdas.rememberLambda(
                            1426290235,
                            ProfileWelcomeBody(
                                pickerState,
                                activity,
                                isProfileEntry,
                                isCreating,
                                isError,
                                controller,
                                screenLayoutSpec,
                            ),
                            internalComposer,
                        ),
                        internalComposer,
                        3126,
                        4,
                    )
                } else {
                    internalComposer.skipToGroupEnd()
                }
                return Unit
            }

            1 -> {
                val internalComposer = p1 as InternalComposer
                val changed = p2 as Int
                if (internalComposer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val painter = PainterResources.painterResource(2131230937, 0, internalComposer)
                    val tint = Palette.iconTint
                    val colorFilter = TintFilter(tint, 5)
                    val typography = (internalComposer.consume(ThemeLocals.localTheme) as ThemeValues).typography
                    val modifier =
                        Sizing.size(Paddings.padding(Modifier, 16.0f, 0.0f, 0.0f, 0.0f, 14), 30.0f)
                    // The click handler is rebuilt only when the activity instance differs from
                    // the last composition or nothing has been remembered yet; otherwise
                    // recompositions reuse the same PickerActivityAction.
                    val activityChanged = internalComposer.changedInstance(activity)
                    var onClick = internalComposer.rememberedValue()
                    if (activityChanged || onClick === RememberSlots.EMPTY) {
                        onClick = PickerActivityAction(activity, 2.toByte())
                        internalComposer.updateRememberedValue(onClick)
                    }
                    Images.image(
                        painter,
                        null,
                        Clickables.clickable(modifier, false, null, null, onClick as () -> Unit, 15),
                        null,
                        null,
                        0.0f,
                        colorFilter,
                        internalComposer,
                        1572920,
                        56,
                    )
                } else {
                    internalComposer.skipToGroupEnd()
                }
                return Unit
            }

            else -> {
                // p2 is only checked to be an Int; this branch always calls renderContent with
                // flags from updateChangedFlags(1) and returns Unit.
                val internalComposer = p1 as InternalComposer
                p2 as Int
                activity.renderContent(RecomposeFlags.updateChangedFlags(1), internalComposer)
                return Unit
            }
        }
    }

    /**
     * Takes the variant explicitly, so callers choose which branch invoke runs.
     */
    constructor(activity: ProfileWelcomePickerActivity, variant: Byte) {
        this.variant = variant
        this.activity = activity
    }
}
