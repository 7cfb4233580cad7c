/*
 * Copies styled attributes from an attribute set into four fields, and any attribute that is
 * absent keeps its previous value.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

public final class ViewAttributes {
   public int state;
   public int mode;
   public float amount;
   public float fraction;

   public final void readAttributes(Context context, AttributeSet attrs) {
      TypedArray array = context.obtainStyledAttributes(attrs, Styleables.viewAttributes);
      int indexCount = array.getIndexCount();

      // Only indices present in the attribute set are visited, so unset fields are left alone.
      for(int i = 0; i < indexCount; ++i) {
         int index = array.getIndex(i);
         if (index == 1) {
            this.amount = array.getFloat(index, this.amount);
         } else if (index == 0) {
            // The raw integer is used as an index into StateTables.VALUES, so raw 2 stores
            // VALUES[2]; an out-of-range value throws.
            int raw = this.state = array.getInt(index, this.state);
            this.state = StateTables.VALUES[raw];
         } else if (index == 4) {
            this.mode = array.getInt(index, this.mode);
         } else if (index == 3) {
            this.fraction = array.getFloat(index, this.fraction);
         }
      }

      // Recycled only after every read, since the array cannot be used afterwards.
      array.recycle();
   }
}
