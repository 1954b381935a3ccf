package app.ui.manage;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.FragmentActivity;
import androidx.appcompat.app.AppCompatDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import defPackage.ScanActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import app.ext.common.widget.ViewBindingFragment;
import app.dialog4.BaseDialog;
import app.dialog4.ConfirmDialog;
import app.StringDecoder;
import app.core.di.lookup.NavigationHandler;
import app.ui.Labels;
import app.cache.init.LayoutIds;
import app.ui.ProgressStyle;
import app.ui.adapter2.BaseRecyclerAdapter;
import app.cache.cache.init.binding.RecyclerItemBinding;
import app.util.format.FileSizeFormatter;
import app.ui.pagelist.PageListAdapter;

import app.scan.cache.ScanSdk;
import app.clean.scan.CleanCallback;
import app.alias.item.CleanItem;

public final class ManageFragment extends ViewBindingFragment<RecyclerItemBinding> {
    public static final String ARG_PRIMARY_TAB = StringDecoder.decode("");
    public static final Factory FACTORY = new Factory();
    public ConfirmDialog confirmDialog;
    public PageListAdapter adapter;
    public AppCompatDialog progressDialog;
    public boolean primaryTab = true;
    public int selectedPosition = -1;

    public ManageFragment() {
        // The decoded value is not used.
        StringDecoder.decode("");
    }

    public static final class Factory {
        public Factory() {
        }

        public static ManageFragment newInstance$default(Factory factory, boolean z, int i, Object obj) {
            if ((i & 1) != 0) {
                z = true;
            }
            return factory.newInstance(z);
        }

        public final ManageFragment newInstance(boolean z) {
            ManageFragment manageFragment = new ManageFragment();
            Bundle bundle = new Bundle();
            bundle.putBoolean(StringDecoder.decode(""), z);
            manageFragment.setArguments(bundle);
            return manageFragment;
        }
    }

    @Override
    public void onBindingCreated(RecyclerItemBinding recyclerItemBinding, Bundle bundle) {
        Bundle arguments = getArguments();
        this.primaryTab = arguments == null ? true : arguments.getBoolean(ARG_PRIMARY_TAB);
        recyclerItemBinding.recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        FragmentActivity activity = requireActivity();
        this.adapter = new PageListAdapter(activity, (Boolean selected) -> {
            getBinding().button.setSelected(selected);
            Button button;
            String string;
            if (selected) {
                button = getBinding().button;
                String string2 = getString(Labels.DELETE);
                FileSizeFormatter instance = FileSizeFormatter.INSTANCE;
                PageListAdapter pageListAdapter = this.adapter;
                string = string2 + instance.format(pageListAdapter == null ? 0L : pageListAdapter.getSelectedTotalSize());
            } else {
                button = getBinding().button;
                string = getString(Labels.DELETE);
            }
            button.setText(string);
            return Unit.INSTANCE;
        }, (Boolean checked) -> {
            getBinding().checkBox.setChecked(checked);
            return Unit.INSTANCE;
        });
        recyclerItemBinding.recyclerView.setAdapter(this.adapter);
        PageListAdapter pageListAdapter = this.adapter;
        if (pageListAdapter != null) {
            pageListAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(RecyclerView.ViewHolder viewHolder, int position) {
                    PageListAdapter listAdapter = adapter;
                    if (listAdapter != null) {
                        CleanItem cleanItem = (CleanItem) listAdapter.getItem(position);
                        if (cleanItem != null) {
                            ManageFragment manageFragment = ManageFragment.this;
                            manageFragment.selectedPosition = position;
                            NavigationHandler navigationHandler = NavigationHandler.instance.get();
                            FragmentActivity hostActivity = (FragmentActivity) manageFragment.requireActivity();
                            PageListAdapter currentAdapter = manageFragment.adapter;
                            navigationHandler.openItemInFragment(hostActivity, cleanItem,
                                    currentAdapter == null ? false : currentAdapter.isSelected(position), 1222,
                                    manageFragment);
                        }
                    }
                }
            });
        }
        PageListAdapter pageListAdapter2 = this.adapter;
        if (!(pageListAdapter2 == null)) {
            pageListAdapter2.setItems(getItems());
        }
        recyclerItemBinding.textView.setText(getString(Labels.DELETE_COUNT, Integer.valueOf(getItems().size())));
        recyclerItemBinding.checkBox.setChecked(false);
        recyclerItemBinding.checkBox.setOnClickListener(view -> onSelectAllClicked(recyclerItemBinding, this, view));
        recyclerItemBinding.button.setOnClickListener(view -> onDeleteClicked(this, recyclerItemBinding, view));
    }

    @Override
    public RecyclerItemBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        RecyclerItemBinding inflate = RecyclerItemBinding.inflate(layoutInflater, viewGroup, false);
        return inflate;
    }

    public final void deleteItems(ArrayList<CleanItem> arrayList, Function0<Unit> action) {
        ScanSdk.INSTANCE.clean(arrayList, new CleanCallback() {
            @Override
            public void onResult(List<String> list, long j) {
                // Failed paths are ignored.
            }

            @Override
            public void onProgress(long j, boolean z) {
                Function0<Unit> callback = action;
                if (callback != null) {
                    callback.invoke();
                }
            }
        });
    }

    public final AppCompatDialog getProgressDialog() {
        return this.progressDialog;
    }

    public final void showProgressDialog() {
        AppCompatDialog progressDialog2 = new AppCompatDialog(requireActivity(), ProgressStyle.DEFAULT);
        this.progressDialog = progressDialog2;
        if (progressDialog2 != null) {
            progressDialog2.setContentView(LayoutIds.PROGRESS_DIALOG);
        }
        Dialog dialog = this.progressDialog;
        if (dialog != null) {
            dialog.setCancelable(false);
        }
        Dialog dialog2 = this.progressDialog;
        if (dialog2 != null) {
            dialog2.show();
        }
    }

    public final void confirmDelete(RecyclerItemBinding recyclerItemBinding) {
        PageListAdapter pageListAdapter = this.adapter;
        if (!(pageListAdapter == null)) {
            ArrayList<CleanItem> selectedItems = pageListAdapter.getSelectedItems();
            if (!(selectedItems == null)) {
                FragmentActivity activity = requireActivity();
                String str = StringDecoder.decode("") + selectedItems.size() + StringDecoder.decode("");
                // 28 selects the default values of the three optional texts.
                ConfirmDialog confirmDialog2 = new ConfirmDialog(activity, str, null, null, null, () -> {
                    BaseDialog dialog = this.confirmDialog;
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    showProgressDialog();
                    removeItems(selectedItems, recyclerItemBinding);
                    return Unit.INSTANCE;
                }, 28, null);
                this.confirmDialog = confirmDialog2;
                if (confirmDialog2 != null) {
                    confirmDialog2.show();
                }
            }
        }
    }

    public final void removeItems(ArrayList<CleanItem> arrayList, RecyclerItemBinding recyclerItemBinding) {
        deleteItems(arrayList, () -> {
            AppCompatDialog progressDialog2 = getProgressDialog();
            if (progressDialog2 != null) {
                progressDialog2.dismiss();
            }
            Iterator<CleanItem> it = arrayList.iterator();
            while (true) {
                ArrayList list = null;
                if (!it.hasNext()) {
                    break;
                }
                CleanItem cleanItem = it.next();
                if (this.primaryTab) {
                    ScanActivity.companion.getApkItems().remove(cleanItem);
                } else {
                    ScanActivity.companion.getOtherItemsList().remove(cleanItem);
                }
                Observer<Boolean> flag = ScanActivity.companion.getSummaryUpdater();
                if (flag != null) {
                    flag.onChanged(Boolean.TRUE);
                }
                recyclerItemBinding.textView.setText(getString(Labels.DELETE_COUNT, Integer.valueOf(getItems().size())));
                PageListAdapter pageListAdapter = this.adapter;
                List items = pageListAdapter == null ? null : pageListAdapter.getItems();
                if (items instanceof ArrayList) {
                    list = (ArrayList) items;
                }
                if (!(list == null)) {
                    list.remove(cleanItem);
                }
            }
            PageListAdapter pageListAdapter2 = this.adapter;
            if (Boolean.FALSE.equals(pageListAdapter2 == null ? null : Boolean.valueOf(pageListAdapter2.isAllSelected()))) {
                PageListAdapter pageListAdapter = this.adapter;
                getBinding().button.setText(getString(Labels.DELETE) + FileSizeFormatter.INSTANCE.format(pageListAdapter == null ? 0L : pageListAdapter.getSelectedTotalSize()));
            } else {
                getBinding().button.setText(getString(Labels.DELETE));
            }
            PageListAdapter pageListAdapter3 = this.adapter;
            if (pageListAdapter3 != null) {
                pageListAdapter3.setSelectAll(false);
            }
            PageListAdapter pageListAdapter4 = this.adapter;
            if (pageListAdapter4 != null) {
                pageListAdapter4.notifyDataSetChanged();
            }
            return Unit.INSTANCE;
        });
    }

    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        if (i == 1222) {
            Bundle extras;
            Bundle extras2;
            Boolean selected = (intent == null || (extras = intent.getExtras()) == null) ? null : Boolean.valueOf(extras.getBoolean(NavigationHandler.instance.get().getTitle()));
            Boolean changed = (intent == null || (extras2 = intent.getExtras()) == null) ? null : Boolean.valueOf(extras2.getBoolean(NavigationHandler.instance.get().getSubtitle()));
            if (!(selected == null || changed == null) && Boolean.TRUE.equals(changed)) {
                PageListAdapter pageListAdapter = this.adapter;
                CleanItem cleanItem = pageListAdapter == null ? null : (CleanItem) pageListAdapter.getItem(this.selectedPosition);
                if (!(cleanItem == null)) {
                    ArrayList<CleanItem> asList = CollectionsKt.arrayListOf(cleanItem);
                    RecyclerItemBinding binding = getBinding();
                    removeItems(asList, binding);
                }
            }
        }
    }

    public final ArrayList<CleanItem> getItems() {
        if (this.primaryTab) {
            return ScanActivity.companion.getApkItems();
        }
        return ScanActivity.companion.getOtherItemsList();
    }

    public static final void onDeleteClicked(ManageFragment manageFragment, RecyclerItemBinding recyclerItemBinding, View view) {
        PageListAdapter pageListAdapter = manageFragment.adapter;
        if (pageListAdapter == null ? true : !pageListAdapter.isNoneSelected()) {
            manageFragment.confirmDelete(recyclerItemBinding);
        }
    }

    public static final void onSelectAllClicked(RecyclerItemBinding recyclerItemBinding, ManageFragment manageFragment, View view) {
        Button button;
        String string;
        if (recyclerItemBinding.checkBox.isChecked()) {
            PageListAdapter pageListAdapter = manageFragment.adapter;
            if (pageListAdapter != null) {
                pageListAdapter.setSelectAll(true);
            }
            button = manageFragment.getBinding().button;
            String string2 = manageFragment.getString(Labels.DELETE);
            FileSizeFormatter instance = FileSizeFormatter.INSTANCE;
            PageListAdapter pageListAdapter2 = manageFragment.adapter;
            string = string2 + instance.format(pageListAdapter2 == null ? 0L : pageListAdapter2.getSelectedTotalSize());
        } else {
            PageListAdapter pageListAdapter3 = manageFragment.adapter;
            if (pageListAdapter3 != null) {
                pageListAdapter3.setSelectAll(false);
            }
            button = manageFragment.getBinding().button;
            string = manageFragment.getString(Labels.DELETE);
        }
        button.setText(string);
        Button button3 = manageFragment.getBinding().button;
        PageListAdapter pageListAdapter4 = manageFragment.adapter;
        Boolean allSelected;
        if (pageListAdapter4 == null) {
            allSelected = null;
        } else {
            allSelected = Boolean.valueOf(pageListAdapter4.isAllSelected());
        }
        button3.setSelected(Boolean.TRUE.equals(allSelected));
    }
}
