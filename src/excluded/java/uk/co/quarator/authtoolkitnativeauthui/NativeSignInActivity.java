package uk.co.quarator.authtoolkitnativeauthui;

import android.os.Bundle;
import android.view.View;

import java.util.WeakHashMap;

import unnamed.BaseComposeActivity;
import unnamed.ClassReflector;
import unnamed.ContentHost;
import unnamed.CreationExtras;
import unnamed.CreationExtrasHelper;
import unnamed.DispatchLambda;
import unnamed.EdgeToEdgeHelper;
import unnamed.InsetsHelper;
import unnamed.NotificationBuilderHelper;
import unnamed.Preconditions;
import unnamed.RestartableComposableLambda;
import unnamed.SharedHelpers;
import unnamed.SignInDependencies;
import unnamed.SignInFactory;
import unnamed.SignInModel;
import kotlin.reflect.KClass;
import unnamed.TypeNames;
import unnamed.ViewModelStore;
import unnamed.Views;

/**
 * Native sign-in screen. It needs SharedHelpers.sharedInstance to be set, or it closes at once.
 */
public final class NativeSignInActivity extends BaseComposeActivity {
    public static final int NO_FLAGS = 0;
    public SignInModel signInViewModel;

    @Override
    public final void onCreate(Bundle bundle) {
        // Edge-to-edge styling is applied before super.onCreate.
        EdgeToEdgeHelper.apply(this, null, 3);
        super.onCreate(bundle);
        try {
            SignInDependencies signInDependencies = SharedHelpers.sharedInstance;
            if (signInDependencies == null) {
                // A plain Exception, caught below like every other setup failure.
                throw new Exception("Not initialised");
            }
            SignInFactory signInFactory = new SignInFactory(signInDependencies);
            ViewModelStore viewModelStore = getViewModelStore();
            CreationExtras viewModelCreationExtras = CreationExtrasHelper.getViewModelCreationExtras(this);
            // These calls throw NullPointerException if the store or the extras are null.
            viewModelStore.getClass();
            viewModelCreationExtras.getClass();
            NotificationBuilderHelper viewModelProvider = new NotificationBuilderHelper(viewModelStore, signInFactory, viewModelCreationExtras);
            KClass descriptor = ClassReflector.adapterFactory.createTracker(SignInModel.class);
            String extractText = TypeNames.extractText(descriptor);
            if (extractText == null) {
                throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
            }
            // The key has the form "androidx.lifecycle.ViewModelProvider.DefaultKey:" plus the
            // class name, so repeated lookups in this store return the same instance.
            this.signInViewModel = (SignInModel) viewModelProvider.getOrCreate(descriptor, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(extractText));
        } catch (Exception e) {
            // On failure the activity closes before any content or insets listener is attached.
            finish();
            return;
        }
        ContentHost.setContent(this, new RestartableComposableLambda(1724179556, true, new DispatchLambda(this, (byte) 8)));
        // The insets listener goes on the android.R.id.content view.
        View view = findViewById(android.R.id.content);
        Preconditions listener = new Preconditions((byte) 7);
        WeakHashMap viewRegistry = Views.viewRegistry;
        InsetsHelper.setInsetsListener(view, listener);
    }
}
