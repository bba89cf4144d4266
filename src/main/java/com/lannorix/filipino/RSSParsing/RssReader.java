/*
 * Parses an RSS string into an RssFeed by streaming SAX events through an anonymous handler. The
 * handler keeps two pieces of state: the item being built and a text buffer. The buffer exists
 * only from the start to the end of a title or description inside an item, so the channel's own
 * title is ignored. Items are added to the feed when their end tag arrives.
 */
package com.lannorix.filipino.RSSParsing;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

import java.io.IOException;
import java.io.StringReader;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParserFactory;

/**
 * Reads the item titles and descriptions of an RSS 2.0 document with SAX. Text and CDATA inside
 * an item's title or description are kept as they are, markup included.
 */
public class RssReader {

    public static RssFeed read(String xml) throws SAXException, IOException {
        final RssFeed feed = new RssFeed();
        DefaultHandler handler = new DefaultHandler() {
            RssItem item;
            StringBuilder text;

            @Override
            public void startElement(String uri, String localName, String qName, Attributes attributes) {
                // Tags are matched on qName, the raw tag name. A default SAXParserFactory is not
                // namespace-aware, so localName may be empty there.
                if (qName.equals("item")) {
                    item = new RssItem();
                } else if (item != null && (qName.equals("title") || qName.equals("description"))) {
                    text = new StringBuilder();
                }
            }

            @Override
            public void characters(char[] ch, int start, int length) {
                // One element's text may arrive in several characters calls, so chunks are
                // appended. Text of nested child tags is joined in too: <title>a<b>c</b></title>
                // gives "ac".
                if (text != null) {
                    text.append(ch, start, length);
                }
            }

            @Override
            public void endElement(String uri, String localName, String qName) {
                // An item with neither title nor description is still added, with both fields
                // null.
                if (qName.equals("item")) {
                    feed.rssItems.add(item);
                    item = null;
                } else if (item != null && text != null && qName.equals("title")) {
                    item.title = text.toString();
                    text = null;
                } else if (item != null && text != null && qName.equals("description")) {
                    item.description = text.toString();
                    text = null;
                }
            }
        };
        try {
            SAXParserFactory.newInstance().newSAXParser().parse(new InputSource(new StringReader(xml)), handler);
        } catch (ParserConfigurationException e) {
            // Wrapping the configuration failure lets callers handle only SAXException and
            // IOException.
            throw new SAXException(e);
        }
        return feed;
    }
}
