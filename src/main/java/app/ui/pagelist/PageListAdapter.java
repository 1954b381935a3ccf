package app.ui.pagelist;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.Optional;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

import app.StringDecoder;
import app.main.core.ui.Drawables;
import app.main.core.ui.Strings;
import app.apk.util.ApkUtils;
import app.ui.adapter2.BaseRecyclerAdapter;
import app.ui.adapter2.BindingViewHolder;
import app.cache.cache.init.binding.RowItemBinding;
import app.util.format.FileSizeFormatter;

import app.alias.item.CleanItem;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import androidx.viewbinding.ViewBinding;
import androidx.core.util.SparseArrayKt;

public final class PageListAdapter extends BaseRecyclerAdapter<CleanItem, BindingViewHolder<ViewBinding>> {
    public boolean checkHidden;

    public Context context;

    public Function1<? super Boolean, Unit> noneSelectedListener;

    public Function1<? super Boolean, Unit> allSelectedListener;

    // Checked positions, each stored under itself as key
    public final SparseArray<Integer> selectedPositions;

    public PageListAdapter(Context context,
                           Function1<? super Boolean, Unit> noneSelectedListener,
                           Function1<? super Boolean, Unit> allSelectedListener) {

        super(context);
        Intrinsics.checkNotNullParameter(noneSelectedListener, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(allSelectedListener, StringDecoder.decode(""));
        this.context = context;
        this.noneSelectedListener = noneSelectedListener;
        this.allSelectedListener = allSelectedListener;
        this.selectedPositions = new SparseArray<>();
    }

    @Override
    public BindingViewHolder<ViewBinding> createItemViewHolder(ViewGroup parent, int viewType) {
        RowItemBinding binding = RowItemBinding.inflate(getInflater());
        Intrinsics.checkNotNullExpressionValue(binding, StringDecoder.decode(""));
        return new BindingViewHolder<>(binding);
    }

    @Override
    public void bindItemViewHolder(BindingViewHolder<ViewBinding> holder, int position) {
        RowItemBinding binding = (RowItemBinding) holder.getBinding();
        Intrinsics.checkNotNullParameter(holder, StringDecoder.decode(""));
        binding.checkBox.setOnCheckedChangeListener(null);
        if (checkHidden) {
            binding.checkBox.setVisibility(View.GONE);
        } else {
            binding.checkBox.setVisibility(View.VISIBLE);
            binding.checkBox.setChecked(selectedPositions.get(position) != null);
        }
        binding.checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                selectedPositions.put(position, position);
            } else {
                selectedPositions.remove(position);
            }
            if (isNoneSelected()) {
                getNoneSelectedListener().invoke(false);
                getAllSelectedListener().invoke(false);
            } else if (isAllSelected()) {
                getAllSelectedListener().invoke(true);
                getNoneSelectedListener().invoke(true);
            } else {
                getAllSelectedListener().invoke(false);
                getNoneSelectedListener().invoke(true);
            }
        });
        binding.primaryText.setText(Optional.ofNullable(getItem(position)).map(CleanItem::getName).orElse(null));
        binding.secondaryText.setText(Optional.ofNullable(getItem(position)).map(CleanItem::getSize).map(FileSizeFormatter.INSTANCE::format).orElse(null));
        binding.tertiaryText.setText(Optional.ofNullable(getItem(position)).map(CleanItem::getPath).orElse(null));

        binding.quaternaryText.setText(Optional.ofNullable(getItem(position))
                .map(CleanItem::getTime)
                .filter(time -> time > 0)
                .<CharSequence>map(time -> {
                    Calendar cal = Calendar.getInstance();
                    cal.setTime(new Date(Optional.ofNullable(getItem(position)).map(CleanItem::getTime).orElse(0L)));
                    return new StringBuilder()
                            .append(cal.get(Calendar.YEAR))
                            .append(getContext().getString(Strings.yearSuffix))
                            .append(cal.get(Calendar.MONTH) + 1)
                            .append(getContext().getString(Strings.monthSuffix))
                            .append(cal.get(Calendar.DAY_OF_MONTH))
                            .append(getContext().getString(Strings.daySuffix));
                })
                .orElse(getContext().getString(Strings.noDate)));

        Object model = Optional.ofNullable(ApkUtils.getApkPackageInfo(context.getPackageManager(), Optional.ofNullable(getItem(position)).map(CleanItem::getPath).orElse(null)))
                .map(packageInfo -> (Object) packageInfo.applicationInfo.loadIcon(context.getPackageManager()))
                .orElse("");

        Glide.with(getContext())
                .load(model)
                .placeholder(Drawables.iconPlaceholder)
                .transform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(dpToPx(context, 8f))))
                .into(binding.imageView);

        binding.getRoot().setOnClickListener(v -> {
            final OnItemClickListener itemClickListener = getListener();
            if (itemClickListener != null) {
                itemClickListener.onItemClick(holder, position);
            }
        });
    }

    public boolean isAllSelected() {
        return selectedPositions.size() == getItems().size();
    }

    public boolean isNoneSelected() {
        return selectedPositions.size() == 0;
    }

    public Function1<Boolean, Unit> getAllSelectedListener() {
        return (Function1<Boolean, Unit>) allSelectedListener;
    }

    public Function1<Boolean, Unit> getNoneSelectedListener() {
        return (Function1<Boolean, Unit>) noneSelectedListener;
    }

    public int dpToPx(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public long getSelectedTotalSize() {
        long totalSize = 0;
        Iterator<Integer> keys = SparseArrayKt.keyIterator(selectedPositions);
        while (keys.hasNext()) {
            int key = keys.next();
            totalSize += Optional.ofNullable(getItem(key)).map(CleanItem::getSize).orElse(0L);
        }
        return totalSize;
    }

    public boolean isSelected(int position) {
        return selectedPositions.get(position) != null;
    }

    public void setSelectAll(boolean selected) {
        selectedPositions.clear();
        if (selected) {
            for (int i = 0; i <= getItems().size() - 1; i++) {
                selectedPositions.put(i, i);
            }
        } else {
            selectedPositions.clear();
        }
        if (isNoneSelected()) {
            noneSelectedListener.invoke(false);
        } else {
            noneSelectedListener.invoke(true);
        }
        notifyDataSetChanged();
    }

    public ArrayList<CleanItem> getSelectedItems() {
        ArrayList<CleanItem> selectedItems = new ArrayList<>();
        Iterator<Integer> keys = SparseArrayKt.keyIterator(selectedPositions);
        while (keys.hasNext()) {
            int key = keys.next();
            if (getItems().size() > key) {
                selectedItems.add(getItems().get(key));
            }
        }
        return selectedItems;
    }
}
