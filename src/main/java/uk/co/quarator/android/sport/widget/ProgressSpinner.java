/*
 * A RelativeLayout that centres one ImageView and turns it into a spinning busy indicator.
 * showSpinner fades the whole layout in over 250 ms and starts an endless 800 ms linear rotation
 * of the image about its centre. hideSpinner fades the layout out over 250 ms; when that fade
 * ends, the rotation is cancelled, the flag is cleared and the image is set GONE. The shared state
 * isShowing and fadeOutAnim keeps the two paths apart, and a new show detaches the listener of a
 * pending fade-out. setVisibility and onFinishInflate route visibility into these calls with the
 * light skin.
 */
package uk.co.quarator.android.sport.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Paint;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import uk.co.quarator.android.sport.R;

public class ProgressSpinner extends RelativeLayout {

	ImageView spinnerImage;

	RotateAnimation spinAnimation;

	/**
	 * Set by showSpinner; cleared only when a fade-out ends or when showSpinner cancels a pending
	 * fade-out.
	 */
	boolean isShowing;

	/**
	 * Holds the last fade-out started, so that showSpinner can detach its end listener before
	 * showing again.
	 */
	Animation fadeOutAnim;

	public ProgressSpinner(final Context context, final AttributeSet attrs) {
		super(context, attrs);
		initViews(context);
	}

	public ProgressSpinner(final Context context) {
		super(context);
		initViews(context);
	}

	public ProgressSpinner(final Context context, final AttributeSet attrs, final int defStyle) {
		super(context, attrs, defStyle);
		initViews(context);
	}

	public void hideSpinner() {
		// isShowing stays true until the fade ends, so a second call during the fade starts
		// another fade.
		if (isShowing) {
			final Animation hideAnim = new AlphaAnimation(1, 0);
			// Fill-after keeps the layout at alpha 0 once the fade has finished.
			hideAnim.setFillAfter(true);
			hideAnim.setDuration(250);
			hideAnim.setAnimationListener(new FadeOutListener(this));

			fadeOutAnim = hideAnim;
			startAnimation(hideAnim);
		}
	}

	private class FadeInListener implements Animation.AnimationListener {
		ProgressSpinner target;

		public FadeInListener(final ProgressSpinner source) {
			target = source;
		}

		@Override
		public void onAnimationEnd(final Animation animation) {

		}

		@Override
		public void onAnimationRepeat(final Animation animation) {

		}

		@Override
		public void onAnimationStart(final Animation animation) {
			target.spinnerImage.startAnimation(target.spinAnimation);
		}
	}

	private class FadeOutListener implements Animation.AnimationListener {

		ProgressSpinner target;

		public FadeOutListener(final ProgressSpinner source) {
			target = source;
		}

		@Override
		@TargetApi(Build.VERSION_CODES.HONEYCOMB)
		public void onAnimationEnd(final Animation animation) {

			// The rotation is stopped first, then the flag is cleared, then the image is hidden,
			// so that a later showSpinner starts from a clean state.
			target.spinAnimation.cancel();
			target.isShowing = false;
			// setAlpha(float) exists only from Honeycomb on; older platforms go straight to GONE.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
				target.spinnerImage.setAlpha(0f);
			}
			target.spinnerImage.setVisibility(View.GONE);
		}

		@Override
		public void onAnimationRepeat(final Animation animation) {

		}

		@Override
		@TargetApi(Build.VERSION_CODES.HONEYCOMB)
		public void onAnimationStart(final Animation animation) {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
				target.spinnerImage.setAlpha(1f);
			}
		}

	}

	/** Shows the spinner with the light skin. */
	public void show() {
		showSpinner(1);
	}

	/** Hides the spinner after the given delay in milliseconds (at once for 0). */
	public void hide(final int delayMs) {
		// For example, hide(0) or hide(-5) hides at once. hide(500) posts hideSpinner to the
		// view's queue for 500 ms later, and isShowing is checked only when it runs.
		if (delayMs <= 0) {
			hideSpinner();
		} else {
			postDelayed(new Runnable() {
				@Override
				public void run() {
					hideSpinner();
				}
			}, delayMs);
		}
	}

	/** Shows the spinner with the given skin: 0 for dark, 1 for light. */
	public void showSpinner(final int skin) {
		if (fadeOutAnim != null) {
			// A pending fade-out must not hide the image once it is shown again.
			fadeOutAnim.setAnimationListener(null);
			fadeOutAnim = null;
			// Clearing the flag lets the block below restart the fade-in and rotation even if a
			// fade-out was mid-way.
			isShowing = false;
		}
		if (!isShowing) {
			isShowing = true;
			// Skin values other than 0 and 1 leave the image's current drawable in place.
			switch (skin) {
			case 0:
				spinnerImage.setImageResource(R.drawable.spinner_dark);
				break;
			case 1:
				spinnerImage.setImageResource(R.drawable.spinner_light);
			}

			spinnerImage.setVisibility(View.VISIBLE);
			// setAlpha(float) is looked up at runtime since older platforms lack it
			try {
				// A failed lookup is swallowed, so on older platforms the image's alpha is left as
				// it was.
				ImageView.class.getMethod("setAlpha", float.class).invoke(spinnerImage, 1f);
			} catch (Exception e) {
			}
			spinnerImage.invalidate();

			// The fade animates the whole layout, while the rotation below animates only the
			// image.
			final Animation showAnim = new AlphaAnimation(0f, 1f);
			showAnim.setFillAfter(true);
			showAnim.setDuration(250);
			startAnimation(showAnim);

			// Pivots at 0.5 of the image's own width and height, so it turns about its centre.
			spinAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
					0.5f);
			spinAnimation.setAnimationListener(new FadeInListener(this));
			spinAnimation.setInterpolator(new LinearInterpolator());

			spinAnimation.setRepeatCount(Animation.INFINITE);
			spinAnimation.setDuration(800);
			spinnerImage.startAnimation(spinAnimation);

		}
	}

	public void initViews(final Context context) {
		spinnerImage = new ImageView(context);
		spinnerImage.setImageResource(R.drawable.spinner_dark);

		// setLayerType is looked up at runtime since older platforms lack it
		try {
			ImageView.class.getMethod("setLayerType", int.class, Paint.class).invoke(spinnerImage, 2, null);
		} catch (Exception e) {
		}

		final RelativeLayout.LayoutParams spinnerParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		spinnerParams.addRule(CENTER_IN_PARENT);

		addView(spinnerImage, spinnerParams);
	}

	@Override
	public void onFinishInflate() {

		// A spinner inflated as visible starts spinning at once, with the light skin.
		if (getVisibility() == View.VISIBLE) {
			showSpinner(1);
		}
	}

	@Override
	public void setVisibility(final int visibility) {
		// Any value other than VISIBLE, including INVISIBLE, goes through hideSpinner; repeated
		// VISIBLE calls do nothing while isShowing is true.
		super.setVisibility(visibility);
		if (visibility == View.VISIBLE) {
			showSpinner(1);
		} else {
			hideSpinner();
		}
	}

}
