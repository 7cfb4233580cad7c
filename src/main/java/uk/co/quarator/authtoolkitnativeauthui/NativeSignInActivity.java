/*
 * A Compose activity that builds its SignInModel view model from SharedHelpers.sharedInstance
 * through a SignInFactory. It then sets Compose content and attaches a window-insets listener to
 * the content root. If the dependencies are missing or the view model cannot be obtained, it
 * finishes before any content is set.
 */
package uk.co.quarator.authtoolkitnativeauthui;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambda;

import android.os.Bundle;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.activity.EdgeToEdge;
import androidx.activity.compose.ComponentActivityKt;
import androidx.core.view.ViewCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KClass;
import unnamed.DispatchLambda;
import unnamed.Preconditions;
import unnamed.SharedHelpers;
import unnamed.SignInDependencies;
import unnamed.SignInFactory;
import unnamed.SignInModel;

public final class NativeSignInActivity extends ComponentActivity {
    public static final int NO_FLAGS = 0;
    public SignInModel signInViewModel;

    @Override
    public final void onCreate(Bundle bundle) {
        EdgeToEdge.enable(this);
        super.onCreate(bundle);
        try {
            SignInDependencies signInDependencies = SharedHelpers.sharedInstance;
            if (signInDependencies == null) {
                // A plain Exception, caught below like every other failure in this block, so
                // missing initialisation just closes the activity.
                throw new Exception("Not initialised");
            }
            SignInFactory signInFactory = new SignInFactory(signInDependencies);
            ViewModelStore viewModelStore = getViewModelStore();
            CreationExtras viewModelCreationExtras = getDefaultViewModelCreationExtras();
            // getClass() acts as a null check on the store and extras.
            viewModelStore.getClass();
            viewModelCreationExtras.getClass();
            ViewModelProvider viewModelProvider = new ViewModelProvider(viewModelStore, signInFactory, viewModelCreationExtras);
            KClass descriptor = Reflection.getOrCreateKotlinClass(SignInModel.class);
            String extractText = descriptor.getQualifiedName();
            if (extractText == null) {
                throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
            }
            // Keyed by the default-key prefix plus the qualified name, so the store returns one
            // SignInModel and keeps it across configuration changes.
            this.signInViewModel = (SignInModel) viewModelProvider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(extractText), descriptor);
        } catch (Exception e) {
            finish();
            return;
        }
        ComponentActivityKt.setContent(this, null, (Function2) new ComposableLambdaImpl(1724179556, true, new DispatchLambda(this, (byte) 8)));
        // Looked up after setContent, so the insets listener goes on the content root that now
        // holds the Compose view; the failure path returns before this point.
        View view = findViewById(android.R.id.content);
        Preconditions listener = new Preconditions((byte) 7);
        ViewCompat.setOnApplyWindowInsetsListener(view, listener);
    }
}
