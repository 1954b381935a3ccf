package app.cleaner.core.list.selection;

import android.content.Context;

import defPackage.CleanResultActivity;

import java.util.ArrayList;

import app.contact.list.RecyclerItemBinding;
import app.download.impl.main.checklist.IoUtils3;
import app.StringDecoder;
import shared.analytics.core.events.Analytics;
import app.selection.dialog.CleanListFragment;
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
        this.binding.selectText.setText(Intrinsics.stringPlus(StringDecoder.decode(""), text));
        if (getSelected().size() > 0) {
            this.binding.selectText.setSelected(true);
        }
        if (this.fragment.getItems().size() <= 0 || getSelected().size() != this.fragment.getItems().size()) {
            this.binding.checkBox.setChecked(false);
        } else {
            this.binding.checkBox.setChecked(true);
        }
    }

    @Override
    public void onDeselected(String text) {
        Intrinsics.checkNotNullParameter(text, StringDecoder.decode(""));
        this.binding.selectText.setText(Intrinsics.stringPlus(StringDecoder.decode(""), text));
        if (getSelected().size() == 0) {
            this.binding.selectText.setSelected(false);
        }
        if (this.fragment.getItems().size() <= 0 || getSelected().size() != this.fragment.getItems().size()) {
            this.binding.checkBox.setChecked(false);
        } else {
            this.binding.checkBox.setChecked(true);
        }
    }

    @Override
    public void onItemChecked(CleanItem cleanItem, boolean isLocked) {
        Intrinsics.checkNotNullParameter(cleanItem, StringDecoder.decode(""));
        CleanListFragment.Companion.set(cleanItem);
        Analytics.tracker().report(StringDecoder.decode(""), StringDecoder.decode(""));
        Context context = this.fragment.getContext();
        if (context != null) {
            this.fragment.startActivity(CleanResultActivity.companion.createIntent(context, cleanItem, isLocked));
        }
    }
}
