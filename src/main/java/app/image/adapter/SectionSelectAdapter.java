package app.image.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.util.SparseArrayKt;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import app.ui.binding.DualRecyclerBinding;
import app.ui.adapter2.BaseRecyclerAdapter;
import app.StringDecoder;
import app.alias.item.CleanItem;
import app.ui.adapter2.BindingViewHolder;

/**
 * Adapter for the section selecting list.
 * Each section shows its items in a grid and keeps its own child adapter.
 */
public final class SectionSelectAdapter extends BaseRecyclerAdapter<CleanItem, BindingViewHolder<ViewBinding>> {
    public final SparseArray<SectionAdapter> sectionAdapters;
    public Context context;

    public Function2<? super Integer, ? super Integer, Unit> onItemClick;
    public Function1<? super Boolean, Unit> onAllSelected;          // Once one item is selected, it is true, else false
    public Function1<? super Boolean, Unit> onSelectAll;            // true when all items are selected, else false

    /**
     * Construct
     *
     * @param onAllSelected 选中非空状态回调
     * @param onSelectAll 选中状态回调
     * @param onItemClick 点击回调
     */
    public SectionSelectAdapter(@NonNull Context context, @NonNull Function1<? super Boolean, Unit> onAllSelected,
                                @NonNull Function1<? super Boolean, Unit> onSelectAll, @NonNull Function2<? super Integer, ? super Integer, Unit> onItemClick) {
        super(context);
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(onAllSelected, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(onSelectAll, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(onItemClick, StringDecoder.decode(""));
        this.context = context;
        this.onAllSelected = onAllSelected;
        this.onSelectAll = onSelectAll;
        this.onItemClick = onItemClick;
        new SparseArray<>();
        sectionAdapters = new SparseArray<>();
    }

    public SparseArray<SectionAdapter> getSectionAdapters() {
        return sectionAdapters;
    }

    public Function1<Boolean, Unit> getOnAllSelected() {
        return (Function1<Boolean, Unit>) onAllSelected;
    }

    public Function1<Boolean, Unit> getOnSelectAll() {
        return (Function1<Boolean, Unit>) onSelectAll;
    }

    public Function2<Integer, Integer, Unit> getOnItemClick() {
        return (Function2<Integer, Integer, Unit>) onItemClick;
    }

    /**
     * 为尚未创建子适配器的区域创建子适配器
     */
    public void ensureSectionAdapters() {
        int last = getItems().size() - 1;
        for (int i = 0; i <= last; i++) {
            if (sectionAdapters.get(i) == null) {
                SectionAdapter adapter = new SectionAdapter(context, (Boolean isSelected) -> {
                    onAllSelected.invoke(!isAllUnselected());
                    onSelectAll.invoke(isAllSelected());
                    return Unit.INSTANCE;
                }, (Boolean isSelected) -> {
                    onSelectAll.invoke(isAllSelected());
                    return Unit.INSTANCE;
                });
                adapter.setDataList(getItems().get(i).getChildren());
                sectionAdapters.put(i, adapter);
            }
        }
    }

    /**
     * 设置项目选中
     *
     * @param sectionIndex 区域section索引
     * @param itemIndex     条目section中的索引
     */
    public void setItemSelected(int sectionIndex, int itemIndex) {
        sectionAdapters.get(sectionIndex).setItemSelected(itemIndex);
    }

    /**
     * 是否选中条目
     *
     * @param sectionIndex section                  区域index
     * @param itemIndex    条目section中的索引
     * @return 是否选中
     */
    public boolean isItemSelected(int sectionIndex, int itemIndex) {
        return sectionAdapters.get(sectionIndex).isItemSelected(itemIndex);
    }

    /**
     * 更新区域中的条目
     *
     * @param sectionIndex section区域中的索引
     * @param itemIndex    条目section中的索引
     */
    public void updateSectionItem(int sectionIndex, int itemIndex) {
        SectionAdapter adapter = sectionAdapters.get(sectionIndex);
        if (adapter != null) {
            adapter.updateItem(itemIndex);
        }
    }

    /**
     * 设置所有选中
     *
     * @param selected 是否选中
     */
    public void setAllSelected(boolean selected) {
        Iterator iterator = SparseArrayKt.keyIterator(sectionAdapters);
        while (iterator.hasNext()) {
            int key = ((Number) iterator.next()).intValue();
            sectionAdapters.get(key).setAllSelected(selected, true);
        }
        notifyDataSetChanged();
    }

    public boolean isSectionItemChecked(int sectionIndex, int itemIndex) {
        return sectionAdapters.get(sectionIndex).isItemChecked(itemIndex);
    }

    public ArrayList<CleanItem> getSelectedItems() {
        ArrayList<CleanItem> itemList = new ArrayList<>();
        Iterator iterator = SparseArrayKt.keyIterator(sectionAdapters);
        while (iterator.hasNext()) {
            int key = ((Number) iterator.next()).intValue();
            itemList.addAll(sectionAdapters.get(key).getSelectedItems());
        }
        return itemList;
    }

    public long getTotalSize() {
        long totalSize = 0;
        Iterator iterator = SparseArrayKt.keyIterator(sectionAdapters);
        while (iterator.hasNext()) {
            int key = ((Number) iterator.next()).intValue();
            for (CleanItem item : sectionAdapters.get(key).getSelectedItems()) {
                totalSize += item.getSize();
            }
        }
        return totalSize;
    }

    /**
     * 判断所有条目均是选中状态
     *
     * @return 是否全部选中
     */
    public boolean isAllSelected() {
        Iterator iterator = SparseArrayKt.keyIterator(sectionAdapters);
        while (iterator.hasNext()) {
            int key = ((Number) iterator.next()).intValue();
            if (!sectionAdapters.get(key).isAllSelected()) {
                return false;
            }
        }
        return true;
    }

    /**
     * 判断所有条目均是未选中状态
     *
     * @return 是否全部未选中
     */
    public boolean isAllUnselected() {
        Iterator iterator = SparseArrayKt.keyIterator(sectionAdapters);
        while (iterator.hasNext()) {
            int key = ((Number) iterator.next()).intValue();
            if (!sectionAdapters.get(key).isAllUnselected()) {
                return false;
            }
        }
        return true;
    }

    @NonNull
    @Override
    public BindingViewHolder<ViewBinding> createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        DualRecyclerBinding itemBinding = DualRecyclerBinding.inflate(getInflater(), parent, false);
        Intrinsics.checkNotNullExpressionValue(itemBinding, StringDecoder.decode(""));
        return new BindingViewHolder<>(itemBinding);
    }

    @Override
    public void bindItemViewHolder(@NonNull BindingViewHolder<ViewBinding> holder, final int position) {
        Intrinsics.checkNotNullParameter(holder, StringDecoder.decode(""));

        // 获取区域RecyclerView控件
        DualRecyclerBinding itemBinding = (DualRecyclerBinding) holder.getBinding();
        RecyclerView recyclerView = itemBinding.list;
        recyclerView.setLayoutManager(new GridLayoutManager(context, 3));

        // 获取区域中条目的适配器
        SectionAdapter adapter;
        if (sectionAdapters.get(position) != null) {
            adapter = sectionAdapters.get(position);
        } else {
            adapter = new SectionAdapter(context, (Boolean isSelected) -> {
                onAllSelected.invoke(!isAllUnselected());
                onSelectAll.invoke(isAllSelected());
                return Unit.INSTANCE;
            }, (Boolean isSelected) -> {
                onSelectAll.invoke(isAllSelected());
                return Unit.INSTANCE;
            });
            sectionAdapters.put(position, adapter);
        }

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull RecyclerView.ViewHolder holder, int itemPosition) {
                Intrinsics.checkNotNullParameter(holder, StringDecoder.decode(""));
                onItemClick.invoke(position, itemPosition);
            }
        });
        recyclerView.setAdapter(adapter);

        // 设置区域子列表
        CleanItem sectionItem = getItem(position);
        if (sectionItem != null) {
            ArrayList<CleanItem> itemArrayList = sectionItem.getChildren();
            if (itemArrayList != null) {
                adapter.setItems(itemArrayList);
            }
        }
    }

}
