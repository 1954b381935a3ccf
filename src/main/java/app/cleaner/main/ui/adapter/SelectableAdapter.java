package app.cleaner.main.ui.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.StringDecoder;
import app.ui.adapter2.BaseRecyclerAdapter;
import app.ui.binding.CheckableItemBinding;
import app.util2.ReadableSizeFormatter;
import app.alias.item.CleanItem;
import app.ui.adapter2.BindingViewHolder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import androidx.viewbinding.ViewBinding;

public final class SelectableAdapter extends BaseRecyclerAdapter<CleanItem, BindingViewHolder<ViewBinding>> {
    public Context context;
    public Function1<? super Boolean, Unit> onNotEmptyChange;
    public Function1<? super Boolean, Unit> onAllSelectedChange;
    // Selected adapter positions; each key maps to itself.
    public final SparseArray<Integer> selectedPositions;

    public SelectableAdapter(Context context,
     Function1<? super Boolean, Unit> onNotEmptyChange,
     Function1<? super Boolean, Unit> onAllSelectedChange) {
      super(context);
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onNotEmptyChange, StringDecoder.decode(""));
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onAllSelectedChange, StringDecoder.decode(""));
      this.context = context;
      this.onNotEmptyChange = onNotEmptyChange;
      this.onAllSelectedChange = onAllSelectedChange;
      this.selectedPositions = new SparseArray();
   }

    // Default-argument bridge: excludeLast falls back to false when bit 2 of the mask is set.
    public static void setAllSelectedDefault(SelectableAdapter selectableAdapter, boolean z, boolean z2, int i, Object obj) {
      if ((i & 2) != 0) {
         z2 = false;
      }

      selectableAdapter.setAllSelected(z, z2);
   }

   public static final void onCheckBoxClicked(SelectableAdapter adapter, int position, View view) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adapter, StringDecoder.decode(""));
      if (adapter.selectedPositions.get(position) == null) {
         adapter.selectedPositions.put(position, position);
      } else {
         adapter.selectedPositions.remove(position);
      }

      adapter.getOnNotEmptyChange().invoke(adapter.isNoneSelected() ^ true);
      adapter.getOnAllSelectedChange().invoke(adapter.isAllSelected());
   }

   public static final void onItemClicked(SelectableAdapter adapter, BindingViewHolder<ViewBinding> holder, int position, View view) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adapter, StringDecoder.decode(""));
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(holder, StringDecoder.decode(""));
      BaseRecyclerAdapter.OnItemClickListener listener = adapter.getListener();
      if (listener != null) {
         listener.onItemClick(holder, position);
      }

   }

   public final ArrayList<CleanItem> getSelectedItems() {
      ArrayList<CleanItem> selectedItems = new ArrayList();
      Iterator iterator = androidx.core.util.SparseArrayKt.keyIterator(this.selectedPositions);

      while(iterator.hasNext()) {
         int index = ((Number) iterator.next()).intValue();
         if (this.getItems().size() > index) {
            selectedItems.add(this.getItems().get(index));
         }
      }

      return selectedItems;
   }

   // When excludeLast is set, every item except the last one gets selected.
   public final void setAllSelected(boolean selectAll, boolean excludeLast) {
      if (selectAll) {
         int last = this.getItems().size() - 1;
         for (int i = 0; i <= last; i++) {
            if (!excludeLast || i < this.getItems().size() - 1) {
               this.selectedPositions.put(i, i);
            }
         }
      } else {
         this.selectedPositions.clear();
      }

      this.notifyDataSetChanged();
   }

    public final boolean isNoneSelected() {
      return this.selectedPositions.size() == 0;
   }

    public final boolean isSelected(int position) {
      return this.selectedPositions.get(position) != null;
   }

    public final boolean isAllSelected() {
      return this.selectedPositions.size() == this.getItems().size() && !this.getItems().isEmpty();
   }

    public final boolean toggleSelection(int position) {
      boolean selected;
      if (this.isSelected(position)) {
         this.selectedPositions.remove(position);
         selected = false;
      } else {
         this.selectedPositions.put(position, position);
         selected = true;
      }

      return selected;
   }

    public final void deselect(int position) {
      this.selectedPositions.remove(position);
   }

    public final Function1<Boolean, Unit> getOnAllSelectedChange() {
      return (Function1<Boolean, Unit>) this.onAllSelectedChange;
   }

    public final Function1<Boolean, Unit> getOnNotEmptyChange() {
      return (Function1<Boolean, Unit>) this.onNotEmptyChange;
   }

    public final long getSelectedSize() {
      Iterator iterator = androidx.core.util.SparseArrayKt.keyIterator(this.selectedPositions);
      long selectedSize = 0L;

      while(iterator.hasNext()) {
         CleanItem item = this.getItem(((Number) iterator.next()).intValue());
         selectedSize += item == null ? 0L : item.getSize();
      }

      return selectedSize;
   }

    @Override
    public void bindItemViewHolder(BindingViewHolder<ViewBinding> holder, int position) {
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(holder, StringDecoder.decode(""));
      CheckableItemBinding binding = (CheckableItemBinding)holder.getBinding();
       binding.checkBox.setVisibility(View.VISIBLE);
       binding.checkBox.setChecked(this.selectedPositions.get(position) != null);
       binding.checkBox.setOnClickListener((view) -> onCheckBoxClicked(this, position, view));
       binding.icon.setOnClickListener((view) -> onItemClicked(this, holder, position, view));

       RequestManager requestManager = com.bumptech.glide.Glide.with(this.getContext());
       CleanItem item = this.getItem(position);
       requestManager.load(item == null ? null : item.getPath())
               .transform(new com.bumptech.glide.load.MultiTransformation<>(new com.bumptech.glide.load.resource.bitmap.CenterCrop(), new RoundedCorners(this.dpToPx(this.context, 4.0F))))
               .into(binding.icon);
      CleanItem sizeItem = this.getItem(position);
      binding.label.setText(ReadableSizeFormatter.INSTANCE.format(sizeItem == null ? 0L : sizeItem.getSize()));
   }

   public final int dpToPx(Context context, float dp){
      return (int)(context.getResources().getDisplayMetrics().density * dp + 0.5F);
   }

    @Override
    public BindingViewHolder<ViewBinding> createItemViewHolder(ViewGroup parent, int viewType) {
      CheckableItemBinding binding = CheckableItemBinding.inflate(this.getInflater(), parent, false);
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(binding, StringDecoder.decode(""));
      return new BindingViewHolder<>(binding);
   }
}
