package defPackage;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.StringDecoder;
import app.init.AppResourceIds;
import app.init.ResourceIds;
import app.core.common.ui.tree.ScanMode;
import app.menu.tree.TreeBuilder;
import app.menu.tree.TreeNode;
import app.menu.tree.TreeNode2;

import adapter.ItemAdapter;

import app.download.impl.main.checklist.IoUtils3;
import com.treeview.lib.adapter.base.entity.node.AppContextProvider;
import com.utilkit.common.util.AppEnvironment;
import app.alias.item.CacheItem;
import app.alias.item.CleanItem;

public final class ScanListView extends LinearLayout {

    public RecyclerView recyclerView;

    public Button cleanButton;

    public final ItemAdapter adapter = new ItemAdapter();

    public final String defaultLabel = StringDecoder.decode("");

    public String totalLabel = "";

    public Function1<? super Long, Unit> onAllCheckData;

    public Function0<Unit> onCleanup;

    public Function1<? super String, Unit> onGetScanData;

    public ScanMode scanType;

    public ScanListView(Context context, AttributeSet attrs) {
        super(context, attrs);

        View view = View.inflate(context, ResourceIds.idTitle, this);
        Intrinsics.checkNotNullExpressionValue(view, StringDecoder.decode(""));
        initViews(view);

    }

    public final void initViews(View view) {

        View recyclerItem = view.findViewById(AppResourceIds.recyclerId);
        Intrinsics.checkNotNullExpressionValue(recyclerItem, StringDecoder.decode(""));
        recyclerView = (RecyclerView) recyclerItem;

        View cleanView = view.findViewById(AppResourceIds.cleanButtonId);
        Intrinsics.checkNotNullExpressionValue(cleanView, StringDecoder.decode(""));
        cleanButton = (Button) cleanView;

        adapter.setOnItemClickListener((item, view1, position) -> onItemClick(this, item, view1, position));

        RecyclerView layoutRecycler = recyclerView;
        if (layoutRecycler == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
            throw null;
        }
        layoutRecycler.setLayoutManager(new LinearLayoutManager(getContext()));

        RecyclerView adapterRecycler = recyclerView;
        if (adapterRecycler == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
            throw null;
        }
        adapterRecycler.setAdapter(adapter);

        Button button = cleanButton;
        if (button == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
            throw null;
        }
        button.setText(defaultLabel);

        Button clean = cleanButton;
        if (clean == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
            throw null;
        }
        clean.setOnClickListener(v -> onButtonClick(this, v));
    }

    public final void setOnAllCheckData(Function1<? super Long, Unit> onAllCheck) {
        onAllCheckData = onAllCheck;
    }

    public final void setOnCleanup(Function0<Unit> cleanup) {
        onCleanup = cleanup;
    }

    public final void setOnGetScanData(Function1<? super String, Unit> onScan) {
        onGetScanData = onScan;
    }

    public final Function1<String, Unit> getOnGetScanData() {
        return (Function1<String, Unit>) onGetScanData;
    }

    public final Function1<Long, Unit> getOnAllCheckData() {
        return (Function1<Long, Unit>) onAllCheckData;
    }

    public final void setScanType(ScanMode scanType) {
        Intrinsics.checkNotNullParameter(scanType, StringDecoder.decode(""));
        this.scanType = scanType;
    }

    public final void setData(ArrayList<CacheItem> items) {
        List<AppContextProvider> list = null;
        if (items != null && !items.isEmpty()) {
            ArrayList<CacheItem> list1 = new ArrayList<CacheItem>(items);

            list = TreeBuilder.Companion.wrap(list1);
            ListIterator<AppContextProvider> iterator = list.listIterator();
            while (iterator.hasNext()) {
                TreeNode item = (TreeNode) (AppContextProvider) iterator.next();
                if (Intrinsics.areEqual(item.getCacheItem().getPath(), StringDecoder.decode(""))) {
                    iterator.remove();
                }
                if (Intrinsics.areEqual(item.getCacheItem().getPath(), StringDecoder.decode(""))) {
                    iterator.remove();
                }
            }
        }
        if (list == null) {
            list = CollectionsKt.emptyList();
        }
        adapter.setItems(list);

        updateTotal();
    }

    public final void invokeCleanup() {
        Function0<Unit> action = onCleanup;
        if (action != null) {
            action.invoke();
        }
    }

    public final void updateItemSize(AppContextProvider node) {
        boolean isChecked;
        long totalSize;

        if (node instanceof TreeNode2) {
            // A node counts as checked unless one of its child nodes is unchecked.
            Iterator<AppContextProvider> it2 = node.getChildren() != null ? node.getChildren().iterator() : null;
            isChecked = true;
            if (it2 != null) {
                do {
                    if (!it2.hasNext()) {
                        break;
                    }
                    AppContextProvider child = it2.next();
                    if (child instanceof TreeNode2 && !((TreeNode2) child).isChecked()) {
                        isChecked = false;
                        break;
                    }
                } while (true);
            }
            TreeNode2 petrolList1 = (TreeNode2) node;
            totalSize = 0;

            java.util.List<CleanItem> userList1 = petrolList1.getCleanItem().getChildItems();
            if (userList1 != null) {
                for (CleanItem item : userList1) {
                    totalSize += item.getSize();
                }
            }
            petrolList1.getCleanItem().setSize(totalSize);
            petrolList1.setChecked(isChecked);
            updateItemSize(petrolList1.getParent());
        } else if (node instanceof TreeNode) {
            TreeNode petrolList2 = (TreeNode) node;
            totalSize = 0;

            Object itemList = petrolList2.getCacheItem().getCleanItems();
            if (itemList != null) {
                for (CleanItem item : (java.util.List<CleanItem>) itemList) {
                    totalSize += item.getSize();
                }
            }
            petrolList2.getCacheItem().setSize(totalSize);

            Iterator<AppContextProvider> it = node.getChildren() != null ? node.getChildren().iterator() : null;
            isChecked = true;
            if (it != null) {
                do {
                    if (!it.hasNext()) {
                        break;
                    }
                    AppContextProvider child = it.next();
                    if (child instanceof TreeNode2 && !((TreeNode2) child).isChecked()) {
                        isChecked = false;
                        break;
                    }
                } while (true);
            }
            petrolList2.setChecked(isChecked);
        }
    }

    public final void updateTotal() {
        long totalByte = 0;
        boolean hasData = false;

        for (int userList = 0; userList < adapter.getItems().size(); userList++) {
            var item = adapter.getItems().get(userList);
            if (item instanceof TreeNode) {
                TreeNode petrolList = (TreeNode) item;
                totalByte += petrolList.getCacheItem().getSize();
                if (petrolList.getCacheItem().hasUsableEntries()) {
                    hasData = true;
                }
            }
        }

        if (hasData || totalByte > 0) {

            totalLabel = StringDecoder.decode("") + AppEnvironment.formatSize(totalByte, 2) + StringDecoder.decode("");
            Button petrolList = cleanButton;
            if (petrolList == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
                throw null;
            }
            petrolList.setText(totalLabel);
        } else {
            totalLabel = "";
            Button petrolList = cleanButton;
            if (petrolList == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
                throw null;
            }
            petrolList.setText(defaultLabel);
        }
        Function1<? super Long, Unit> onAllCheck = onAllCheckData;
        if (onAllCheck != null) {
            onAllCheck.invoke(totalByte);
        }
        Function1<? super String, Unit> onScan = onGetScanData;
        if (onScan != null) {
            onScan.invoke(totalLabel);
        }
    }

    public final void setCheckedRecursive(boolean isCheckedStatus, List<AppContextProvider> list) {
        for (AppContextProvider item : list) {
            if (item instanceof TreeNode2) {
                TreeNode2 petrolList = (TreeNode2) item;
                petrolList.setChecked(isCheckedStatus);
                if (isCheckedStatus) {
                    petrolList.getCleanItem().setSize(petrolList.getCleanItem().getTotalSize());
                } else {
                    petrolList.getCleanItem().setSize(0);
                }

                if (Intrinsics.areEqual(item.getChildren() == null ? null : !item.getChildren().isEmpty(), (Object) true)) {
                    setCheckedRecursive(isCheckedStatus, item.getChildren());
                }
            }
        }
    }

    public final void toggleItem(AppContextProvider item) {
        if (item instanceof TreeNode) {
            return;
        }
        if (!(item instanceof TreeNode2)) {
            return;
        }

        TreeNode2 petrolList = (TreeNode2) item;
        petrolList.setChecked(!petrolList.isChecked());
        if (petrolList.isChecked()) {
            petrolList.getCleanItem().setSize(petrolList.getCleanItem().getTotalSize());
        } else {
            petrolList.getCleanItem().setSize(0);
        }
        if (Intrinsics.areEqual(item.getChildren() == null ? null : !item.getChildren().isEmpty(), (Object) true)) {
            boolean isCheckedStatus = petrolList.isChecked();
            List<AppContextProvider> list = item.getChildren();
            Intrinsics.checkNotNull(list);
            setCheckedRecursive(isCheckedStatus, list);
        }
        updateItemSize(petrolList.getParent());
        adapter.notifyRangeChanged(0, adapter.getItems().size(), StringDecoder.decode(""));
        updateTotal();
    }

    public final void cleanup() {
        invokeCleanup();
    }

    public static final void onButtonClick(ScanListView scanListView, View it) {
        Intrinsics.checkNotNullParameter(scanListView, StringDecoder.decode(""));
        Button petrolList = scanListView.cleanButton;
        if (petrolList == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
            throw null;
        }
        if (!Intrinsics.areEqual(petrolList.getText(), scanListView.defaultLabel)) {
            scanListView.cleanup();
        }
    }

    public static final void onItemClick(ScanListView scanListView, IoUtils3 item, View view, int position) {
        Intrinsics.checkNotNullParameter(scanListView, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(item, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(view, StringDecoder.decode(""));
        if (view.getId() == AppResourceIds.itemId) {
            scanListView.toggleItem(scanListView.adapter.getItems().get(position));
        }
    }
}
