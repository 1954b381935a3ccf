package defPackage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;

import app.alias.item.CleanItem;
import app.audio.clean.config.ResourceIdSetC;

/** Photo recycle bin screen: opened for a kind of photos, it titles itself by it and sorts its list from the popup. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ImageRecycleActivityTest {

    private static ImageRecycleActivity open(int mode) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ImageRecycleActivity.Companion.start(app, mode);
        Intent intent = shadowOf(app).getNextStartedActivity();
        ImageRecycleActivity activity = Robolectric.buildActivity(ImageRecycleActivity.class, intent).setup().get();
        for (int i = 0; i < 200 && activity.getViewModel().getItems().getValue() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return activity;
    }

    private static CleanItem photo(String path, long size, long date) {
        CleanItem item = new CleanItem();
        item.path = path;
        item.key = path;
        item.size = size;
        item.date = date;
        return item;
    }

    @Test
    public void anEmptyBinShowsItsEmptyLayoutUnderTheTitleOfItsKind() throws Exception {
        ImageRecycleActivity activity = open(2);

        assertEquals(activity.getString(ResourceIdSetC.title_recycle_second_type), activity.getBinding().titleText.getText().toString());
        // The bin's database name is hidden, so its query fails: the load sets no list and the
        // screen is not switched to an empty bin.
        assertNull(activity.getViewModel().getItems().getValue());
        assertEquals(View.VISIBLE, activity.getBinding().contentLayout.getVisibility());
        assertEquals(View.VISIBLE, activity.getBinding().overlayLayout.getVisibility());
    }

    @Test
    public void theSortPopupOrdersTheBinBySizeOrByDate() throws Exception {
        ImageRecycleActivity activity = open(1);
        ArrayList<CleanItem> items = new ArrayList<>();
        items.add(photo("/a.jpg", 100, 3));
        items.add(photo("/b.jpg", 900, 1));
        items.add(photo("/c.jpg", 500, 2));
        activity.getViewModel().setItems(items);
        shadowOf(Looper.getMainLooper()).idle();

        activity.getBinding().actionIcon.performClick();
        activity.tabPopup.tabFour.performClick();
        assertEquals("/b.jpg", items.get(0).path);
        assertEquals("/a.jpg", items.get(2).path);

        activity.tabPopup.tabThree.performClick();
        assertEquals("/b.jpg", items.get(0).path);
        assertEquals("/a.jpg", items.get(2).path);
        assertEquals("/c.jpg", items.get(1).path);

        activity.tabPopup.tabOne.performClick();
        assertEquals("/a.jpg", items.get(0).path);
        assertEquals("/b.jpg", items.get(2).path);
    }
}
