package app.selection.dialog;

import android.content.Context;

import app.contact.list.RecyclerItemBinding;
import app.download.impl.main.checklist.IoUtils3;
import app.StringDecoder;

import defPackage.CleanResultActivity;

import java.util.ArrayList;

import app.alias.item.CleanItem;
import shared.analytics.core.events.Analytics;

import kotlin.jvm.internal.Intrinsics;

public final class DownCleanFragment$1 extends IoUtils3 {
    public final DownCleanFragment $fragment;
    public final RecyclerItemBinding $this_with;

    public DownCleanFragment$1(RecyclerItemBinding $receiver, DownCleanFragment clean, ArrayList<CleanItem> $super_call_param$1) {
        super($super_call_param$1, 4);
        this.$this_with = $receiver;
        this.$fragment = clean;
    }

    @Override
    
    public void onItemChecked(CleanItem item, boolean checked) {
        Intrinsics.checkNotNullParameter(item, StringDecoder.decode(""));
        DownCleanFragment.Companion.accept(item);
        Analytics.tracker().report(StringDecoder.decode(""), StringDecoder.decode(""));
        Context context = this.$fragment.getContext();
        if (context != null) {
            this.$fragment.startActivity(CleanResultActivity.companion.createIntent(context, item, checked));
        }
    }

    @Override
    public void onSelected(String text) {
        Intrinsics.checkNotNullParameter(text, StringDecoder.decode(""));
        this.$this_with.tvTitle.setText(Intrinsics.stringPlus(StringDecoder.decode(""), text));
        if (getSelected().size() > 0) {
            this.$this_with.tvTitle.setSelected(true);
        }
        this.$this_with.checkBox.setChecked(this.$fragment.getItems().size() > 0 && getSelected().size() == this.$fragment.getItems().size());
    }

    @Override
    public void onDeselected(String text) {
        Intrinsics.checkNotNullParameter(text, StringDecoder.decode(""));
        this.$this_with.tvTitle.setText(Intrinsics.stringPlus(StringDecoder.decode(""), text));
        if (getSelected().size() == 0) {
            this.$this_with.tvTitle.setSelected(false);
        }
        this.$this_with.checkBox.setChecked(this.$fragment.getItems().size() > 0 && getSelected().size() == this.$fragment.getItems().size());
    }
}
