/*
 * A ViewGroup that takes no space and does no layout of its own; the constructor adds one
 * HostedChildView, records it in both lists and sets index 1 as selected.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import java.util.ArrayList;

public final class ChildContainerView extends ViewGroup {
   public final byte pivotX;
   public final ArrayList childViews;
   public final ArrayList id;
   public final MultiTypeHolder2 layoutState;
   public int selectedIndex;

   public ChildContainerView(Context context) {
      super(context);
      this.pivotX = (byte) 5;
      this.childViews = new ArrayList();
      this.id = new ArrayList();
      this.layoutState = new MultiTypeHolder2((byte) 14);
      // Children may draw outside this view's bounds.
      this.setClipChildren(false);
      HostedChildView child = new HostedChildView(context);
      this.addView(child);
      this.childViews.add(child);
      this.id.add(child);
      this.selectedIndex = 1;
      // The tag is set under a fixed resource id with the value TRUE.
      this.setTag(2131362196, Boolean.TRUE);
   }

   @Override
   public final void onLayout(boolean changed, int l, int t, int r, int b) {
   }

   @Override
   public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
      // Always reports a 0×0 size, whatever specs the parent passes.
      this.setMeasuredDimension(0, 0);
   }

   /**
    * Does not call super, so layout requests from this view are not passed up the hierarchy.
    */
   @Override
   public final void requestLayout() {
   }
}
