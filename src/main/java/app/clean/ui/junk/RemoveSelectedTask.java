package app.clean.ui.junk;

import android.annotation.SuppressLint;
import android.view.View;

import defPackage.CleanupActivity;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import app.ext.common.widget.util.FileSizeUtils;
import app.clean.model.SizeUnit;
import app.StringDecoder;
import app.clean.jobs.AppContextProvider;
import app.about.BaseDao;
import app.about.ItemIds;
import app.alias.item.CleanItem;
import app.ui.state.DialogConfig;

import com.blankj.utilcode.util.ToastUtils;

public final class RemoveSelectedTask implements BaseDao.Action {
    public final List<CleanItem> items;
    public final JunkCleanFragment fragment;

    public RemoveSelectedTask(JunkCleanFragment fragment, List<CleanItem> items) {
        this.fragment = fragment;
        this.items = items;
    }

    // Updates UI after items are deleted
    public static final void refreshTotals(final JunkCleanFragment fragment, final long oldSize) {
        JunkCleanFragment.access$notifyAdapterChanged(fragment);
        if (oldSize == 0) {
            ToastUtils.showShort(fragment.getString(ItemIds.NO_SELECTION));
            return;
        }
        for (int i = JunkCleanFragment.access$getItems$p(fragment).size() - 1; i >= 0;
             i--) {
            if (((DialogConfig) JunkCleanFragment.access$getItems$p(fragment).get(i)).isFlag()) {
                JunkCleanFragment.access$getItems$p(fragment).remove(i);
            }
        }
        JunkCleanFragment.access$notifyAdapterChanged(fragment);
        JunkCleanFragment.access$updateSelectAllVisibility(fragment);
        final long newSize = JunkCleanFragment.access$calculateTotalSize(fragment) - oldSize;
        JunkCleanFragment.access$getBinding(fragment).searchBar.textView.setText(((BigDecimal) FileSizeUtils.format(newSize).getValue()).toString());
        JunkCleanFragment.access$getBinding(fragment).searchBar.textView1.setText(((SizeUnit) FileSizeUtils.format(newSize).getUnit()).getSuffix());
        if (newSize != 0) {
            JunkCleanFragment.access$getBinding(fragment).searchBar.textView2.setText(
                    StringDecoder.decode("hunUh+feltDihPPI") + FileSizeUtils.formatSize(newSize) + StringDecoder.decode("hvLmhPLL"));
            JunkCleanFragment.access$getBinding(fragment).recyclerView.setVisibility(View.VISIBLE);
        } else {
            JunkCleanFragment.access$getBinding(fragment).searchBar.textView2.setText(fragment.getString(ItemIds.EMPTY_HINT));
            JunkCleanFragment.access$getBinding(fragment).recyclerView.setVisibility(View.GONE);
            JunkCleanFragment.access$getBinding(fragment).textView.setVisibility(View.INVISIBLE);
        }
    }

    /** After the clean: the list's totals, then for a deep clean its cleaning animation and result. */
    public static final void showCleaned(final JunkCleanFragment fragment, final long size) {
        refreshTotals(fragment, size);
        if (fragment.getScanType() == app.clean.scan.ScanType.DEEP_CLEAN && fragment.getActivity() != null) {
            defPackage.DeepCleanAnimActivity.Companion.start(fragment.getActivity(), FileSizeUtils.formatSize(size));
        }
    }

    @Override
    @SuppressLint({"NotifyDataSetChanged", "SetTextI18n"})
    /**
     * Starts the clean up of the selected items
     */
    public void perform() {
        JunkCleanFragment.access$notifyAdapterChanged(fragment);
        AppContextProvider cleanJob = CleanupActivity.Companion.getCleanJob();
        if (cleanJob != null) {
            cleanJob.execute(fragment.getActivity(),
                    JunkCleanFragment.access$getArranger$p(fragment).getSize(), (ArrayList) items, size -> showCleaned(fragment, size)
                    //Callback handler after files are deleted
            );
        }
    }
}
