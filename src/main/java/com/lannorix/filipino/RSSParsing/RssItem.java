package com.lannorix.filipino.RSSParsing;

/**
 * One item of an RSS 2.0 feed. Title and description stay null when the item has none.
 */
public class RssItem {
    String title;
    String description;

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }
}
