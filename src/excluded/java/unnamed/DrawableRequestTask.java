/*
 * Builds a FadingDrawable from the target's current drawable and the request's placeholder, then
 * hands it to the target's success or error callback according to the request's result type.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public final class DrawableRequestTask implements ImageRequest {
    public final DrawableView target;
    public final PageContentProvider request;
    public final int durationMillis;

    public DrawableRequestTask(DrawableView target, PageContentProvider request, int durationMillis) {
        this.target = target;
        this.request = request;
        this.durationMillis = durationMillis;
        // A zero or negative duration is passed to Preconditions2.fail at construction.
        if (durationMillis <= 0) {
            Preconditions2.fail("durationMillis must be > 0.");
        }
    }

    @Override
    public final void execute() {
        Drawable drawable1 = this.target.getDrawable();
        ImagePainter placeholder = this.request.getConfig();
        Drawable drawable2 = null;
        if (placeholder != null) {
            // The placeholder is converted with the target view's resources; with no config, the
            // second drawable stays null.
            drawable2 = AppUtils.toDrawable(placeholder, this.target.getView().getResources());
        }

        PageContentProvider provider = this.request;
        PageRequest session = provider.getSession();
        ScaleMode scale = session.scale;
        boolean errorPlaceholderExists = false;
        // The last FadingDrawable flag is false only for a FetchSuccess whose cached field is
        // true: a cached success gives false, while an uncached success or a FetchFailure gives
        // true.
        if (this.request instanceof FetchSuccess index) {
            if (!index.cached) {
                errorPlaceholderExists = true;
            }
        } else {
            errorPlaceholderExists = true;
        }
        int durationMillis = this.durationMillis;
        FadingDrawable wrapper = new FadingDrawable(drawable1, drawable2, scale, durationMillis, errorPlaceholderExists);
        if (this.request instanceof FetchSuccess) {
            this.target.onSuccess(AppUtils.wrapDrawable(wrapper));
        } else if (this.request instanceof FetchFailure) {
            this.target.onError(AppUtils.wrapDrawable(wrapper));
        } else {
            MultiRoleHandler.throwUnsupported();
        }
    }
}
