package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import java.util.Collections;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import uk.co.quarator.authtoolkit.profiles.view.picker.ProfileWelcomePickerActivity;

/**
 * The welcome picker's themed content (ProfileWelcomePickerContent variant 0 builds it): draws the
 * picker state's entries through ProfileWelcomeScreen.kt's list, rows calling the controller and the
 * activity's view model.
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
            Object value = pickerState.getValue();
            List<?> entries = value instanceof List ? (List<?>) value : Collections.emptyList();
            ProfileWelcomeScreenKt.profileWelcomeBody(entries, controller, activity, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
