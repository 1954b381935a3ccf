package app.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.alias.item.CleanItem;

/** Duplicates search bar: groups are matched by their first file's name, narrowing as the query grows. */
@RunWith(RobolectricTestRunner.class)
public class NameFilterTest {
    private final Locale saved = Locale.getDefault();

    @After
    public void restoreLocale() {
        Locale.setDefault(saved);
    }

    private static CleanItem group(String fileName) {
        CleanItem file = new CleanItem();
        file.name = fileName;
        CleanItem group = new CleanItem();
        group.children = new ArrayList<>(Arrays.asList(file));
        return group;
    }

    @Test
    public void filterNarrowsThenStartsOverOnANewQuery() {
        Locale.setDefault(Locale.US);
        CleanItem holiday = group("holiday video.mp4");
        CleanItem work = group("work notes.txt");
        CleanItem hello = group("hello world");
        NameFilter filter = new NameFilter(Arrays.asList(holiday, work, hello));

        assertEquals(Arrays.asList(holiday), filter.filter("HOLI"));
        assertEquals(Arrays.asList(holiday), filter.filter("holid"));
        assertEquals(Arrays.asList(work, hello), filter.filter("wor"));
    }

    @Test
    public void chineseNamesMatchTheirPinyinInitials() {
        Locale.setDefault(Locale.CHINA);
        NameFilter filter = new NameFilter(new ArrayList<>());
        assertTrue(filter.matches(group("文件备份"), "wjbf"));
        assertFalse(filter.matches(group("照片"), "wjbf"));
    }

    /** The search bar's results come through the main looper, so closing the search (cancel) drops a late one. */
    @Test
    public void resultsArriveOnTheMainLooperSoClosingTheSearchDropsThem() throws Exception {
        Locale.setDefault(Locale.US);
        NameFilter filter = new NameFilter(Arrays.asList(group("holiday video.mp4")));
        List<ArrayList<CleanItem>> delivered = new CopyOnWriteArrayList<>();
        filter.filterAsync("holi", (query, result) -> delivered.add(result));
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        for (int i = 0; i < 200 && main.isIdle(); i++) {
            Thread.sleep(10);
        }
        assertTrue(delivered.isEmpty());

        filter.cancel(true);
        main.idle();
        assertTrue(delivered.isEmpty());
    }
}
