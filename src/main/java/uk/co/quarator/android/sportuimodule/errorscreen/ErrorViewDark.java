/*
 * A scrolling error panel that inflates view_error_dark and checks that the body text, retry text,
 * title and retry image are all present before it stores them. The constructor reads text
 * appearances from the ErrorViewDark styleable. Setters change the text and visibility of those
 * children. The retry setters also attach the click listener, post a touch-target adjustment and
 * relabel the click action for accessibility.
 */
package uk.co.quarator.android.sportuimodule.errorscreen;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.viewbinding.ViewBindings;

import uk.co.quarator.android.sport.R;

import unnamed.MultiViewBinding;
import unnamed.Preconditions;
import unnamed.TouchTargetRunnable;

/**
 * This custom view gives you a view that you can place on screen to communicate
 * errors to your user. Optionally, you can provide an onclick listener to give
 * your user the option to retry the failed operation.
 */

public final class ErrorViewDark extends ScrollView {

    /**
     * As the casts below use it: first is the body text, second the root layout, third the title,
     * fourth the retry text and fifth the retry image.
     */
    public final MultiViewBinding binding;

    /**
     * Setting any body text also makes the body visible, so a hidden body appears once text is
     * given.
     */
    public void setErrorBodyText(String message) {
        ((TextView) binding.first).setText(message);
        ((TextView) binding.first).setVisibility(VISIBLE);
    }

    public void setErrorBodyText(int messageResId) {
        ((TextView) binding.first).setText(messageResId);
        ((TextView) binding.first).setVisibility(VISIBLE);
    }

    public void setErrorTitle(String message) {
        ((TextView) binding.third).setText(message);
        ((TextView) binding.third).setVisibility(VISIBLE);
    }

    public void setErrorTitle(int messageResId) {
        ((TextView) binding.third).setText(messageResId);
        ((TextView) binding.third).setVisibility(VISIBLE);
    }

    public void setRetryButtonMessage(String message) {
        ((TextView) binding.fourth).setText(message);
        ((TextView) binding.third).setVisibility(VISIBLE);
    }

    public void setRetryButtonMessage(int messageResId) {
        ((TextView) binding.fourth).setText(messageResId);
        ((TextView) binding.third).setVisibility(VISIBLE);
    }

    /**
     * Replaces only the label that accessibility services announce for the retry text's click
     * action.
     */
    public void setRetryButtonAccessibilityAction(String description) {
        ViewCompat.replaceAccessibilityAction((TextView) binding.fourth, AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_CLICK, description, null);
    }

    public void setRetryButtonAccessibilityAction(int resourceId) {
        // The string is resolved through the inflated root's resources before the label is
        // replaced.
        String description = ((ConstraintLayout) binding.second).getResources().getString(resourceId);
        ViewCompat.replaceAccessibilityAction((TextView) binding.fourth, AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_CLICK, description, null);
    }

    public void setRetryOnClickListener(OnClickListener listener) {
        ((TextView) binding.third).setVisibility(VISIBLE);

        final TextView retryButtonText = (TextView) binding.fourth;

        // The minimum touch-target size comes from a dimension resource, so it scales with screen
        // density.
        int pixelSize = retryButtonText.getResources().getDimensionPixelSize(R.dimen.errorViewDark_minTouchTargetSize);
        final View parent = (View) retryButtonText.getParent();
        // The adjustment is posted to the parent's queue, so it runs after the current pass rather
        // than before the retry text is laid out.
        parent.post(new TouchTargetRunnable(retryButtonText, pixelSize, parent, (byte) 1));

        retryButtonText.setOnClickListener(listener);
    }

    /**
     * GONE also frees the space of the retry text and image, unlike INVISIBLE.
     */
    public void setRetryVisibility(boolean isVisible) {
        if (isVisible){
            ((TextView) binding.fourth).setVisibility(VISIBLE);
            ((AppCompatImageView) binding.fifth).setVisibility(VISIBLE);
        } else {
            ((TextView) binding.fourth).setVisibility(GONE);
            ((AppCompatImageView) binding.fifth).setVisibility(GONE);
        }
    }

    public ErrorViewDark(Context context) {
        // The mask 6 has bit 2 set, so no attribute set is used.
        this(context, null, 6);
    }

    public ErrorViewDark(Context context, AttributeSet attributeSet) {
        // The mask 4 lacks bit 2, so the given attribute set is kept.
        this(context, attributeSet, 4);
    }

    // Bit 2 of defaultsMask means attributeSet falls back to its default (null).
    public ErrorViewDark(Context context, AttributeSet attributeSet, int defaultsMask) {
        super(context, (defaultsMask & 2) != 0 ? null : attributeSet, R.attr.errorViewDarkStyle);
        // The same masking is applied again so that obtainStyledAttributes below sees the null
        // too.
        if ((defaultsMask & 2) != 0) {
            attributeSet = null;
        }

        // The layout is inflated without attaching and then added, so the root takes its layout
        // parameters from this view.
        View inflate = LayoutInflater.from(context).inflate(R.layout.view_error_dark, this, false);
        addView(inflate);

        int __binding_errorBodyText = R.id.error_body_text;
        // The four required children are checked in turn, and a missing one leads to the matching
        // else branch.
        TextView errorBodyText = (TextView) ViewBindings.findChildViewById(inflate, R.id.error_body_text);
        if (errorBodyText != null) {
            ConstraintLayout rootView = (ConstraintLayout) inflate;

            int _binding_retryButtonText = R.id.retry_button_text;
            TextView retryButtonText = (TextView) ViewBindings.findChildViewById(inflate, R.id.retry_button_text);
            if (retryButtonText != null) {

                int __binding_errorTitle = R.id.error_title;
                TextView errorTitle = (TextView) ViewBindings.findChildViewById(inflate, R.id.error_title);
                if (errorTitle != null) {

                    int __binding_retryImage = R.id.retry_image;
                    AppCompatImageView retryImage = (AppCompatImageView) ViewBindings.findChildViewById(inflate, R.id.retry_image);
                    if (retryImage != null) {

                        binding = new MultiViewBinding(rootView, errorBodyText, retryButtonText, errorTitle, retryImage, (byte) 2);

                        // Values resolve from the attribute set first, then the errorViewDarkStyle
                        // theme attribute, then the ErrorViewDark style.
                        TypedArray styleAttributes = context.getTheme().obtainStyledAttributes(attributeSet, R.styleable.ErrorViewDark, R.attr.errorViewDarkStyle, R.style.ErrorViewDark);
                        setFillViewport(true);

                        // Each index falls back to a library text appearance when the attribute is
                        // unset.
                        errorBodyText.setTextAppearance(styleAttributes.getResourceId(2, R.style.SportUiModule_SecondaryTextAppearance));
                        errorTitle.setTextAppearance(styleAttributes.getResourceId(0, R.style.SportUiModule_PrimaryTextAppearance));
                        retryButtonText.setTextAppearance(styleAttributes.getResourceId(1, R.style.SportUiModule_RetryTextAppearance));

                        // The TypedArray must be recycled once read; return skips the failure
                        // branches.
                        styleAttributes.recycle();
                        return;
                    }
                    else {
                        // The message names the full resource, for example "Missing required view
                        // with ID: <package>:id/retry_image"; the throw that follows raises
                        // NullPointerException if fail returns.
                        Preconditions.fail("Missing required view with ID: ".concat(inflate.getResources().getResourceName(__binding_retryImage)));
                        throw null;
                    }
                }
                else {
                    Preconditions.fail("Missing required view with ID: ".concat(inflate.getResources().getResourceName(__binding_errorTitle)));
                    throw null;
                }
            }
            else {
                Preconditions.fail("Missing required view with ID: ".concat(inflate.getResources().getResourceName(_binding_retryButtonText)));
                throw null;
            }
        }
        else {
            Preconditions.fail("Missing required view with ID: ".concat(inflate.getResources().getResourceName(__binding_errorBodyText)));
            throw null;
        }
    }
}
