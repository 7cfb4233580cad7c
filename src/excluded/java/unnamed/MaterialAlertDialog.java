/*
 * Builds a dialog styled from the current theme. The constructor reads four inset sizes, a
 * background colour and, on newer API levels, the platform dialog corner radius, then prepares a
 * shaped background drawable. create builds the dialog, copies the decor view's elevation onto the
 * drawable, installs it inside an InsetDrawable and attaches a touch listener given the same
 * insets. The setter overrides return this builder so calls can be chained.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.os.Build;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;

public final class MaterialAlertDialog extends DialogBuilder {
    public final ShapeBackgroundDrawable backgroundDrawable;
    public final Rect insets;

    public MaterialAlertDialog(Context context, int themeResId) {
        // The theme id passed on is resolved from the original context, not the wrapped one.
        super(wrapContext(context), resolveTheme(context, themeResId));
        Context context2 = getContext();
        Resources.Theme theme = context2.getTheme();
        int[] attrs = StyleableAttrs.materialAlertDialog;
        // The theme checks run against the wrapped context with the same attribute and style ids
        // used for every styled read below.
        MathUtils2.verifyMaterialTheme(context2, null, 2130968629, 2132017584);
        MathUtils2.verifyTextAppearance(context2, null, attrs, 2130968629, 2132017584, new int[0]);
        TypedArray obtainStyledAttributes = context2.obtainStyledAttributes(null, attrs, 2130968629, 2132017584);
        // Each inset falls back to a dimension resource when the styled attribute is absent.
        int dimensionPixelSize = obtainStyledAttributes.getDimensionPixelSize(2, context2.getResources().getDimensionPixelSize(2131166286));
        int dimensionPixelSize2 = obtainStyledAttributes.getDimensionPixelSize(3, context2.getResources().getDimensionPixelSize(2131166287));
        int dimensionPixelSize3 = obtainStyledAttributes.getDimensionPixelSize(1, context2.getResources().getDimensionPixelSize(2131166285));
        int dimensionPixelSize4 = obtainStyledAttributes.getDimensionPixelSize(0, context2.getResources().getDimensionPixelSize(2131166284));
        // Recycled as soon as the four values are read; the colour needs a second TypedArray
        // later.
        obtainStyledAttributes.recycle();
        int layoutDirection = context2.getResources().getConfiguration().getLayoutDirection();
        // Layout direction 1 is right-to-left and swaps the horizontal sides. Normally index 2
        // gives the left inset and index 1 the right; in right-to-left the two are reversed. Top
        // and bottom come from indices 3 and 0.
        this.insets = new Rect(layoutDirection == 1 ? dimensionPixelSize3 : dimensionPixelSize, dimensionPixelSize2, layoutDirection != 1 ? dimensionPixelSize3 : dimensionPixelSize, dimensionPixelSize4);
        String canonicalName = MaterialAlertDialog.class.getCanonicalName();
        TypedValue colorValue = ViewRefresher.resolveAttribute(context2.getTheme(), 2130968903);
        // A theme missing this colour attribute is a configuration error, reported with the class
        // name and the attribute's resource name.
        if (colorValue == null) {
            FormatErrors.throwFormatted("%1$s requires a value for the %2$s attribute to be set in your app theme. You can either set the attribute in your theme or update your theme to inherit from Theme.MaterialComponents (or a descendant).",
                    new Object[]{canonicalName, context2.getResources().getResourceName(2130968903)});
            throw null;
        }
        int i2 = colorValue.resourceId;
        // A non-zero resourceId means the attribute points at a colour resource to look up;
        // otherwise data already holds the colour.
        i2 = i2 != 0 ? context2.getColor(i2) : colorValue.data;
        TypedArray obtainStyledAttributes2 = context2.obtainStyledAttributes(null, attrs, 2130968629, 2132017584);
        // Attribute index 4 may override the theme colour as the fill.
        int color = obtainStyledAttributes2.getColor(4, i2);
        obtainStyledAttributes2.recycle();
        ShapeBackgroundDrawable drawable = new ShapeBackgroundDrawable(ShapeModels.builder(context2, null, 2130968629, 2132017584).build());
        drawable.initElevationOverlay(context2);
        drawable.setFillColor(ColorStateList.valueOf(color));
        // The platform dialogCornerRadius attribute exists only from API 28.
        if (Build.VERSION.SDK_INT >= 28) {
            TypedValue typedValue = new TypedValue();
            theme.resolveAttribute(android.R.attr.dialogCornerRadius, typedValue, true);
            float cornerRadius = typedValue.getDimension(getContext().getResources().getDisplayMetrics());
            // Type 5 is TypedValue.TYPE_DIMENSION; other types and negative sizes leave the shape
            // model unchanged.
            if (typedValue.type == 5 && cornerRadius >= 0.0f) {
                drawable.setShapeAppearanceModel(drawable.state.shapeAppearance.withCornerSize(cornerRadius));
            }
        }
        this.backgroundDrawable = drawable;
    }

    // Runs before the superclass constructor, which needs the themed context.
    private static Context wrapContext(Context context) {
        // With no dialog-theme value, i stays 0 and only the first wrapper is returned.
        TypedValue dialogTheme = ViewRefresher.resolveAttribute(context.getTheme(), 2130969492);
        int i = dialogTheme == null ? 0 : dialogTheme.data;
        Context wrapWithTheme = NullableWrapper.wrapWithTheme(context, null, 2130968629, 2132017584);
        return i != 0 ? new ThemedContext(wrapWithTheme, i) : wrapWithTheme;
    }

    // Falls back to the theme's dialog theme attribute when no theme was given.
    private static int resolveTheme(Context context, int themeResId) {
        // Returns 0 when neither the argument nor the theme attribute supplies a theme.
        if (themeResId == 0) {
            TypedValue dialogTheme = ViewRefresher.resolveAttribute(context.getTheme(), 2130969492);
            return dialogTheme == null ? 0 : dialogTheme.data;
        }
        return themeResId;
    }

    @Override
    public final DialogBuilder setCancelableFalse() {
        // Writes the flag directly instead of going through the superclass setter.
        this.params.cancelable = false;
        return this;
    }

    @Override
    public final AppAlertDialog create() {
        AppAlertDialog dialog = super.create();
        Window window = dialog.getWindow();
        View decorView = window.getDecorView();
        ShapeBackgroundDrawable drawable = this.backgroundDrawable;
        if (drawable != null) {
            // Copies the decor view's elevation onto the drawable before it is wrapped.
            drawable.setElevation(decorView.getElevation());
        }
        Rect rect = this.insets;
        // Wrapping in InsetDrawable leaves the stored insets as empty margin around the shaped
        // background.
        window.setBackgroundDrawable(new InsetDrawable(drawable, rect.left, rect.top, rect.right, rect.bottom));
        // The listener receives the same insets rect used for the background.
        decorView.setOnTouchListener(new DialogInsetTouchListener(dialog, rect));
        return dialog;
    }

    @Override
    public final void setMessageText(CharSequence charSequence) {
        this.params.message = charSequence;
    }

    @Override
    public final DialogBuilder setBackground(Drawable drawable) {
        this.params.drawable = drawable;
        return this;
    }

    @Override
    public final DialogBuilder setNeutralButtonText(CharSequence charSequence, DialogInterface.OnClickListener onClickListener) {
        super.setNeutralButtonText(charSequence, onClickListener);
        return this;
    }

    @Override
    public final DialogBuilder setNegativeButtonText(CharSequence charSequence, DialogInterface.OnClickListener onClickListener) {
        super.setNegativeButtonText(charSequence, onClickListener);
        return this;
    }

    /**
     * Plain delegations to the superclass setters that skip this class's overrides.
     */
    public final void callSuperNeutralButton(CharSequence charSequence, DialogInterface.OnClickListener onClickListener) {
        super.setNeutralButtonText(charSequence, onClickListener);
    }

    public final void callSuperNegativeButton(CharSequence charSequence, DialogInterface.OnClickListener onClickListener) {
        super.setNegativeButtonText(charSequence, onClickListener);
    }

    public final void callSuperSetTitle(CharSequence charSequence) {
        // The returned builder is cast and then ignored.
        MaterialAlertDialog builder = (MaterialAlertDialog) super.setTitle(charSequence);
    }

    @Override
    public final DialogBuilder setNegativeButton(int i, DialogInterface.OnClickListener onClickListener) {
        return (MaterialAlertDialog) super.setNegativeButton(i, onClickListener);
    }

    @Override
    public final DialogBuilder setPositiveButton(int i, DialogInterface.OnClickListener onClickListener) {
        return (MaterialAlertDialog) super.setPositiveButton(i, onClickListener);
    }

    @Override
    public final DialogBuilder setTitle(CharSequence charSequence) {
        return (MaterialAlertDialog) super.setTitle(charSequence);
    }

    @Override
    public final DialogBuilder setView(View view) {
        return (MaterialAlertDialog) super.setView(view);
    }

}
