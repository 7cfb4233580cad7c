/*
 * Shows a full-screen bottom sheet for video playback. With a missing vpid or no network it shows
 * an error view; otherwise it starts the player for the vpid and falls back to the generic error
 * through onError. The constructor stores the player options on the holder and runs the whole
 * setup at once. holder.secondary keeps the sheet behavior, and holder.primary supplies the views.
 */
package unnamed;

import uk.co.quarator.android.sport.R;
import android.content.res.Resources;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.ArrayList;

import kotlin.text.StringsKt;

import uk.co.quarator.android.sportuimodule.errorscreen.ErrorViewDark;

public final class ErrorPresenter {

    /**
     * May be null, which selects the generic error.
     */
    public final String vpid;

    public final ComponentBundle component;

    /** The sheet's views, for the error a player failure shows. */
    private final ErrorSheetHolder holder;

    public ErrorPresenter(ComponentBundle component, ErrorSheetHolder holder, String vpid, PlayerOptions options) {
        this.component = component;
        this.vpid = vpid;
        this.holder = holder;
        holder.tertiary = options;
        setupErrorView(holder, options);
    }

    private void setupErrorView(ErrorSheetHolder holder, PlayerOptions options) {
        ArticleState orchestrator = (ArticleState) (Object) component.context;
        ErrorViewHolder errorViewHolder = (ErrorViewHolder) holder.primary;

        BottomSheetBehavior bottomSheet = BottomSheetBehavior.from((ConstraintLayout) errorViewHolder.container);
        // Expanded, with a peek height equal to the screen's pixel height, hideable and skipping
        // the collapsed state, so the sheet goes straight from expanded to hidden.
        bottomSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
        bottomSheet.setPeekHeight(Resources.getSystem().getDisplayMetrics().heightPixels);
        bottomSheet.setHideable(true);
        bottomSheet.setSkipCollapsed(true);

        SheetStateCallback callback = new SheetStateCallback(holder);
        // An equal callback is not added twice.
        bottomSheet.addBottomSheetCallback(callback);
        holder.secondary = bottomSheet;

        ImageView backButton = (ImageView) errorViewHolder.backButton;
        // The back button's handler gets the holder, and its description is read from the back
        // string resource.
        backButton.setOnClickListener(new ClickHandler(holder, (byte) 2));
        String contentDescription = backButton.getContext().getString(R.string.video_player_back);
        contentDescription.getClass();
        backButton.setContentDescription(contentDescription);

        LoadResult result;
        // Choice order: no vpid gives GENERIC even when offline, a vpid with a connection starts
        // playback, and a vpid without one gives NO_NETWORK.
        if (this.vpid == null) {
            NetworkErrorType errorType = NetworkErrorType.GENERIC;
            result = new ErrorResult(new ErrorDetails(errorType));
        } else if (this.component.repository.isConnected()) {
            result = new Vpid(this.vpid);
        } else {
            NetworkErrorType errorType = NetworkErrorType.NO_NETWORK;
            result = new ErrorResult(new ErrorDetails(errorType));
        }

        if (result instanceof ErrorResult) {
            ErrorDetails details = ((ErrorResult)result).reason;
            int titleRes = details.titleRes;
            int bodyRes = details.bodyRes;

            ErrorViewDark errorView = (ErrorViewDark) errorViewHolder.errorView;
            String title = ((CoordinatorLayout) errorViewHolder.coordinator).getResources().getString(titleRes);
            title.getClass();

            errorView.setErrorTitle(title);
            errorView.setErrorBodyText(bodyRes);
            // The binding's own title view is hidden while the error view itself is shown.
            MiscUtils4.hideView((TextView) errorView.binding.titleView);
            MiscUtils4.showView(errorView);
        } else if (result instanceof Vpid) {
            Vpid vpid = (Vpid)result;

            // Wraps this presenter's onError and passes it to setupPlayer as the error callback.
            CaseInvokeFunction onError = new CaseInvokeFunction(0, this, ErrorPresenter.class, "onError", "onError()V", 0, (byte) 27);
            String vpidValue = vpid.getVpid();
            vpidValue.getClass();
            // Strips a leading "vpid:" if present, so "vpid:abc" becomes "abc"; a value without
            // the prefix is passed unchanged.
            orchestrator.setupPlayer(StringsKt.removePrefix(vpidValue, "vpid:"), "", onError, options);
            orchestrator.attachPlayerView((FrameLayout) errorViewHolder.overlay, true);
        } else {
            Assertions.throwUnsupported();
            throw null;
        }
    }

    /** The player could not play the vpid (the media selector has no media for it): the generic error shows, as for a missing vpid. */
    public void onError() {
        // Repeats the error-view steps of setupErrorView with GENERIC details, on the views kept
        // in holder.primary.
        ErrorViewHolder errorViewHolder = (ErrorViewHolder) holder.primary;
        ErrorDetails details = new ErrorDetails(NetworkErrorType.GENERIC);
        ErrorViewDark errorView = (ErrorViewDark) errorViewHolder.errorView;
        errorView.setErrorTitle(((CoordinatorLayout) errorViewHolder.coordinator).getResources().getString(details.titleRes));
        errorView.setErrorBodyText(details.bodyRes);
        MiscUtils4.hideView((TextView) errorView.binding.titleView);
        MiscUtils4.showView(errorView);
    }
}
