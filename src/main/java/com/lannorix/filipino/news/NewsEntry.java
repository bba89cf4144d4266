/*
 * Holds one news item as four plain strings: title, full text, shortened summary and image URL.
 * Setters and getters do no checks and give no defaults, so any field that was never set reads as
 * null.
 */
package com.lannorix.filipino.news;

public class NewsEntry {
    String summary;
    String title;
    String imageUrl;
    String fullText;

    public String getSummary() {
        return summary;
    }

    public String getTitle() {
        return title;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getFullText() {
        return fullText;
    }

    public void setFullText(String fullText) {
        this.fullText = fullText;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
