package app.selection.dialog;

import android.content.Context;

import defPackage.VideoPlayActivity;

import java.util.ArrayList;

import app.clean.scan.ScanType;
import app.core.core.clean.common.IoUtils3;

import app.StringDecoder;

import app.alias.item.CleanItem;

public final class DownCleanListFragment$1 extends IoUtils3 {
    public final ScanType holder;
    public final DownCleanListFragment fragment;

    public DownCleanListFragment$1(ScanType scanType, DownCleanListFragment downCleanListFragment, ArrayList<CleanItem> arrayList) {
        super(arrayList, 1);
        this.holder = scanType;
        this.fragment = downCleanListFragment;
    }

    @Override
    public void onDeselect(String str) {
        this.holder.textView.setText(StringDecoder.decode("") + str);
        if (getSelectedItems().size() == 0) {
            this.holder.textView.setSelected(false);
        }
        if (this.fragment.getItems().size() > 0 && getSelectedItems().size() == this.fragment.getItems().size()) {
            this.holder.checkBox.setChecked(true);
        } else {
            this.holder.checkBox.setChecked(false);
        }
    }

    @Override
    public void onItemChanged(CleanItem eteItem, boolean checked) {
        DownCleanListFragment.itemCache.add(eteItem);
        Context context = this.fragment.getContext();
        if (context != null) {
            this.fragment.startActivity(VideoPlayActivity.player.create(context, eteItem, checked));
        }
    }

    @Override
    public void onSelect(String str) {
        this.holder.textView.setText(StringDecoder.decode("") + str);
        if (getSelectedItems().size() > 0) {
            this.holder.textView.setSelected(true);
        }
        if (this.fragment.getItems().size() > 0 && getSelectedItems().size() == this.fragment.getItems().size()) {
            this.holder.checkBox.setChecked(true);
        } else {
            this.holder.checkBox.setChecked(false);
        }
    }
}
