package app.selection.dialog;

import java.util.ArrayList;

import app.contact.list.RecyclerItemBinding;
import app.contact.dialog.PickerDialog;
import app.StringDecoder;

import androidx.fragment.app.FragmentActivity;

import app.alias.item.CleanItem;

import kotlin.jvm.internal.Intrinsics;

public final class DownCleanFragment$3 extends PickerDialog {
    public final DownCleanFragment $fragment;

    public final RecyclerItemBinding $this_with;

    public DownCleanFragment$3(DownCleanFragment fragment, RecyclerItemBinding recyclerItemBinding, FragmentActivity $this_against, int $super_call_param$1) {
        super($this_against, $super_call_param$1);
        this.$fragment = fragment;
        this.$this_with = recyclerItemBinding;
        Intrinsics.checkNotNull($this_against, StringDecoder.decode("Chg="));
    }

    @Override
    public void onConfirm() {
        ArrayList<CleanItem> list = DownCleanFragment.selectedItemsOf(this.$fragment);
        // the instance is created for its own work and not kept here
        new DownCleanFragment$3$1(this.$fragment, this, this.$this_with, list);
        dismiss();
    }
}
