package uk.co.quarator.android.sport.bastion.widget.model;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** What the hero widget shows: its sections, the one selected, and the block of items shown for each section. */
public class WidgetModel {
    private final List<WidgetSection> sections = new ArrayList<WidgetSection>();
    private final Map<Integer, WidgetBlock> blocks = new HashMap<Integer, WidgetBlock>();
    private int selectedSection;

    public void addSection(WidgetSection section) {
        sections.add(section);
    }

    public void setSelectedSection(int index) {
        selectedSection = index;
    }

    /** The block shown for the section at the index; a later block replaces an earlier one. */
    public void setBlock(int sectionIndex, WidgetBlock block) {
        blocks.put(sectionIndex, block);
    }
}
