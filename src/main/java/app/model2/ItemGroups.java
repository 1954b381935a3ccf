/*
 * Bundles twelve separately named lists of search items; nothing here assigns them, so each stays
 * null until a caller sets it, and the lists are independent of each other.
 */
package app.model2;

import java.util.List;

import app.storage2.SearchItem;

public class ItemGroups {
    public List<SearchItem> entriesA;
    public List<SearchItem> entriesB;
    public List<SearchItem> entriesC;
    public List<SearchItem> entriesD;
    public List<SearchItem> entriesE;
    public List<SearchItem> entriesF;
    public List<SearchItem> entriesG;
    public List<SearchItem> entriesH;
    public List<SearchItem> entriesI;
    public List<SearchItem> entriesJ;
    public List<SearchItem> entriesK;
    public List<SearchItem> entriesL;
}
