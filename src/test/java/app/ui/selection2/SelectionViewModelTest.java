package app.ui.selection2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.alias.item.CleanItem;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SelectionViewModelTest {

    @Test
    public void onlyCheckedLeavesAreExtractedAndTheGroupKeepsTheOther() {
        // A group with one ticked file and one cleanable but unticked file: only the ticked one goes.
        CleanItem ticked = new CleanItem();
        ticked.cleanable = true;
        ticked.checked = true;
        ticked.selectedCount = 1;
        ticked.totalCount = 1;
        CleanItem unticked = new CleanItem();
        unticked.cleanable = true;
        unticked.totalCount = 1;
        CleanItem group = new CleanItem();
        group.checked = true;
        group.selectedCount = 1;
        group.totalCount = 2;
        group.children = new ArrayList<>(List.of(ticked, unticked));
        ArrayList<CleanItem> list = new ArrayList<>(List.of(group));

        List<CleanItem> selected = new SelectionViewModel().extractSelectedItems(list);

        assertEquals(Collections.singletonList(ticked), selected);
        assertEquals(Collections.singletonList(group), list);
        assertEquals(Collections.singletonList(unticked), group.children);
    }
}
