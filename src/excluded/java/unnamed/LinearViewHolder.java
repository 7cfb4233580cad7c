package unnamed;

import android.widget.LinearLayout;

public final class LinearViewHolder extends vj9 {

    public final ViewGroupHolder binding;

    public LinearViewHolder(ViewGroupHolder binding) {
        super((LinearLayout) binding.root);
        this.binding = binding;
    }
}
