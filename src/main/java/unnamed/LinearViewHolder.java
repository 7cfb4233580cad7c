/*
 * RecyclerView holder whose item view is the binding root, cast to LinearLayout, and which keeps
 * the binding.
 */
package unnamed;

import android.widget.LinearLayout;

public final class LinearViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {

    public final ViewGroupHolder binding;

    public LinearViewHolder(ViewGroupHolder binding) {
        super((LinearLayout) binding.root);
        this.binding = binding;
    }
}
