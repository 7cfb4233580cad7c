/*
 * Expanded cast controls screen that also serves as the view given to ExpandedControlsController.
 * onCreate builds the controller from the application's cast component, or finishes at once when
 * casting is disabled, which leaves controller null; every lifecycle method checks for that. The
 * controller is attached in onResume and detached in onPause and onDestroy, and the view methods
 * act on the first button slot, the seek bar and the action bar title.
 */
package uk.co.quarator.cast.toolkit;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;

import com.google.android.gms.cast.framework.media.widget.ExpandedControllerActivity;

import lib.media.android.cast.CastDrawables;
import lib.media.android.cast.CastIds;
import lib.media.android.cast.CastMenus;

public class ExpandedControlsActivity extends ExpandedControllerActivity implements ExpandedControlsView {
   /**
    * Null when casting was disabled at creation.
    */
   private ExpandedControlsController controller;

   @Override
   public void updatePlayState(boolean isPlaying) {
      Drawable drawable;

      if(isPlaying) {
         drawable = getResources().getDrawable(CastDrawables.playingIcon);
      } else {
         drawable = getResources().getDrawable(CastDrawables.stoppedIcon);
      }

      // Slot 0 is the only button this class uses, for play state, clicks and visibility alike.
      getButtonImageViewAt(0).setImageDrawable(drawable);
   }

   @Override
   public void setButtonClickListener(View.OnClickListener clickListener) {
      getButtonImageViewAt(0).setOnClickListener(clickListener);
   }

   @Override
   public void hideButton() {
      // INVISIBLE rather than GONE keeps the slot's space, so the layout does not shift.
      getButtonImageViewAt(0).setVisibility(View.INVISIBLE);
   }

   @Override
   public void hideSeekBar() {
      getSeekBar().setVisibility(View.INVISIBLE);
   }

   @Override
   public void showButton() {
      getButtonImageViewAt(0).setVisibility(View.VISIBLE);
   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);

      // The application must implement CastAppComponentProvider, or this cast throws
      // ClassCastException.
      CastAppComponent appComponent = ((CastAppComponentProvider) getApplication()).getCastAppComponent();

      CastManager castManager      = appComponent.getCastManager();
      ApplicationNameProvider applicationNameProvider = appComponent.getApplicationNameProvider();

      if(!castManager.isEnabled()) {
         // finish does not stop the rest of the lifecycle from running, which is why later methods
         // check controller for null.
         finish();
      } else {
         this.controller = new ExpandedControlsController(this, new ControlsScheduler(), castManager, applicationNameProvider);
      }
   }

   @Override
   public boolean onCreateOptionsMenu(Menu menu) {
      getMenuInflater().inflate(CastMenus.expandedControls, menu);

      if(controller != null) {
         // The menu is inflated first so the media route item exists when the controller sets it
         // up.
         controller.setUpMediaRouteButton(this, menu, CastIds.mediaRouteItem);
      }

      return super.onCreateOptionsMenu(menu);
   }

   @Override
   protected void onDestroy() {
      if(controller != null) {
         controller.detach();
      }

      super.onDestroy();
   }

   @Override
   protected void onPause() {
      if(controller != null) {
         controller.detach();
      }

      super.onPause();
   }

   @Override
   protected void onResume() {
      // super runs first here, while onPause and onDestroy detach before calling super, so the
      // controller is attached only between resume and pause.
      super.onResume();

      if(controller != null) {
         controller.attach();
      }
   }

   @Override
   public void onWindowFocusChanged(boolean hasFocus) {
      super.onWindowFocusChanged(hasFocus);

      int uiOptions = getWindow().getDecorView().getSystemUiVisibility();

      // Clear the hide-navigation, fullscreen and immersive-sticky flags.
      int newUiOptions = uiOptions & ~2;

      // Each further bit is cleared only from the SDK level in its check onward; on older levels
      // it is left as it was.
      if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
         newUiOptions &= ~4;
      }

      if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
         newUiOptions &= ~4096;
      }

      getWindow().getDecorView().setSystemUiVisibility(newUiOptions);
      // Also turns off the activity's immersive setting once the flags are cleared.
      setImmersive(false);
   }

   @Override
   public void showTitle(String title) {
      getSupportActionBar().setTitle(title);
   }


}
