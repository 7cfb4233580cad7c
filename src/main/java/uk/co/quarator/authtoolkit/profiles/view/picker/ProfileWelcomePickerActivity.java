/*
 * A Compose activity for the profile welcome picker. onCreate obtains two view models from the
 * activity's ViewModelStore, each through a DependencyFactory built on a dependency object held in
 * ProfileDependencyRegistry. If any step throws, the activity finishes without setting content;
 * otherwise content comes from a ProfileWelcomePickerContent lambda. renderContent draws the page
 * scaffold, and handleResult closes the activity for each known PickerResult.
 */
package uk.co.quarator.authtoolkit.profiles.view.picker;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import android.os.Bundle;
import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KClass;

import unnamed.AuthToolkitUtils;
import unnamed.ColorValue;
import androidx.compose.runtime.Composer;
import androidx.compose.material3.TopAppBarColors;
import unnamed.ContentDefaults;
import unnamed.CreateProfileViewModel;
import unnamed.DependencyFactory;
import unnamed.EdgeToEdgeHelper;
import unnamed.MapMerger;
import unnamed.ExceptionUtils;
import unnamed.PageScaffold;
import unnamed.PickerResult;
import unnamed.ProfileDependencies;
import unnamed.ProfileDependencyRegistry;
import unnamed.ProfileWelcomePickerContent;
import unnamed.ProfileWelcomePickerViewModel;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.activity.SystemBarStyle;
import unnamed.WindowHelper;

public final class ProfileWelcomePickerActivity extends ComponentActivity {
    public static final int NO_FLAGS = 0;
    /**
     * onCreate assigns this before content is set; if onCreate bails out early, it is not assigned
     * there.
     */
    public CreateProfileViewModel navigationViewModel;
    public ProfileWelcomePickerViewModel pickerViewModel;

    /** The picker's view model; the screen content reads it under this name. */
    public final ProfileWelcomePickerViewModel getProfileWelcomePickerViewModel() {
        return pickerViewModel;
    }

    /** The create-profile view model; the screen content reads it under this name. */
    public final CreateProfileViewModel getCreateProfileViewModel() {
        return navigationViewModel;
    }

    public final void renderContent(int i, Composer composer) {
        composer.startRestartGroup(1517145287);
        // Adds 4 when the composer reports this activity changed, and 2 otherwise. With i = 0 and
        // no change, $changed is 2, so ($changed & 3) != 2 is false and the first argument to
        // shouldExecute is false.
        int $changed = i | (composer.changed(this) ? 4 : 2);
        if (composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            float height = ContentDefaults.height;
            TopAppBarColors colors = ContentDefaults.colors(ColorValue.surface, 0L, 0L, 0L, 0L, composer, 62);
            PageScaffold.draw(AuthToolkitUtils.bodyTextStyle, null, ComposableLambdaKt.rememberComposableLambda(-1867123187, true, new ProfileWelcomePickerContent(this, (byte) 1), composer, 54), AuthToolkitUtils.captionTextStyle, 0.0f, null, colors, composer, 3462, 178);
        } else {
            // Skipping leaves the previous content of this group in place.
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        // A scope is registered for restart only when the composer returns one; the callback
        // carries this activity and the original i.
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((Function2) new ProfileWelcomePickerContent(this, i));
        }
    }

    public final void handleResult(PickerResult pickerResult) {
        // finish() runs before the ordinal check, so an unexpected ordinal still closes the
        // activity before throwNoWhenBranchMatched is reached.
        finish();
        // Every known result only closes the picker.
        int ordinal = pickerResult.ordinal();
        if (ordinal != 0 && ordinal != 1 && ordinal != 2 && ordinal != 3) {
            ExceptionUtils.throwNoWhenBranchMatched();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Edge-to-edge and window setup run before super.onCreate, with a dark system bar style
        // whose scrim argument is 0.
        androidx.activity.EdgeToEdge.enable(this, SystemBarStyle.dark(0));
        WindowHelper.configure(getWindow());
        super.onCreate(bundle);
        try {
            // A null dependency object becomes an IllegalStateException, which the catch below
            // turns into finish().
            ProfileDependencies profileDependencies = ProfileDependencyRegistry.fallbackHandler;
            if (profileDependencies == null) {
                throw new IllegalStateException("Not initialised");
            }
            // The picker factory is built with byte 1, the create-profile factory below with byte
            // 0.
            DependencyFactory dependencyFactory = new DependencyFactory(profileDependencies, (byte) 1);
            ViewModelStore viewModelStore = getViewModelStore();
            CreationExtras viewModelCreationExtras = getDefaultViewModelCreationExtras();
            // getClass() works as a null check: a null store or extras throws
            // NullPointerException, which is also caught below.
            viewModelStore.getClass();
            viewModelCreationExtras.getClass();
            ViewModelProvider viewModelProvider = new ViewModelProvider(viewModelStore, dependencyFactory, viewModelCreationExtras);
            KClass descriptor = Reflection.getOrCreateKotlinClass(ProfileWelcomePickerViewModel.class);
            String extractText = descriptor.getQualifiedName();
            if (extractText != null) {
                // The key is the ViewModelProvider default-key prefix plus the qualified class
                // name, so repeated calls on the same store return the same instance, kept by the
                // store across configuration changes.
                this.pickerViewModel = (ProfileWelcomePickerViewModel) viewModelProvider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(extractText), descriptor);
                // The second view model uses a different registry entry, cachedHandler, and fails
                // the same way when it is null.
                ProfileDependencies profileDependencies2 = ProfileDependencyRegistry.cachedHandler;
                if (profileDependencies2 == null) {
                    throw new IllegalStateException("Not initialised");
                }
                DependencyFactory dependencyFactory2 = new DependencyFactory(profileDependencies2, (byte) 0);
                ViewModelStore viewModelStore2 = getViewModelStore();
                CreationExtras viewModelCreationExtras2 = getDefaultViewModelCreationExtras();
                viewModelStore2.getClass();
                viewModelCreationExtras2.getClass();
                ViewModelProvider viewModelProvider2 = new ViewModelProvider(viewModelStore2, dependencyFactory2, viewModelCreationExtras2);
                KClass descriptor2 = Reflection.getOrCreateKotlinClass(CreateProfileViewModel.class);
                String extractText2 = descriptor2.getQualifiedName();
                if (extractText2 != null) {
                    this.navigationViewModel = (CreateProfileViewModel) viewModelProvider2.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(extractText2), descriptor2);
                } else {
                    throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                }
            } else {
                throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
            }
        } catch (Exception e) {
            finish();
            return;
        }
        // setContent receives the lambda built with (byte) 0, while renderContent builds its
        // scaffold body with (byte) 1.
        ComponentActivityKt.setContent(this, null, (Function2) new ComposableLambdaImpl(-388469694, true, new ProfileWelcomePickerContent(this, (byte) 0)));
    }
}
