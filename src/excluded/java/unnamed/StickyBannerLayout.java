/*
 * A FrameLayout that wraps an anchor view and keeps it pinned to the top of the window. create
 * sizes the banner from the first ad size scaled by screen density and adds the anchor. It then
 * registers the banner as a scroll listener and a global layout listener on live
 * ViewTreeObservers. Last, it adds a RelativeLayout overlay holding optional header and footer
 * label bars built from the response's layout JSON. Both listener callbacks set the anchor's Y to
 * the negative of the banner's window top, which offsets its position in the window.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.lang.ref.WeakReference;
import java.util.List;

import org.json.JSONObject;

public final class StickyBannerLayout extends FrameLayout implements ViewTreeObserver.OnScrollChangedListener,
        ViewTreeObserver.OnGlobalLayoutListener {
   public View anchorView;
   public final Context context;

   public StickyBannerLayout(Context context) {
      super(context);
      this.context = context;
   }

   /**
    * Builds a centred TextView with white text on black (-1 and -16777216 are opaque white and
    * black, and 17 is Gravity.CENTER). The text, text_size (default 11), padding (default 0) and
    * height (default 15) come from the JSON, and padding and height are converted to px. The view
    * spans the full width and is added to the parent under the given RelativeLayout rule.
    */
   public final void addLabelBar(JSONObject label, RelativeLayout parent, int verticalRule) {
      Context context = this.context;
      TextView textView = new TextView(context);
      textView.setTextColor(-1);
      textView.setBackgroundColor(-16777216);
      textView.setGravity(17);
      textView.setText(label.optString("text", ""));
      textView.setTextSize((float)label.optDouble("text_size", 11.0));
      // The double is truncated before the px conversion (3.7 becomes 3), and the same padding is
      // applied to the top and bottom only.
      int padding = (int)label.optDouble("padding", 0.0);
      DensityHolder holder = DensityHolder.INSTANCE;
      DensityUtil densityUtil = holder.densityUtil;
      padding = DensityUtil.toPx(context, padding);
      textView.setPadding(0, padding, 0, padding);
      // -1 is LayoutParams.MATCH_PARENT.
      byte width = -1;
      int height = (int)label.optDouble("height", 15.0);
      DensityUtil heightDensityUtil = holder.densityUtil;
      height = DensityUtil.toPx(context, height);
      RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, height);
      params.addRule(verticalRule);
      parent.addView(textView, params);
   }

   public static StickyBannerLayout create(Context context, View anchor, AdResponse response) {
      StickyBannerLayout banner = new StickyBannerLayout(context);
      List sizes = response.sizes;
      // When the size list is empty, or resources or display metrics are missing, no layout params
      // are set and the banner keeps its defaults.
      if (!sizes.isEmpty()) {
         Resources resources = context.getResources();
         if (resources != null) {
            DisplayMetrics metrics = resources.getDisplayMetrics();
            if (metrics != null) {
               AdSize size = (AdSize)sizes.get(0);
               // Example: a 320x50 size at density 2.0 gives 640x100 px, and any fractional pixel
               // is dropped by the int cast.
               FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                  (int)((float)size.width * metrics.density), (int)((float)size.height * metrics.density)
               );
               banner.setLayoutParams(params);
            }
         }
      }

      // The anchor is stored before any listener is registered, because both callbacks dereference
      // anchorView.
      banner.anchorView = anchor;
      banner.addView(anchor);
      KeyFormatSerializer keyFormat = AppTime.instance.keyFormat;
      // The listener is attached only when the view held by the weak reference still exists and
      // its observer is alive; otherwise the banner receives no scroll updates.
      ScrollListenerRef scrollRef = new ScrollListenerRef(banner, banner);
      View scrollView = (View)((WeakReference)scrollRef.viewRef).get();
      ViewTreeObserver globalObserver = null;
      ViewTreeObserver observer;
      if (scrollView != null) {
         observer = scrollView.getViewTreeObserver();
      } else {
         observer = null;
      }

      Object aliveObserver;
      if (observer != null && observer.isAlive()) {
         aliveObserver = observer;
      } else {
         aliveObserver = null;
      }

      if (aliveObserver != null) {
         scrollRef.attachTo(observer);
      }

      // The same check is made for global layout: with no view or a dead observer, no layout
      // callback is registered.
      GlobalLayoutRef layoutRef = new GlobalLayoutRef(banner, banner);
      View layoutView = (View)((WeakReference)layoutRef.viewRef).get();
      if (layoutView != null) {
         globalObserver = layoutView.getViewTreeObserver();
      }

      observer = globalObserver;
      if (globalObserver != null) {
         observer = globalObserver;
         if (!globalObserver.isAlive()) {
            observer = null;
         }
      }

      if (observer != null) {
         layoutRef.attachTo(observer);
      }

      JSONObject labels = response.layout;
      RelativeLayout labelLayout = new RelativeLayout(context);
      JSONObject header = labels.optJSONObject("header");
      if (header != null) {
         // Rule 10 is RelativeLayout.ALIGN_PARENT_TOP; the footer below uses 12,
         // ALIGN_PARENT_BOTTOM.
         banner.addLabelBar(header, labelLayout, 10);
      }

      JSONObject footer = labels.optJSONObject("footer");
      if (footer != null) {
         banner.addLabelBar(footer, labelLayout, 12);
      }

      // The overlay is added after the anchor, so it draws above it; it is added even when there
      // is neither a header nor a footer.
      banner.addView(labelLayout);
      return banner;
   }

   // Shifts the anchor view so it stays pinned to the top of the window
   @Override
   public void onGlobalLayout() {
      int[] location = new int[2];
      this.getLocationInWindow(location);
      this.anchorView.setY((float)(-location[1]));
   }

   @Override
   public void onScrollChanged() {
      // Example: if the banner's top sits at window y 200, the anchor gets y -200 inside the
      // banner, which puts it at window y 0.
      int[] location = new int[2];
      this.getLocationInWindow(location);
      this.anchorView.setY((float)(-location[1]));
   }
}
