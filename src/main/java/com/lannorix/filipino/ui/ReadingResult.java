/*
 * Carries the picked book, row id and chapter from loadReading to showReading.
 */
package com.lannorix.filipino.ui;

public class ReadingResult {

	String bookName;
	String chapterId;
	int chapterNumber;
}
