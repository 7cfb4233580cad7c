package uk.co.quarator.android.sport.bastion.widget.model;

import java.util.ArrayList;

/** One block of the hero widget: its items, and the line under them. */
public class WidgetBlock {
    private ArrayList<WidgetItemBuilder> items = new ArrayList<WidgetItemBuilder>();
    private String footer;

    public void setItems(ArrayList<WidgetItemBuilder> items) {
        this.items = items;
    }

    public void setFooter(String footer) {
        this.footer = footer;
    }
}
