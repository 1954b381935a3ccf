package app.clean.ui.junk;

import android.annotation.SuppressLint;
import android.view.View;

import defPackage.CleanupActivity;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import app.ext.common.widget.util.FileSizeUtils;
import app.cleaner.core.base.util.SizeUnit;
import app.StringDecoder;
import app.provider.AppContextProvider;
import app.about.BaseDao;
import app.about.ItemIds;
import app.alias.item.CleanItem;

import shared.base.common.util.FileChecksum;
import shared.scan.grouping.GroupItem;

public final class RemoveSelectedTask implements BaseDao.ActionCallback {
    public final List<GroupItem> items;
    public final JunkCleanFragment fragment;

    public RemoveSelectedTask(JunkCleanFragment fragment, List<GroupItem> items) {
        this.fragment = fragment;
        this.items = items;
    }

    // Updates UI after items are deleted
    public static final void refreshTotals(final JunkCleanFragment fragment, final long oldSize) {
        JunkCleanFragment.getAdapter(fragment).notifyDataSetChanged();
        if (oldSize == 0) {
            FileChecksum.showToast(fragment.getString(ItemIds.NO_SELECTION));
            return;
        }
        for (int i = JunkCleanFragment.getItems(fragment).size() - 1; i >= 0;
             i--) {
            if (((CleanItem) JunkCleanFragment.getItems(fragment).get(i)).isSelected()) {
                JunkCleanFragment.getItems(fragment).remove(i);
            }
        }
        JunkCleanFragment.refreshSelection(fragment);
        final long newSize = JunkCleanFragment.getTotalSize(fragment) - oldSize;
        JunkCleanFragment.getBinding(fragment).footer.sizeText.setText(((BigDecimal) FileSizeUtils.format(newSize).getValue()).toString());
        JunkCleanFragment.getBinding(fragment).footer.unitText.setText(((SizeUnit) FileSizeUtils.format(newSize).getUnit()).getSuffix());
        if (newSize != 0) {
            JunkCleanFragment.getBinding(fragment).footer.detailText.setText(
                    StringDecoder.decode("hunUh+feltDihPPI") + FileSizeUtils.formatSize(newSize) + StringDecoder.decode("hvLmhPLL"));
            JunkCleanFragment.getBinding(fragment).detailGroup.setVisibility(View.VISIBLE);
        } else {
            JunkCleanFragment.getBinding(fragment).footer.detailText.setText(fragment.getString(ItemIds.EMPTY_HINT));
            JunkCleanFragment.getBinding(fragment).detailGroup.setVisibility(View.GONE);
            JunkCleanFragment.getBinding(fragment).hint.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    @SuppressLint({"NotifyDataSetChanged", "SetTextI18n"})
    /**
     * Starts the clean up of the selected items
     */
    public void onAction() {
        JunkCleanFragment.getAdapter(fragment).setHeader(fragment.getType(), "");
        AppContextProvider cleanJob = CleanupActivity.jobRunner.get();
        if (cleanJob != null) {
            cleanJob.execute(fragment.getActivity(),
                    JunkCleanFragment.getArranger(fragment).getSize(), (ArrayList) items, size -> refreshTotals(fragment, size)
                    //Callback handler after files are deleted
            );
        }
    }
}
