package app.main.main.ui.grid;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.core.util.SparseArrayKt;
import androidx.viewbinding.ViewBinding;

import app.alias.item.CleanItem;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.BaseRequestOptions;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;

import app.StringDecoder;
import app.startup2.StringIds;
import app.ui.binding4.CheckableItemBinding;
import app.ui.list.base.BindingViewHolder;
import app.ui.list.base.DataListAdapter;
import app.files.detect.FileKindDetector;
import app.files.detect.FileSize;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class SelectableAdapter extends DataListAdapter<CleanItem, BindingViewHolder<ViewBinding>> {

   // Selected positions, stored as both key and value
   public final SparseArray<Integer> selectedPositions;
   public boolean selectionHidden;
   public Context context;
   public Function1<? super Boolean, Unit> hasSelectionCallback;
   public Function1<? super Boolean, Unit> allSelectedCallback;

   public SelectableAdapter(
      Context context,
      Function1<? super Boolean, Unit> hasSelectionCallback,
      Function1<? super Boolean, Unit> allSelectedCallback
   ) {
      super(context);
      this.context = context;
      this.hasSelectionCallback = hasSelectionCallback;
      this.allSelectedCallback = allSelectedCallback;
      this.selectedPositions = new SparseArray<>();
   }

   @Override
   public BindingViewHolder<ViewBinding> createHolder(ViewGroup parent, int viewType) {
      CheckableItemBinding binding = CheckableItemBinding.inflate(getInflater(), parent, false);
      return new BindingViewHolder<>(binding);
   }

   @Override
   public void bindHolder(BindingViewHolder<ViewBinding> holder, int position) {
      CheckableItemBinding binding = (CheckableItemBinding)holder.getBinding();
      binding.checkBox.setOnCheckedChangeListener(null);
      
      if (selectionHidden) {
         binding.checkBox.setVisibility(View.GONE);
      } else {
         binding.checkBox.setVisibility(View.VISIBLE);
         binding.checkBox.setChecked(selectedPositions.get(position) != null);
      }
      
      binding.checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> onItemCheckedChanged(this, position, buttonView, isChecked));
      CleanItem nameItem = getItem(position);
      binding.label.setText(nameItem == null ? null : nameItem.getName());
      CleanItem sizeItem = getItem(position);
      binding.detail.setText(sizeItem == null ? null : FileSize.INSTANCE.format(sizeItem.getSize()));
      CleanItem pathItem = getItem(position);
      binding.subtitle.setText(pathItem == null ? null : pathItem.getPath());
      CleanItem dateItem = getItem(position);
      CharSequence dateText;
      if ((dateItem == null ? 0L : dateItem.getDate()) <= 0L) {
         dateText = getContext().getString(StringIds.emptyDate);
      } else {
         Calendar calendar = Calendar.getInstance();
         CleanItem timeItem = getItem(position);
         calendar.setTime(new Date(timeItem != null ? timeItem.getDate() : 0L));
         StringBuilder builder = new StringBuilder();
         builder.append(calendar.get(Calendar.YEAR));
         builder.append(getContext().getString(StringIds.yearUnit));
         builder.append(calendar.get(Calendar.MONTH) + 1);
         builder.append(getContext().getString(StringIds.monthUnit));
         builder.append(calendar.get(Calendar.DAY_OF_MONTH));
         builder.append(getContext().getString(StringIds.dayUnit));
         dateText = builder;
      }
      binding.extra.setText(dateText);
      CleanItem extensionItem = getItem(position);
      String filePath = extensionItem == null ? null : extensionItem.getPath();
      int dot = filePath != null ? StringsKt.lastIndexOf(filePath, StringDecoder.decode(""), StringsKt.getLastIndex(filePath), false) : 0;
      String extension = "";
      if (dot > 0) {
         CleanItem suffixItem = getItem(position);
         String suffixPath = suffixItem != null ? suffixItem.getPath() : null;
         extension = suffixPath != null ? suffixPath.substring(dot) : null;
      }
      int drawableId = FileKindDetector.INSTANCE.detect(extension != null ? extension : "");
      binding.image.setVisibility(View.GONE);
      
      BaseRequestOptions request;
      MultiTransformation transformation;
      if (drawableId > 0) {
         request = Glide.with(getContext()).load(drawableId);
         transformation = new MultiTransformation<>(new CenterCrop(), new RoundedCorners(dpToPx(context, 8.0F)));
      } else {
         if (drawableId == -2) {
            binding.image.setVisibility(View.VISIBLE);
         }
         RequestManager manager = Glide.with(getContext());
         CleanItem imageItem = getItem(position);
         request = manager.load(imageItem != null ? imageItem.getPath() : null);
         transformation = new MultiTransformation<>(new CenterCrop(), new RoundedCorners(dpToPx(context, 8.0F)));
      }
      ((RequestBuilder) request.transform(transformation)).into(binding.icon);
      
      binding.getRoot().setOnClickListener(view -> onItemClicked(this, holder, position, view));
   }

   public final void selectAll(boolean selectAll) {
      selectedPositions.clear();
      
      if (selectAll) {
         boolean condition = false;
         int changed = 0;
         int j = getItems().size() - 1;
         
         if (changed <= j) {
            do {
               selectedPositions.put(changed, changed);
               if (changed == j) {
                  break;
               }
               ++changed;
            } while (!condition);
         }
      } else {
         selectedPositions.clear();
      }
      
      if (isNoneSelected()) {
         hasSelectionCallback.invoke(false);
      } else {
         hasSelectionCallback.invoke(true);
      }
      
      notifyDataSetChanged();
   }

   public final void deselect(int position) {
      selectedPositions.remove(position);
   }

   public final boolean isSelected(int position) {
      return selectedPositions.get(position) != null;
   }

   public final boolean toggleSelection(int position) {
      boolean isSelected;
      
      if (isSelected(position)) {
         selectedPositions.remove(position);
         isSelected = false;
      } else {
         selectedPositions.put(position, position);
         isSelected = true;
      }
      
      return isSelected;
   }

   public final boolean isAllSelected() {
      return selectedPositions.size() == getItems().size();
   }

   public final boolean isNoneSelected() {
      return selectedPositions.size() == 0;
   }

   public static final void onItemCheckedChanged(
      SelectableAdapter adapter, 
      int position, 
      CompoundButton buttonView, 
      boolean isChecked
   ) {
      if (isChecked) {
         adapter.selectedPositions.put(position, position);
      } else {
         adapter.selectedPositions.remove(position);
      }
      
      if (adapter.isNoneSelected()) {
         adapter.getOnHasSelection().invoke(false);
         adapter.getOnAllSelected().invoke(false);
      } else {
         if (adapter.isAllSelected()) {
            adapter.getOnAllSelected().invoke(true);
         } else {
            adapter.getOnAllSelected().invoke(false);
         }
         adapter.getOnHasSelection().invoke(true);
      }
   }

   public static final void onItemClicked(
      SelectableAdapter adapter, 
      BindingViewHolder holder, 
      int position, 
      View view
   ) {
      DataListAdapter.OnItemClickListener listener = adapter.getOnItemClickListener();
      if (listener != null) {
         listener.onItemClick(holder, position);
      }
   }

   public final ArrayList<CleanItem> getSelectedItems() {
      ArrayList<CleanItem> selectedItems = new ArrayList<>();
      Iterator<Integer> iterator = SparseArrayKt.keyIterator(selectedPositions);
      while (true) {
         if (!iterator.hasNext()) {
            break;
         }
         int pos = iterator.next();
         if (getItems().size() > pos) {
            selectedItems.add(getItems().get(pos));
         }
      }
      return selectedItems;
   }

   public final long getSelectedSize() {
      long total = 0L;
      Iterator<Integer> iterator = SparseArrayKt.keyIterator(selectedPositions);
      while (iterator.hasNext()) {
         CleanItem item = getItem(iterator.next());
         total += item == null ? 0L : item.getSize();
      }
      return total;
   }

   public final int dpToPx(Context context, float dp) {
      return (int)(dp * context.getResources().getDisplayMetrics().density + 0.5F);
   }

   public final Function1<Boolean, Unit> getOnHasSelection() {
      return (Function1<Boolean, Unit>) hasSelectionCallback;
   }

   public final Function1<Boolean, Unit> getOnAllSelected() {
      return (Function1<Boolean, Unit>) allSelectedCallback;
   }
}
