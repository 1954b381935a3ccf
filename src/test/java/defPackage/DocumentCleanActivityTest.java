/*
 * Plants two documents, a pdf and a txt, and before each test builds a fresh
 * DocumentCleanActivity, waiting until its loading dialog is cleared. One test checks that both
 * paths are listed, then ticks the pdf's row, confirms and waits for the file and its row to go.
 * The other test calls the row tap handler directly and checks that the started FileDetailActivity
 * shows row 0's path and formatted size. idleUntil is the shared wait: looper idles with short
 * sleeps against a wall-clock deadline.
 */
package defPackage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

import app.ext.common.widget.ResIdGroupE;
import app.ext.common.widget.util.FileSizeUtils;
import app.privacy.consent.setup.ViewIds;
import app.scan.cache.ScanSdk;
import app.scan4.DocumentScanEngineTest;

/** Document clean screen: it lists the planted documents, and the one ticked and confirmed is deleted while the rest stay. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DocumentCleanActivityTest {

    /**
     * Sleeps 20 ms and idles the main looper until done holds or 30 seconds pass. It does not fail
     * on timeout.
     */
    private static void idleUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 30000; !done.getAsBoolean() && System.currentTimeMillis() < end; ) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private File pdf, txt;
    private DocumentCleanActivity activity;

    @Before
    public void plantDocumentsAndOpenTheScreen() throws Exception {
        // plantDocuments gives the pdf first and the txt second, and the activity is built after
        // they exist, so its scan can find both.
        File[] docs = DocumentScanEngineTest.plantDocuments();
        pdf = docs[0];
        txt = docs[1];
        Application app = RuntimeEnvironment.getApplication();
        activity = Robolectric.buildActivity(DocumentCleanActivity.class,
                new Intent(app, DocumentCleanActivity.class)).setup().get();
        // The screen's scan runs off the main thread; loadingDialog becoming null marks that the
        // list is filled.
        idleUntil(() -> activity.loadingDialog == null);
    }

    @Test
    public void listsPlantedDocumentsAndDeletesTheTickedOne() throws Exception {
        Set<String> listed = new HashSet<>();
        for (int i = 0; i < activity.items.size(); i++) {
            listed.add(activity.items.get(i).getItem().getPath());
        }
        // The paths are compared as sets, so the order of the list does not matter.
        assertEquals(new HashSet<>(java.util.Arrays.asList(pdf.getAbsolutePath(), txt.getAbsolutePath())), listed);

        RecyclerView list = activity.getBinding().recyclerView;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // The pdf's row is found by path rather than assumed to be first.
        int row = pdf.getAbsolutePath().equals(activity.items.get(0).getItem().getPath()) ? 0 : 1;
        list.findViewHolderForAdapterPosition(row).itemView.findViewById(ViewIds.checkbox).performClick();
        // Once a row is ticked, titleView is selected; clicking it opens confirmDialog.
        assertTrue(activity.getBinding().titleView.isSelected());
        activity.getBinding().titleView.performClick();
        activity.confirmDialog.findViewById(ResIdGroupE.tvConfirm).performClick();

        // Also waits for the list to shrink to one row, so the remaining row is checked after the
        // screen has updated.
        idleUntil(() -> !pdf.exists() && !ScanSdk.INSTANCE.isCleaning() && activity.items.size() == 1);
        assertFalse(pdf.exists());
        assertTrue(txt.exists());
        assertEquals(1, activity.items.size());
        assertEquals(txt.getAbsolutePath(), activity.items.get(0).getItem().getPath());
    }

    @Test
    public void tappingADocumentOpensItsDetailWithNameAndSize() throws Exception {
        RecyclerView list = activity.getBinding().recyclerView;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // the row's tap handler (BRVAH 3.0.14's own dispatch needs RecyclerView 1.2, the build has 1.1)
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        // Calls the static tap handler with the activity, its adapter, the row view and position
        // 0, as the row click would.
        DocumentCleanActivity.onPopupItemClick(activity, activity.itemAdapter, row, 0);

        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(FileDetailActivity.class.getName(), opened.getComponent().getClassName());
        FileDetailActivity detail = Robolectric.buildActivity(FileDetailActivity.class, opened).setup().get();
        // Row 0 holds whichever document the scan put first. The detail must show that item's path
        // and the size FileSizeUtils formats from the file's length.
        File shown = pdf.getAbsolutePath().equals(activity.items.get(0).getItem().getPath()) ? pdf : txt;
        assertEquals(shown.getAbsolutePath(), detail.item.getItem().getPath());
        assertEquals(FileSizeUtils.formatSize(shown.length()), detail.getBinding().sizeView.getText().toString());
    }
}
