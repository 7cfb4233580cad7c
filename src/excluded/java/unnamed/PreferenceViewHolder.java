/*
 * View holder for a preference row that caches child views by id in a SparseArray. The cache
 * starts with the title, summary, icon, icon frame and one further resource id. It also keeps the
 * row background and the title text colors captured at construction. findCachedView answers from
 * the cache and otherwise falls back to a fresh findViewById lookup.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

public final class PreferenceViewHolder extends vj9 {
    public final Drawable background;
    public ColorStateList titleColors;
    public boolean titleDirty;
    public boolean summaryDirty;
    public final SparseArray viewCache;

    public PreferenceViewHolder(View view) {
        super(view);
        this.viewCache = new SparseArray(4);
        TextView title = (TextView) view.findViewById(android.R.id.title);
        this.viewCache.put(android.R.id.title, title);
        this.viewCache.put(android.R.id.summary, view.findViewById(android.R.id.summary));
        this.viewCache.put(android.R.id.icon, view.findViewById(android.R.id.icon));
        this.viewCache.put(2131362208, view.findViewById(2131362208));
        this.viewCache.put(android.R.id.icon_frame, view.findViewById(android.R.id.icon_frame));
        this.background = view.getBackground();
        // Title colors are captured only when the layout has a title view; otherwise titleColors
        // stays null.
        if (title != null) {
            this.titleColors = title.getTextColors();
        }
    }

    public final View findCachedView(int id) {
        View cached = (View) this.viewCache.get(id);
        if (cached != null) {
            return cached;
        }
        // Only non-null results are stored, so an absent id is searched again on every call. The
        // prefilled entries may already hold null, and those ids fall through to this lookup too.
        View found = this.a.findViewById(id);
        if (found != null) {
            this.viewCache.put(id, found);
        }
        return found;
    }
}
