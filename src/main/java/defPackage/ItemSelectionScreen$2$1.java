/*
 * Runs a cleanup job when a confirm action fires on an item selection screen. invoke shows a
 * loading dialog and passes the screen, the arranger's size and the chosen items to the job
 * provider. The completion callback hides the dialog, logs the item count and freed size, drops
 * items flagged as removed, then calls the screen's confirmDelete.
 */
package defPackage;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.StringDecoder;
import app.about.FileUtils;
import app.clean.jobs.AppContextProvider;
import com.blankj.utilcode.util.LogUtils;
import app.ext.common.widget.util.FileSizeUtils;
import app.ui.itembinding.ItemListBinding;

import app.alias.item.CleanItem;
import app.grouping.holder.Arranger;

public final class ItemSelectionScreen$2$1 implements FileUtils.Action {
    public final IntentHelper screen;
    public final Arranger arranger;
    public final List<CleanItem> list;
    public final ItemListBinding binding;

    public ItemSelectionScreen$2$1(IntentHelper itemSelectionScreen, Arranger arranger,
            List<CleanItem> list, ItemListBinding itemListBinding) {
        this.screen = itemSelectionScreen;
        this.arranger = arranger;
        this.list = list;
        this.binding = itemListBinding;
    }

    /**
     * Completion callback for the job: freedSize is the size the job reports and is used only for
     * the log message.
     */
    public static final void lambda$onConfirm$1(IntentHelper itemSelectionScreen, List list,
            ItemListBinding itemListBinding, long freedSize) {
        // Each check throws a NullPointerException if its argument is null, before any dialog or
        // list changes.
        Intrinsics.checkNotNullParameter(itemSelectionScreen, StringDecoder.decode("FwQMEkpF"));
        Intrinsics.checkNotNullParameter(list, StringDecoder.decode("RwE2BAIQEysIBQ=="));
        Intrinsics.checkNotNullParameter(itemListBinding, StringDecoder.decode("Rw4MDwocHjg="));
        itemSelectionScreen.loadingDialog.dismissLoading();
        LogUtils.d(StringDecoder.decode("hfDJh8LUlufohuT0") + list.size()
                + StringDecoder.decode("hfHEh/jylOTbjsj+gOTvlffSgsjUnOfr")
                + FileSizeUtils.formatSize(freedSize));
        // Walk backwards so removals don't shift the indices still to be visited.
        int size = itemSelectionScreen.items.size() - 1;
        // An empty list gives size -1 and skips the loop; with items [a, b(removed), c] it visits
        // indices 2, 1, 0 and removes b.
        if (size >= 0) {
            while (true) {
                int i = size - 1;
                if (itemSelectionScreen.items
                        .get(size).removed) {
                    itemSelectionScreen.items.remove(size);
                }
                if (i < 0) {
                    break;
                }
                size = i;
            }
        }
        // Runs only after the removed entries are pruned from the screen's items.
        itemSelectionScreen.confirmDelete(itemListBinding, list);
    }

    @Override
    public void invoke() {
        // The dialog is shown before the provider check, so each path must dismiss it.
        this.screen.loadingDialog.show(this.screen.getSupportFragmentManager(), "");
        AppContextProvider provider = CleanupActivity.Companion.getCleanJob();
        // With no provider nothing executes, so the loader is hidden here.
        if (provider != null) {
            IntentHelper itemSelectionScreen = this.screen;
            long timestamp = this.arranger.getSize();
            List list = this.list;
            // The cast needs the list to be an ArrayList at runtime, or it throws
            // ClassCastException before the job runs.
            provider.execute(itemSelectionScreen, timestamp, (ArrayList) list,
                    freedSize -> lambda$onConfirm$1(itemSelectionScreen, list, binding, freedSize));
        } else {
            this.screen.loadingDialog.dismissLoading();
        }
    }
}
