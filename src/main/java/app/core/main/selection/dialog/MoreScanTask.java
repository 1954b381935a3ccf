package app.core.main.selection.dialog;

import android.content.Context;
import android.widget.CheckBox;

import java.util.ArrayList;

import app.contact.list.RecyclerItemBinding;
import app.download.impl.main.checklist.IoUtils3;
import app.StringDecoder;

import app.alias.item.CleanItem;

import shared.ItemDialogFactory;

import kotlin.jvm.internal.Intrinsics;

public final class MoreScanTask extends IoUtils3 {
    public final RecyclerItemBinding binding;
    public final CleanListFragment2 checks;
    public MoreScanTask(RecyclerItemBinding binding, CleanListFragment2 checks, ArrayList<CleanItem> arrayList) {
        super(arrayList, 0);
        this.binding = binding;
        this.checks = checks;
    }

    @Override
    public void onItemChecked(CleanItem cleanItem, boolean z) {
        Intrinsics.checkNotNull(cleanItem, StringDecoder.decode(""));
        CleanListFragment2.INSTANCE.onItemSelected(cleanItem);
        Context context = this.checks.getContext();
        if (context != null) {
            this.checks.onConfirm(ItemDialogFactory.INSTANCE.create(context, cleanItem, z));
        }
    }

    @Override
    public void onTextSubmitted(String str) {
        Intrinsics.checkNotNull(str, StringDecoder.decode(""));
        this.binding.title.setText(Intrinsics.stringPlus(StringDecoder.decode(""), str));
        if (getSelectedItems().size() > 0) {
            this.binding.title.setSelected(true);
        }
        if (this.checks.getItems().size() > 0 && getSelectedItems().size() == this.checks.getItems().size()) {
            CheckBox checkBox = this.binding.checkBox;
            checkBox.setChecked(true);
            return;
        }
        CheckBox checkBox2 = this.binding.checkBox;
        checkBox2.setChecked(false);
    }

    @Override
    public void onTextChanged(String str) {
        Intrinsics.checkNotNull(str, StringDecoder.decode(""));
        this.binding.title.setText(Intrinsics.stringPlus(StringDecoder.decode(""), str));
        if (getSelectedItems().size() == 0) {
            this.binding.title.setSelected(false);
        }
        if (this.checks.getItems().size() <= 0 || getSelectedItems().size() != this.checks.getItems().size()) {
            CheckBox checkBox = this.binding.checkBox;
            checkBox.setChecked(false);
            return;
        }
        CheckBox checkBox2 = this.binding.checkBox;
        checkBox2.setChecked(true);
    }
}
