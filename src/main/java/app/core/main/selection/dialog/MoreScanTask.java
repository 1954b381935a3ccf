package app.core.main.selection.dialog;

import android.content.Context;
import android.widget.CheckBox;

import java.util.ArrayList;

import app.contact.list.RecyclerItemBinding;
import app.download.impl.main.checklist.IoUtils3;
import app.StringDecoder;

import app.alias.item.CleanItem;

import app.selection.dialog.CleanListFragment2;
import defPackage.DownCleanConfirmActivity;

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
        CleanListFragment2.INSTANCE.setOnResult(cleanItem);
        Context context = this.checks.getContext();
        if (context != null) {
            this.checks.startActivity(DownCleanConfirmActivity.Companion.createIntent(context, cleanItem, z));
        }
    }

    @Override
    public void onSelected(String str) {
        Intrinsics.checkNotNull(str, StringDecoder.decode(""));
        this.binding.selectText.setText(Intrinsics.stringPlus(StringDecoder.decode(""), str));
        if (getSelected().size() > 0) {
            this.binding.selectText.setSelected(true);
        }
        if (this.checks.getItems().size() > 0 && getSelected().size() == this.checks.getItems().size()) {
            CheckBox checkBox = this.binding.checkBox;
            checkBox.setChecked(true);
            return;
        }
        CheckBox checkBox2 = this.binding.checkBox;
        checkBox2.setChecked(false);
    }

    @Override
    public void onDeselected(String str) {
        Intrinsics.checkNotNull(str, StringDecoder.decode(""));
        this.binding.selectText.setText(Intrinsics.stringPlus(StringDecoder.decode(""), str));
        if (getSelected().size() == 0) {
            this.binding.selectText.setSelected(false);
        }
        if (this.checks.getItems().size() <= 0 || getSelected().size() != this.checks.getItems().size()) {
            CheckBox checkBox = this.binding.checkBox;
            checkBox.setChecked(false);
            return;
        }
        CheckBox checkBox2 = this.binding.checkBox;
        checkBox2.setChecked(true);
    }
}
