package app.duplicate;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.Environment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import app.alias.item.CacheSnapshot;
import app.alias.item.CleanItem;
import app.clean.model.Displayable;
import app.clean.model.ScanConfig;
import app.clean.model.ScanHost;
import app.scan.cache.ScanSdk;
import app.storage2.SearchItem;
import app.storage2.TypedScanResult;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DuplicateFinderTest {

    public static void startSdk(Application app) {
        ScanSdk.INSTANCE.start(app, new ScanHost() {
            @Override public String getAppId() { return "test"; }
            @Override public ScanConfig getScanConfig() { return new ScanConfig.Builder().build(); }
            @Override public Displayable getDisplayable() {
                return new Displayable() {
                    @Override public String getTitle() { return ""; }
                    @Override public String getSubtitle() { return ""; }
                    @Override public String getIcon() { return ""; }
                    @Override public String getSummary() { return ""; }
                };
            }
        });
    }

    private static SearchItem file(File dir, String name, byte fill) throws Exception {
        File f = new File(dir, name);
        byte[] data = new byte[1000];
        Arrays.fill(data, fill);
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(data);
        }
        SearchItem item = new SearchItem();
        item.path = f.getAbsolutePath();
        item.name = name;
        item.size = data.length;
        return item;
    }

    @Test
    public void groupsSameSizeFilesByContent() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        startSdk(app);
        DuplicateFinder.INSTANCE.setCache(null);
        File dir = new File(Environment.getExternalStorageDirectory(), "dup");
        dir.mkdirs();
        SearchItem a1 = file(dir, "a1.bin", (byte) 1);
        SearchItem a2 = file(dir, "a2.bin", (byte) 1);
        SearchItem b = file(dir, "b.bin", (byte) 2);
        TypedScanResult bySize = new TypedScanResult(127);
        bySize.itemsByParent.put(1000L, new ArrayList<>(Arrays.asList(a1, a2, b)));

        CacheSnapshot result = DuplicateFinder.INSTANCE.findDuplicates(app, bySize);

        Set<String> found = new HashSet<>();
        for (CleanItem category : result.getItems()) {
            for (CleanItem copy : category.getChildren()) {
                found.add(copy.getPath());
            }
        }
        assertEquals(new HashSet<>(Arrays.asList(a1.path, a2.path)), found);
        assertEquals(2000L, result.getTotalSize());
    }

    @Test
    public void videoInDottedFolderGoesToVideoCategory() throws Exception {
        // A dot in the folder name must not decide the duplicate group's category.
        Application app = RuntimeEnvironment.getApplication();
        startSdk(app);
        DuplicateFinder.INSTANCE.setCache(null);
        File dir = new File(Environment.getExternalStorageDirectory(), "Android/data/com.app");
        dir.mkdirs();
        TypedScanResult bySize = new TypedScanResult(127);
        bySize.itemsByParent.put(1000L, new ArrayList<>(Arrays.asList(
                file(dir, "v1.mp4", (byte) 3), file(dir, "v2.mp4", (byte) 3))));

        CacheSnapshot result = DuplicateFinder.INSTANCE.findDuplicates(app, bySize);

        assertEquals(1, result.getItems().size());
        assertEquals("str_res_alis_duplicate_video", result.getItems().get(0).getPath());
    }
}
