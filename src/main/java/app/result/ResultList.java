/*
 * Holds a mutable list of ImageItem results, created empty on construction.
 */
package app.result;

import java.util.ArrayList;
import java.util.List;

import app.image.ImageItem;

public class ResultList {
    public List<ImageItem> items;

    public ResultList() {
        this.items = new ArrayList<ImageItem>();
    }
}
