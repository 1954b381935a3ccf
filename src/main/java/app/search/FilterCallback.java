package app.search;

import java.util.ArrayList;

import app.alias.item.CleanItem;

public interface FilterCallback {

    void onResult(String query, ArrayList<CleanItem> result);

}
