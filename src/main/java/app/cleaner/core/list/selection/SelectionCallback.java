package app.cleaner.core.list.selection;

import android.content.Context;

import defPackage.CleanResultActivity;

import java.util.ArrayList;

import app.contact.list.RecyclerItemBinding;
import app.download.impl.main.checklist.IoUtils3;
import app.StringDecoder;
import lib.analytics.core.tracker.Analytics;
import app.alias.item.CleanItem;
import kotlin.jvm.internal.Intrinsics;

public final class SelectionCallback extends IoUtils3 {
    public final RecyclerItemBinding binding;
    public final CleanListFragment fragment;

    public SelectionCallback(RecyclerItemBinding binding, CleanListFragment fragment2, ArrayList<CleanItem> items) {
        super(items, 3);
        this.binding = binding;
        this.fragment = fragment2;
    }

    @Override
    public void onSelected(String text) {
        Intrinsics.checkNotNullParameter(text, StringDecoder.decode(""));
        this.binding.label.setText(Intrinsics.stringPlus(StringDecoder.decode(""), text));
        if (selectedItems().size() > 0) {
            this.binding.label.setSelected(true);
        }
        if (this.fragment.getSelectedItems().size() <= 0 || selectedItems().size() != this.fragment.getSelectedItems().size()) {
            this.binding.checkBox.setChecked(false);
        } else {
            this.binding.checkBox.setChecked(true);
        }
    }

    @Override
    public void onUnselected(String text) {
        Intrinsics.checkNotNullParameter(text, StringDecoder.decode(""));
        this.binding.label.setText(Intrinsics.stringPlus(StringDecoder.decode(""), text));
        if (selectedItems().size() == 0) {
            this.binding.label.setSelected(false);
        }
        if (this.fragment.getSelectedItems().size() <= 0 || selectedItems().size() != this.fragment.getSelectedItems().size()) {
            this.binding.checkBox.setChecked(false);
        } else {
            this.binding.checkBox.setChecked(true);
        }
    }

    @Override
    public void onItemChecked(CleanItem cleanItem, boolean isLocked) {
        Intrinsics.checkNotNullParameter(cleanItem, StringDecoder.decode(""));
        CleanListFragment.Companion.markRemoved(cleanItem);
        Analytics.getInstance().log(StringDecoder.decode(""), StringDecoder.decode(""));
        Context context = this.fragment.getContext();
        if (context != null) {
            this.fragment.startActivity(CleanResultActivity.Companion.create(context, cleanItem, isLocked));
        }
    }
}
