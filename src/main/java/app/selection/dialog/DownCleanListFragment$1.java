package app.selection.dialog;

import android.content.Context;

import defPackage.VideoPlayActivity;

import java.util.ArrayList;

import app.contact.list.RecyclerItemBinding;
import app.download.impl.main.checklist.IoUtils3;

import app.StringDecoder;

import app.alias.item.CleanItem;

public final class DownCleanListFragment$1 extends IoUtils3 {
    public final RecyclerItemBinding holder;
    public final DownCleanListFragment fragment;

    public DownCleanListFragment$1(RecyclerItemBinding scanType, DownCleanListFragment downCleanListFragment, ArrayList<CleanItem> arrayList) {
        super(arrayList, 1);
        this.holder = scanType;
        this.fragment = downCleanListFragment;
    }

    @Override
    public void onDeselected(String str) {
        this.holder.textView.setText(StringDecoder.decode("") + str);
        if (getSelected().size() == 0) {
            this.holder.textView.setSelected(false);
        }
        if (this.fragment.getItems().size() > 0 && getSelected().size() == this.fragment.getItems().size()) {
            this.holder.checkBox.setChecked(true);
        } else {
            this.holder.checkBox.setChecked(false);
        }
    }

    @Override
    public void onItemChecked(CleanItem eteItem, boolean checked) {
        DownCleanListFragment.itemCache.set(eteItem);
        Context context = this.fragment.getContext();
        if (context != null) {
            this.fragment.startActivity(VideoPlayActivity.companion.createIntent(context, eteItem, checked));
        }
    }

    @Override
    public void onSelected(String str) {
        this.holder.textView.setText(StringDecoder.decode("") + str);
        if (getSelected().size() > 0) {
            this.holder.textView.setSelected(true);
        }
        if (this.fragment.getItems().size() > 0 && getSelected().size() == this.fragment.getItems().size()) {
            this.holder.checkBox.setChecked(true);
        } else {
            this.holder.checkBox.setChecked(false);
        }
    }
}
