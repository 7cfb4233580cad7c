/*
 * Hosts the video player full screen: when configured and no orientation was already requested it
 * locks the screen to portrait, then places a VideoPlayerFragment carrying the intent's VPID extra
 * into its container, and hides the system bars each time it resumes.
 */
package uk.co.quarator.sport.fullscreenvideo;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import uk.co.quarator.android.sport.R;
import unnamed.BaseActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import unnamed.VideoPlayerFragment;

public final class FullscreenVideoActivity extends BaseActivity {

    public static final int DEFAULT_VALUE = 0;

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Portrait is forced only when the resource flag is set and nothing else has already
        // requested an orientation, so an orientation requested earlier is kept.
        if (getResources().getBoolean(R.bool.config_sportPortraitFullScreen) && getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        setContentView(R.layout.activity_fullscreen_video);

        Intent intent = getIntent();
        // The VPID extra is forwarded unchanged into the fragment arguments; if the intent lacks
        // it, getStringExtra returns null and null is passed on.
        String vpid = intent.getStringExtra("VPID");

        // The fragment manager restores added fragments when the activity is recreated, so the tag
        // lookup stops a second player fragment being added on top of the restored one.
        if (getSupportFragmentManager().findFragmentByTag("Fullscreen_Video_Fragment") == null) {
            Fragment videoPlayerFragment = new VideoPlayerFragment();
            Bundle args = new Bundle();
            args.putString("VPID", vpid);
            videoPlayerFragment.setArguments(args);

            FragmentManager fragmentManager = this.getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(R.id.fullscreen_video_container, videoPlayerFragment, "Fullscreen_Video_Fragment");
            transaction.setPrimaryNavigationFragment(videoPlayerFragment);
            transaction.commit();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        final Window window = getWindow();
        // FLAG_LAYOUT_NO_LIMITS lets the window extend past the screen decorations so the video
        // can fill the whole display.
        window.setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        // Immersive sticky mode: hide the status and navigation bars.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }
}
