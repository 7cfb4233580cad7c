/*
 * Stand-in for the AT Internet tracker SDK (com.atinternet.tracker; not served): the members the
 * app's Echo trackers call. Hits are built and kept in memory, and the tracker's listener is told
 * of each; nothing is sent over the network.
 */
package com.atinternet.tracker;

import java.util.LinkedHashMap;
import java.util.Map;

/** A screen view: its name, chapters, level 2, campaign and custom variables. */
public final class Screen {

    private final Tracker tracker;
    private final String name;
    private String chapter1;
    private String chapter2;
    private String chapter3;
    private int level2;
    private String campaign;
    private final CustomVars customVars = new CustomVars();

    Screen(Tracker tracker, String name) {
        this.tracker = tracker;
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public Screen setChapter1(String chapter) {
        this.chapter1 = chapter;
        return this;
    }

    public Screen setChapter2(String chapter) {
        this.chapter2 = chapter;
        return this;
    }

    public Screen setChapter3(String chapter) {
        this.chapter3 = chapter;
        return this;
    }

    public Screen setLevel2(int level2) {
        this.level2 = level2;
        return this;
    }

    /** Sets the campaign the screen was reached from. */
    public Screen Campaign(String campaignId) {
        this.campaign = campaignId;
        return this;
    }

    public CustomVars CustomVars() {
        return customVars;
    }

    /** Sends the view: p is the chapters and name joined by "::". */
    public void sendView() {
        StringBuilder page = new StringBuilder();
        for (String chapter : new String[] {chapter1, chapter2, chapter3}) {
            if (chapter != null && !chapter.isEmpty()) {
                page.append(chapter).append("::");
            }
        }
        page.append(name);
        Map<String, String> hit = new LinkedHashMap<>();
        hit.put("p", page.toString());
        hit.put("s2", String.valueOf(level2));
        if (campaign != null) {
            hit.put("xto", campaign);
        }
        for (CustomVar customVar : customVars.vars) {
            hit.put(customVar.type.prefix + customVar.index, customVar.value);
        }
        tracker.send("screen", hit);
    }
}
