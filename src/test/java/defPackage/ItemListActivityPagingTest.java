package defPackage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.view.LayoutInflater;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import app.StringDecoder;
import app.alias.item.CleanItem;
import app.image.adapter.ImageAdapter;

/** The photo swipe cards are handed to the list 200 at a time; the last page stops at the end of the photos. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ItemListActivityPagingTest {

    private static List<CleanItem> photos(int count) {
        List<CleanItem> photos = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            CleanItem item = new CleanItem();
            item.path = "/p" + i + ".jpg";
            photos.add(item);
        }
        return photos;
    }

    @Test
    public void photosArePagedTwoHundredAtATime() {
        ItemListActivity screen = new ItemListActivity();
        List<CleanItem> photos = photos(350);
        screen.items = photos;

        List<CleanItem> first = screen.firstPageItems();
        assertEquals(200, first.size());
        assertSame(photos.get(199), first.get(199));

        screen.page = 1;
        List<CleanItem> second = screen.currentPageItems();
        assertEquals(150, second.size());
        assertSame(photos.get(200), second.get(0));
        assertSame(photos.get(349), second.get(149));

        screen.items = photos.subList(0, 120);
        assertSame(screen.items, screen.firstPageItems());
    }

    @Test
    public void nextPageStartsAfterTheShownPhotosWhenSomeWereSwipedAway() {
        ItemListActivity screen = new ItemListActivity();
        List<CleanItem> photos = photos(350);
        screen.items = new ArrayList<>(photos);
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).setSystemService(StringDecoder.decode(""), LayoutInflater.from(app));
        screen.adapter = new ImageAdapter(app);
        screen.adapter.setItems(screen.firstPageItems());
        // Two shown photos are swiped away, as cleanCurrent removes them from items and the adapter.
        for (int i = 0; i < 2; i++) {
            screen.items.remove(photos.get(i));
            screen.adapter.removeItem(0);
        }

        screen.page = 1;
        List<CleanItem> next = screen.currentPageItems();
        assertEquals(150, next.size());
        assertSame(photos.get(200), next.get(0));
        assertSame(photos.get(349), next.get(149));
    }
}
