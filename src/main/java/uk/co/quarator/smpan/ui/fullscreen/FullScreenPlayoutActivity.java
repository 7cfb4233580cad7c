/*
 * Full-screen playout activity. onCreate applies a theme from the intent, inflates the layout and
 * sets up system UI hiding anchored to the player container. It then builds a
 * FullScreenPlayoutController from the intent's serialized mode, a shared player facade, this
 * activity, the container and a system UI control plugin. Later lifecycle calls act through that
 * controller. Back is passed to the mode, stop pauses the player while the controller is active,
 * and destroy detaches the mode. Destroy also removes the controller's listeners from the player
 * and closes full-screen navigation.
 */
package uk.co.quarator.smpan.ui.fullscreen;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import uk.co.quarator.android.sport.R;
import uk.co.quarator.smpan.ui.systemui.SystemUIControlPluginFactory;

import androidx.fragment.app.FragmentActivity;
import unnamed.FullScreenNavigationController;
import unnamed.FullScreenPlayoutController;
import unnamed.ImageTarget;
import unnamed.JsonUtils;
import unnamed.ModeFactory;
import unnamed.NavigationListener;
import unnamed.PlayerPlugin;
import unnamed.SystemUiHider;
import unnamed.SystemUiHiderImpl;
import unnamed.VisibilityListener;

public class FullScreenPlayoutActivity extends FragmentActivity {

    /**
     * Flags for use system UI hider
     */
    private static final int HIDER_FLAGS = 6;

    private SystemUiHider mSystemUiHider;
    private FullScreenPlayoutController fullScreenPlayoutController;

    private void applyThemeFromIntent() {
        // -1 means there is no theme extra, and the activity then keeps its default theme.
        int theme = getIntent().getIntExtra("theme", -1);
        if (theme != -1) setTheme(theme);
    }


    public ModeFactory getMode() {
        // getSerializableExtra returns null when the extra is missing, and that null goes straight
        // to the controller.
        return (ModeFactory) getIntent().getSerializableExtra("modefactory");
    }

    @Override
    public boolean isInMultiWindowMode() {
        return super.isInMultiWindowMode();
    }

    public void lockToLandscape() {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
    }

    @Override
    public void onBackPressed() {
        FullScreenPlayoutController controller = this.fullScreenPlayoutController;
        // Back handling is left wholly to the mode; super.onBackPressed is not called, so the
        // activity does not finish here on its own.
        controller.mode.back(controller.smp, controller.activity, controller.isActive);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must run before super.onCreate and setContentView so the inflated views pick up the
        // theme.
        applyThemeFromIntent();

        super.onCreate(savedInstanceState);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_OVERSCAN);
        setContentView(R.layout.activity_full_screen_playout);

        final View controlsView = findViewById(R.id.full_screen_device_media_player_container);

        // The hider is anchored to the player container, and that same container reports
        // visibility changes through a VisibilityListener wrapping the hider.
        SystemUiHiderImpl systemUiHider = new SystemUiHiderImpl();
        systemUiHider.anchorView = controlsView;
        VisibilityListener visibilityListener = new VisibilityListener(systemUiHider);
        // LAYOUT_HIDE_NAVIGATION | LAYOUT_FULLSCREEN
        systemUiHider.showFlags = 1536;
        // LOW_PROFILE | HIDE_NAVIGATION
        systemUiHider.hideFlags = 3;
        mSystemUiHider = systemUiHider;
        controlsView.setOnSystemUiVisibilityChangeListener(visibilityListener);

        ViewGroup fullScreenDeviceMediaPlayerContainer = (ViewGroup) findViewById(R.id.full_screen_device_media_player_container);

        PlayerPlugin[] controlPlugins = new PlayerPlugin[]{new SystemUIControlPluginFactory()};

        // Built last, once the layout exists. onBackPressed, onStop and onDestroy all dereference
        // this field, so they rely on onCreate having finished.
        fullScreenPlayoutController = new FullScreenPlayoutController(getMode(), JsonUtils.smpFacade, this, fullScreenDeviceMediaPlayerContainer, controlPlugins);

    }

    @Override
    public void onStop() {
        super.onStop();
        FullScreenPlayoutController controller = this.fullScreenPlayoutController;
        // Pausing only while active leaves a player that this screen is not driving untouched.
        if (controller.isActive) {
            controller.smp.pause();
        }
    }

    @Override
    public void onDestroy(){
        super.onDestroy();
        FullScreenPlayoutController controller = this.fullScreenPlayoutController;
        ImageTarget smp = controller.smp;
        if (smp != null) {
            controller.mode.detach(smp, controller.isActive);
            smp.removeUnpreparedListener(controller.unpreparedListener);
            smp.removeStoppingListener(controller.stoppingListener);
            smp.removeMetadataListener(controller.metadataListener);
            // The listener is removed before fullScreenClosed is called, so it is no longer in the
            // list when the close is signalled.
            FullScreenNavigationController navigationController = smp.fullScreenNavigationController();
            NavigationListener navigationListener = controller.navigationListener;
            navigationController.listeners.remove(navigationListener);
            smp.fullScreenNavigationController().fullScreenClosed();
        }
    }

}
