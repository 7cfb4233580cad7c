package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import uk.co.quarator.authtoolkit.profiles.view.picker.ProfileWelcomePickerActivity;

/**
 * The welcome picker's themed content (ProfileWelcomePickerContent variant 0 builds it): draws
 * ProfileWelcomeScreen.kt's body, which draws the picker's screen content (ProfileWelcomeRenderer)
 * from the activity's view model. What the original does with the picker state's entries, the
 * controller and the flags is not shown.
 */
public final class ProfileWelcomeBody implements Function2<Composer, Integer, Unit> {
    public final State<?> pickerState;
    public final ProfileWelcomePickerActivity activity;
    public final boolean isProfileEntry;
    public final boolean isCreating;
    public final boolean isError;
    public final HostController controller;
    public final ScreenLayoutSpec screenLayoutSpec;

    public ProfileWelcomeBody(State<?> pickerState, ProfileWelcomePickerActivity activity, boolean isProfileEntry,
            boolean isCreating, boolean isError, HostController controller, ScreenLayoutSpec screenLayoutSpec) {
        this.pickerState = pickerState;
        this.activity = activity;
        this.isProfileEntry = isProfileEntry;
        this.isCreating = isCreating;
        this.isError = isError;
        this.controller = controller;
        this.screenLayoutSpec = screenLayoutSpec;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            ProfileWelcomeScreenKt.profileWelcomeBody(activity, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
