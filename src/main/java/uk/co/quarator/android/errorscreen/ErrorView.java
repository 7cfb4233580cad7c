/*
 * A scrolling error screen that inflates a layout holding a primary message, a secondary message,
 * a retry button and a retry icon, keeps them in a binding, and styles their text from theme
 * attributes. The setters write text or a listener into the bound views and make views visible.
 * The constructor throws unless all four views are found, and every setter reads the binding it
 * fills, so the binding is always complete once a setter can run.
 */
package uk.co.quarator.android.errorscreen;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewParent;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import uk.co.quarator.android.sport.R;
import unnamed.ErrorViewBinding;
import unnamed.TouchTargetRunnable;

public final class ErrorView extends ScrollView {
    public final ErrorViewBinding binding;

    public ErrorView(final Context context) {
        this(context, null);
    }

    public ErrorView(final Context context, final AttributeSet set) {
        super(context, set, R.attr.errorViewStyle);
        // Inflated with attachToRoot false and then added by hand, so the layout root becomes this
        // ScrollView's single child.
        final View inflate = LayoutInflater.from(this.getContext()).inflate(R.layout.error_view, this, false);
        this.addView(inflate);
        // Id of the view being looked up, reported if it is missing
        int missingId = R.id.error_message;
        final TextView errorMessage = (TextView)ViewBindings.findChildViewById(inflate, R.id.error_message);
        if (errorMessage != null) {
            // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
            final ConstraintLayout constraintLayout = (ConstraintLayout)inflate;
            // missingId is advanced before each lookup, so a null result reports exactly that
            // view; for example, a missing retry button throws with the name of
            // error_retry_button.
            missingId = R.id.error_secondary_message;
            final TextView textView = (TextView)ViewBindings.findChildViewById(inflate, R.id.error_secondary_message);
            if (textView != null) {
                missingId = R.id.error_retry_button;
                final Button button = (Button)ViewBindings.findChildViewById(inflate, R.id.error_retry_button);
                if (button != null) {
                    missingId = R.id.error_retry_icon;
                    final AppCompatImageView retryIcon = (AppCompatImageView)ViewBindings.findChildViewById(inflate, R.id.error_retry_icon);
                    if (retryIcon != null) {
                        this.binding = new ErrorViewBinding(constraintLayout, errorMessage, textView, button, retryIcon, (byte)4);
                        // Values come from the XML attributes first, then the errorViewStyle theme
                        // attribute, then the Widget_Sport_ErrorView style.
                        final TypedArray typedArray = this.getContext().getTheme().obtainStyledAttributes(set, R.styleable.ErrorView, R.attr.errorViewStyle, R.style.Widget_Sport_ErrorView);
                        // Stretches the content to this view's height when it is shorter, so a
                        // short error layout still fills the screen.
                        this.setFillViewport(true);
                        // Indices 2, 0 and 1 are positions in R.styleable.ErrorView, and each
                        // falls back to the named text appearance when it is unset.
                        errorMessage.setTextAppearance(typedArray.getResourceId(2, R.style.TextAppearance_Sport_ErrorMessage));
                        button.setTextAppearance(typedArray.getResourceId(0, R.style.TextAppearance_Sport_ErrorButton));
                        textView.setTextAppearance(typedArray.getResourceId(1, R.style.TextAppearance_Sport_ErrorSecondary));
                        // Recycled only after all three values are read; the array must not be
                        // used after this.
                        typedArray.recycle();
                        return;
                    }
                }
            }
        }
        // Reached when any of the four lookups returns null; getResourceName turns the id into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    /**
     * Sets the retry button's label and makes the primary message view visible, leaving the
     * button's own visibility unchanged.
     */
    public final void setButtonMessage(final String s) {
        ((Button)this.binding.retryButton).setText(s);
        ((TextView)this.binding.errorMessage).setVisibility(View.VISIBLE);
    }

    public final void setErrorMessage(final String text) {
        ((TextView)this.binding.errorMessage).setText(text);
        ((TextView)this.binding.errorMessage).setVisibility(View.VISIBLE);
    }

    public final void setRetryOnClickListener(final View.OnClickListener onClickListener) {
        ((TextView)this.binding.errorMessage).setVisibility(View.VISIBLE);
        final Button button = (Button)this.binding.retryButton;
        // The minimum touch target size in pixels, passed to TouchTargetRunnable with the button
        // and its parent.
        final int dimensionPixelSize = button.getResources().getDimensionPixelSize(R.dimen.min_touch_target);
        final ViewParent parent = button.getParent();
        ((View)parent).post(new TouchTargetRunnable(button, dimensionPixelSize, (View)parent, (byte)0));
        button.setOnClickListener(onClickListener);
    }

    /**
     * False uses GONE, not INVISIBLE, so the hidden button and icon take up no layout space;
     * they are always toggled together.
     */
    public final void setRetryVisibility(final boolean b) {
        if (b) {
            ((Button)this.binding.retryButton).setVisibility(View.VISIBLE);
            ((AppCompatImageView)this.binding.retryIcon).setVisibility(View.VISIBLE);
            return;
        }
        ((Button)this.binding.retryButton).setVisibility(View.GONE);
        ((AppCompatImageView)this.binding.retryIcon).setVisibility(View.GONE);
    }

    public final void setSecondaryErrorMessage(final String text) {
        ((TextView)this.binding.secondaryMessage).setText(text);
        ((TextView)this.binding.secondaryMessage).setVisibility(View.VISIBLE);
    }
}
