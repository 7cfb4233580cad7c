/*
 * Holds a list item view whose root, taken from the binding, is a ConstraintLayout, and keeps the
 * listener and dependencies it was given.
 */
package unnamed;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ViewHolder2 extends BaseViewHolder {
    public final ItemListener listener;
    public final ItemDependencies dependencies;

    public ViewHolder2(ItemListener listener, LayoutBinding binding, ItemDependencies dependencies) {
        // Throws ClassCastException if the binding root is not a ConstraintLayout.
        super((ConstraintLayout) binding.root);
        this.listener = listener;
        this.dependencies = dependencies;
    }
}
