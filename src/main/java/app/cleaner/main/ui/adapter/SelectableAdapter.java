package app.cleaner.main.ui.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Iterator;

import u926u947u93eu938u94bu932u915.u915u902u938u915u902u926u94bu942u938_2;
import u926u947u93eu938u94bu932u915.u92bu926u932.u938u928u92bu938u92bu941u917.u932u94bu915u93f_2;

import app.cleaner.main.common.StringDecoder;
import app.ui2.BaseRecyclerAdapter;
import app.ui.binding.CheckableItemBinding;
import app.util2.ReadableSizeFormatter;
import app.alias.item.CleanItem;
import com.base.recycler.holder.BaseViewHolder;
import u932u94bu915u93f.u932u942u938u93fu902u926u938u942u932.u932u915u947u917u94bu94bu932.u92bu92bu94bu932u932u92bu94bu932u941_2;
import u932u94bu915u93f.u932u942u938u93fu902u926u938u942u932.u932u915u947u917u94bu94bu932.u932u938u902u941u926u932u928u938.u938u94bu917u902u932u915.u932u942u938u93fu902u926u938u942u932.u932u93f_2;
import u938u926.u932u902u94bu941.u932u915u947u917u94bu94bu932;

public final class SelectableAdapter extends BaseRecyclerAdapter<CleanItem, BaseViewHolder<u932u915u947u917u94bu94bu932>> {
    public Context context;
    public u932u94bu915u93f_2<? super Boolean, u915u902u938u915u902u926u94bu942u938_2> onNotEmptyChange;
    public u932u94bu915u93f_2<? super Boolean, u915u902u938u915u902u926u94bu942u938_2> onAllSelectedChange;
    // Selected adapter positions; each key maps to itself.
    public final SparseArray<Integer> selectedPositions;

    public SelectableAdapter(Context context,
     u932u94bu915u93f_2<? super Boolean, u915u902u938u915u902u926u94bu942u938_2> onNotEmptyChange,
     u932u94bu915u93f_2<? super Boolean, u915u902u938u915u902u926u94bu942u938_2> onAllSelectedChange) {
      super(context);
      u926u947u93eu938u94bu932u915.u92bu926u932.u932u942u938u93fu902u926u938u942u932.u932u94bu915u93f_2.लफफलूुि(context, StringDecoder.decode(""));
      u926u947u93eu938u94bu932u915.u92bu926u932.u932u942u938u93fu902u926u938u942u932.u932u94bu915u93f_2.लफफलूुि(onNotEmptyChange, StringDecoder.decode(""));
      u926u947u93eu938u94bu932u915.u92bu926u932.u932u942u938u93fu902u926u938u942u932.u932u94bu915u93f_2.लफफलूुि(onAllSelectedChange, StringDecoder.decode(""));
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
      u926u947u93eu938u94bu932u915.u92bu926u932.u932u942u938u93fu902u926u938u942u932.u932u94bu915u93f_2.लफफलूुि(adapter, StringDecoder.decode(""));
      if (adapter.selectedPositions.get(position) == null) {
         adapter.selectedPositions.put(position, position);
      } else {
         adapter.selectedPositions.remove(position);
      }

      adapter.getOnNotEmptyChange().invoke(adapter.isNoneSelected() ^ true);
      adapter.getOnAllSelectedChange().invoke(adapter.isAllSelected());
   }

   public static final void onItemClicked(SelectableAdapter adapter, BaseViewHolder<u932u915u947u917u94bu94bu932> holder, int position, View view) {
      u926u947u93eu938u94bu932u915.u92bu926u932.u932u942u938u93fu902u926u938u942u932.u932u94bu915u93f_2.लफफलूुि(adapter, StringDecoder.decode(""));
      u926u947u93eu938u94bu932u915.u92bu926u932.u932u942u938u93fu902u926u938u942u932.u932u94bu915u93f_2.लफफलूुि(holder, StringDecoder.decode(""));
      BaseRecyclerAdapter.OnItemClickListener listener = adapter.getListener();
      if (listener != null) {
         listener.onItemClick(holder, position);
      }

   }

   public final ArrayList<CleanItem> getSelectedItems() {
      ArrayList<CleanItem> selectedItems = new ArrayList();
      Iterator iterator = u938u926.u932u932u94bu932u926.u917u915u902u938u902.u932u932u94bu932u926_2.लकेगोोल(this.selectedPositions);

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

      this.refresh();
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

    public final u932u94bu915u93f_2<Boolean, u915u902u938u915u902u926u94bu942u938_2> getOnAllSelectedChange() {
      return (u932u94bu915u93f_2<Boolean, u915u902u938u915u902u926u94bu942u938_2>) this.onAllSelectedChange;
   }

    public final u932u94bu915u93f_2<Boolean, u915u902u938u915u902u926u94bu942u938_2> getOnNotEmptyChange() {
      return (u932u94bu915u93f_2<Boolean, u915u902u938u915u902u926u94bu942u938_2>) this.onNotEmptyChange;
   }

    public final long getSelectedSize() {
      Iterator iterator = u938u926.u932u932u94bu932u926.u917u915u902u938u902.u932u932u94bu932u926_2.लकेगोोल(this.selectedPositions);
      long selectedSize = 0L;

      while(iterator.hasNext()) {
         CleanItem item = this.getItem(((Number) iterator.next()).intValue());
         selectedSize += item == null ? 0L : item.getSize();
      }

      return selectedSize;
   }

    @Override
    public void onBindViewHolder(BaseViewHolder<u932u915u947u917u94bu94bu932> holder, int position) {
      u926u947u93eu938u94bu932u915.u92bu926u932.u932u942u938u93fu902u926u938u942u932.u932u94bu915u93f_2.लफफलूुि(holder, StringDecoder.decode(""));
      CheckableItemBinding binding = (CheckableItemBinding)holder.getBinding();
       binding.checkBox.setVisibility(View.VISIBLE);
       binding.checkBox.setChecked(this.selectedPositions.get(position) != null);
       binding.checkBox.setOnClickListener((view) -> onCheckBoxClicked(this, position, view));
       binding.image.setOnClickListener((view) -> onItemClicked(this, holder, position, view));

       u92bu92bu94bu932u932u92bu94bu932u941_2 requestManager = u932u94bu915u93f.u932u942u938u93fu902u926u938u942u932.u932u915u947u917u94bu94bu932.u915u94bu93e.सस(this.getContext());
       CleanItem item = this.getItem(position);
       requestManager.सस(item == null ? null : item.getPath())
               .सन(new u932u94bu915u93f.u932u942u938u93fu902u926u938u942u932.u932u915u947u917u94bu94bu932.u932u938u902u941u926u932u928u938.u932u941_2<>(new u932u94bu915u93f.u932u942u938u93fu902u926u938u942u932.u932u915u947u917u94bu94bu932.u932u938u902u941u926u932u928u938.u938u94bu917u902u932u915.u932u942u938u93fu902u926u938u942u932.u932u932u94bu932u926_2(), new u932u93f_2(this.dpToPx(this.context, 4.0F))))
               .कसदललफानस(binding.image);
      CleanItem sizeItem = this.getItem(position);
      binding.sizeText.setText(ReadableSizeFormatter.INSTANCE.format(sizeItem == null ? 0L : sizeItem.getSize()));
   }

   public final int dpToPx(Context context, float dp){
      return (int)(context.getResources().getDisplayMetrics().density * dp + 0.5F);
   }

    @Override
    public BaseViewHolder<u932u915u947u917u94bu94bu932> onCreateViewHolder(ViewGroup parent, int viewType) {
      CheckableItemBinding binding = CheckableItemBinding.inflate(this.getInflater(), parent, false);
      u926u947u93eu938u94bu932u915.u92bu926u932.u932u942u938u93fu902u926u938u942u932.u932u94bu915u93f_2.लूसिंदसूल(binding, StringDecoder.decode(""));
      return new BaseViewHolder<>(binding);
   }
}
