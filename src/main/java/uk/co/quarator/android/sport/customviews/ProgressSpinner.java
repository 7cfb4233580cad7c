/*
 * A RelativeLayout holding one centred ImageView that shows a spinning drawable. show fades the
 * layout in and starts an endlessly repeating rotation on the image. hide fades the layout out
 * and, when the fade ends, cancels the rotation; the rotation's end listener then hides the image
 * and clears isShowing. isShowing gates both methods: show does nothing while it is set, and hide
 * does nothing unless it is set. setVisibility drives the pair, so VISIBLE restarts show with the
 * light drawable and any other value calls hide.
 */
package uk.co.quarator.android.sport.customviews;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import java.lang.reflect.Method;

import uk.co.quarator.android.sport.R;

public class ProgressSpinner extends RelativeLayout {
    private ImageView spinnerImage;
    /**
     * Set by show and cleared only by the rotation's end listener or by setVisibility(VISIBLE). It
     * stops repeated show calls from stacking animations.
     */
    private boolean isShowing;
    private RotateAnimation rotateAnimation;

    public ProgressSpinner(Context context) {
        super(context);
        this.initView(context);
    }

    public ProgressSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.initView(context);
    }

    public ProgressSpinner(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.initView(context);
    }

    public void hide() {
        if(this.isShowing) {
            Animation anim = new AlphaAnimation(1.0F, 0.0F);
            // Fill-after keeps the layout at alpha 0 once the 250 ms fade finishes, instead of
            // snapping back to opaque.
            anim.setFillAfter(true);
            anim.setDuration(250L);
            anim.setAnimationListener(new Animation.AnimationListener() {
                public void onAnimationEnd(Animation animation) {
                    // A fade-out cleared by setVisibility(VISIBLE) leaves the new spinner running.
                    if(ProgressSpinner.this.getAnimation() == animation && ProgressSpinner.this.rotateAnimation != null) {
                        ProgressSpinner.this.rotateAnimation.cancel();
                        ProgressSpinner.this.spinnerImage.clearAnimation();
                    }

                }

                public void onAnimationRepeat(Animation animation) {
                }

                public void onAnimationStart(Animation animation) {
                }
            });
            this.startAnimation(anim);
        }

    }

    /**
     * color selects the drawable: 0 is dark and 1 is light. Any other value keeps the current
     * image, which starts as dark from initView.
     */
    public void show(int color) {
        if(!this.isShowing) {
            this.isShowing = true;
            switch(color) {
                case 0:
                    this.spinnerImage.setImageResource(R.drawable.spinner_dark);
                    break;
                case 1:
                    this.spinnerImage.setImageResource(R.drawable.spinner_light);
            }

            this.spinnerImage.setVisibility(VISIBLE);

            // setAlpha(float) is invoked reflectively; failures are ignored
            try {
                Class<ImageView> imageViewClass = ImageView.class;
                Method setAlpha = imageViewClass.getMethod("setAlpha", new Class[]{Float.TYPE});
                // Restores full alpha, since the rotation's end listener sets it to 0 when a
                // previous spin stops.
                setAlpha.invoke(this.spinnerImage, new Object[]{Float.valueOf(1.0F)});
            } catch (Exception e) {
            }

            this.spinnerImage.invalidate();
            // Fading the whole layout in also replaces any fill-after fade-out left by hide.
            AlphaAnimation fadeIn = new AlphaAnimation(0.0F, 1.0F);
            fadeIn.setFillAfter(true);
            fadeIn.setDuration(250L);
            this.startAnimation(fadeIn);
            // Pivot types of 1 are relative to the image itself, so it spins about its centre. The
            // linear interpolator, infinite repeat and 800 ms per turn give a constant speed.
            this.rotateAnimation = new RotateAnimation(0.0F, 360.0F, 1, 0.5F, 1, 0.5F);
            this.rotateAnimation.setAnimationListener(new Animation.AnimationListener() {
                // With infinite repeats this runs only when the rotation is cancelled or cleared.
                // It resets the image to transparent and GONE so that the next show can run.
                public void onAnimationEnd(Animation animation) {
                    try {
                        Class<ImageView> imageViewClass = ImageView.class;
                        Method setAlpha = imageViewClass.getMethod("setAlpha", new Class[]{Float.TYPE});
                        setAlpha.invoke(ProgressSpinner.this.spinnerImage, new Object[]{Float.valueOf(0.0F)});
                    } catch (Exception e) {
                    }

                    ProgressSpinner.this.spinnerImage.setVisibility(GONE);
                    ProgressSpinner.this.spinnerImage.invalidate();
                    ProgressSpinner.this.isShowing = false;
                }

                public void onAnimationRepeat(Animation animation) {
                }

                public void onAnimationStart(Animation animation) {
                }
            });
            this.rotateAnimation.setInterpolator(new LinearInterpolator());
            this.rotateAnimation.setRepeatCount(-1);
            this.rotateAnimation.setDuration(800L);
            this.spinnerImage.startAnimation(this.rotateAnimation);
        }

    }

    /**
     * Called from every constructor to build the single child image, which defaults to the dark
     * drawable.
     */
    public void initView(Context context) {
        this.spinnerImage = new ImageView(context);
        this.spinnerImage.setImageResource(R.drawable.spinner_dark);

        // Hardware layer is requested reflectively; failures are ignored
        try {
            Class<ImageView> imageViewClass = ImageView.class;
            Method setLayerType = imageViewClass.getMethod("setLayerType", new Class[]{Integer.TYPE, Paint.class});
            setLayerType.invoke(this.spinnerImage, new Object[]{Integer.valueOf(2), null});
        } catch (Exception e) {
        }

        // The image is centred in this layout.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        this.addView(this.spinnerImage, params);
    }

    public void onFinishInflate() {
        // A spinner inflated as visible starts spinning at once, using the light drawable.
        if(this.getVisibility() == VISIBLE) {
            this.show(1);
        }

    }

    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // Clearing the layout's animation and forcing isShowing to false makes show restart even
        // while a spin or a fade-out is in progress. Any other visibility goes to hide, which
        // animates only if the spinner is showing.
        if(visibility == VISIBLE) {
            this.clearAnimation();
            this.isShowing = false;
            this.show(1);
        } else {
            this.hide();
        }

    }
}
