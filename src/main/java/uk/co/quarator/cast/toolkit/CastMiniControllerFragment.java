/*
 * Wraps the cast framework's mini controller so that, when casting is not available or the
 * controller cannot be built, an empty gone view takes its place. Otherwise the controller's
 * container gets a background colour read from the XML attributes in onInflate.
 */
package uk.co.quarator.cast.toolkit;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.cast.framework.media.widget.MiniControllerFragment;

import lib.media.android.cast.CastIds;
import lib.media.android.cast.CastStyleables;
import lib.media.android.cast.availability.CastAvailability;

public class CastMiniControllerFragment extends MiniControllerFragment {
   /**
    * Set only in onInflate; if the fragment is not inflated from XML it stays 0, which is a fully
    * transparent colour.
    */
   private int backgroundColor;

   @Override
   public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
      View view;

      // Checked before calling super, so the framework controller is not created at all when
      // casting is unavailable.
      if(!new CastAvailability(getContext()).isAvailable()) {
         view = new View(getContext());
         view.setVisibility(View.GONE);
      } else {
         try {
            view = super.onCreateView(layoutInflater, viewGroup, bundle);

            // If the container id is missing, findViewById returns null and this call throws,
            // which the catch below also handles.
            view.findViewById(CastIds.miniControllerContainer).setBackgroundColor(backgroundColor);
         } catch (RuntimeException runtimeException) {
            // Fall back to a hidden view if the controller could not be created.
            view = new View(getContext());
            view.setVisibility(View.GONE);
         }
      }

      return view;
   }

   @Override
   public void onInflate(Context context, AttributeSet attributeSet, Bundle savedInstanceState) {
      TypedArray typedArray  = context.obtainStyledAttributes(attributeSet, CastStyleables.miniControllerAttributes);

      // Black is used when the attribute is absent.
      this.backgroundColor = typedArray.getColor(CastStyleables.miniControllerBackgroundColor, Color.BLACK);

      // Recycled before super runs; the TypedArray must not be read after this.
      typedArray.recycle();

      super.onInflate(context, attributeSet, savedInstanceState);
   }
}
