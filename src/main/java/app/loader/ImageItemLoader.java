package app.loader;

import java.util.ArrayList;

import app.storage2.SearchItem;

/**
 * One stage of the image scan (albums, similar images, dim images): from the images found it
 * builds one group item, whose children are the stage's groups; cancel stops a running load.
 */
public interface ImageItemLoader {
    SearchItem load(ArrayList<SearchItem> items);

    void cancel();
}
