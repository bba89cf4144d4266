package com.lannorix.filipino.RSSParsing;

import java.util.ArrayList;

/**
 * The items of an RSS 2.0 feed, in document order.
 */
public class RssFeed {
    ArrayList<RssItem> rssItems = new ArrayList<>();

    public ArrayList<RssItem> getRssItems() {
        return rssItems;
    }
}
