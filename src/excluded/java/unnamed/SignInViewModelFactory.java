/*
 * Supplies SignInViewModel instances to the lifecycle ViewModel provider. Each model gets the
 * player info, enabled flag and auto sign-in option fixed at construction. The requested class is
 * ignored, so every call yields a SignInViewModel.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import uk.co.quarator.authtoolkitshared.AutoSignInOption;

public final class SignInViewModelFactory implements ViewModelProvider.Factory {
    public final boolean enabled;
    public final PlayerInfo playerInfo;
    public final AutoSignInOption signInOption;

    public SignInViewModelFactory(PlayerInfo playerInfo, boolean z, AutoSignInOption signInOption) {
        this.playerInfo = playerInfo;
        this.enabled = z;
        this.signInOption = signInOption;
    }

    @Override
    public final ViewModel create(Class cls) {
        return new SignInViewModel(this.playerInfo, this.enabled, this.signInOption);
    }
}
