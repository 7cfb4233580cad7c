/*
 * Holds an attribution label's text, its list of AttributionItem entries and its styling values,
 * and returns the text and items through overridden getters of a binder-interface base that is
 * built with a fixed interface descriptor string. The constructor copies the given list into two
 * separate lists and fills in defaults for any null color or text size.
 */
package unnamed;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

public final class AttributionInfo extends BinderInterfaceBase {
    public static final int DEFAULT_TEXT_COLOR = Color.rgb(204, 204, 204);
    public static final int DEFAULT_BACKGROUND_COLOR = Color.rgb(12, 174, 206);
    /**
     * Returned by getItems; it is a separate ArrayList from items, so adding to or removing from
     * one list is not seen in the other.
     */
    public final ArrayList itemsView;
    public final ArrayList items;
    public final String name;
    public final int textColor;
    public final int backgroundColor;
    public final int textSize;
    public final int marginStart;
    public final int marginEnd;

    public AttributionInfo(String name, List list, Integer textColor, Integer backgroundColor, Integer textSize, int marginStart, int marginEnd) {
        super("com.google.android.gms.ads.internal.formats.client.IAttributionInfo");
        this.items = new ArrayList();
        this.itemsView = new ArrayList();
        this.name = name;
        for (int index = 0; index < list.size(); index++) {
            // Each element is cast to AttributionItem, so a list holding any other type throws
            // ClassCastException during construction.
            AttributionItem item = (AttributionItem) list.get(index);
            this.items.add(item);
            this.itemsView.add(item);
        }
        this.textColor = textColor != null ? textColor.intValue() : DEFAULT_TEXT_COLOR;
        this.backgroundColor = backgroundColor != null ? backgroundColor.intValue() : DEFAULT_BACKGROUND_COLOR;
        // A null text size falls back to 12; the margins are plain ints and have no default.
        this.textSize = textSize != null ? textSize.intValue() : 12;
        this.marginStart = marginStart;
        this.marginEnd = marginEnd;
    }

    @Override
    public final ArrayList getItems() {
        return this.itemsView;
    }

    @Override
    public final String getText() {
        return this.name;
    }
}
