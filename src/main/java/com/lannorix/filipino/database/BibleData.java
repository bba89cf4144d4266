/*
 * Holds the results of one BibleDatabase query as arrays or lists that share an index per row,
 * with count giving how many rows the query filled.
 */
package com.lannorix.filipino.database;

import android.graphics.Typeface;

import java.util.ArrayList;

public class BibleData {
    public String[] bookNames;
    public int[] chapterNumbers;
    public int[] favFlags;
    public int[] verseNumbers;

    public int[] readFlags;

    public String[] bookIds;

    public String[] texts;
    public Typeface[] typefaces;

    public ArrayList<String> nameList;
    public ArrayList<String> bookNameList;
    public ArrayList<Integer> chapterList;
    public ArrayList<Integer> verseList;
    public ArrayList<String> displayTexts;

    public int count=0;
}
