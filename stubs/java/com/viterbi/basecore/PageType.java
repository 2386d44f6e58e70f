// Stand-in for the maker's ad library (com.viterbi.basecore), written from the app's calls.
package com.viterbi.basecore;

public enum PageType { PAGE_ONE, PAGE_TWO, PAGE_THREE, PAGE_MINE }
