package app.core.main.ui.section;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.core.util.SparseArrayKt;
import androidx.viewbinding.ViewBinding;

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

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import app.StringDecoder;
import app.alias.item.CleanItem;
import app.core.main.ui.R;
import app.core.main.ui.adapter.BaseAdapter;
import ui.adapter.base.BaseViewHolder2;
import app.filetype.FileSizeFormatter;
import app.filetype.FileTypeChecker;
import app.cleaner.core.main.databinding.ItemBinding;

/**
 * 可标记的适配器
 * */
public final class SelectableAdapter extends BaseAdapter<CleanItem, BaseViewHolder2<ViewBinding>> {

    public final SparseArray<Integer> selected;
    public Function1<? super Boolean, Unit> onSelectionChanged;
    public Function1<? super Boolean, Unit> onAllSelectedChanged;
    public Context context;

    public boolean hideCheckBox;

    public SelectableAdapter(Context context,
                             Function1<? super Boolean, Unit> onSelectionChanged,
                             Function1<? super Boolean, Unit> onAllSelectedChanged) {
        super(context);
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(onSelectionChanged, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(onAllSelectedChanged, StringDecoder.decode(""));
        this.context = context;
        this.onSelectionChanged = onSelectionChanged;
        this.onAllSelectedChanged = onAllSelectedChanged;
        selected = new SparseArray<>();
    }

    public final boolean isSelected(int idx) {
        return selected.get(idx) != null;
    }

    public final void selectAll(boolean all) {
        selected.clear();
        if (all == true) {
            int i = 0;
            int last = getItems().size() - 1;
            if (i <= last) {
                while (true) {
                    int next = i + 1;
                    selected.put(i, i);
                    if (i != last) {
                        i = next;
                        continue;
                    }
                    break;
                }
            }
        } else {
            selected.clear();
        }
        onSelectionChanged.invoke(selected.size() != 0);
        notifyDataSetChanged();
    }


    public final boolean toggle(int index) {
        if (isSelected(index)) {
            selected.remove(index);
            return false;
        } else {
            selected.put(index, index);
            return true;
        }
    }

    public final void deselect(int index) {
        selected.remove(index);
    }


    public final long getSelectedSize() {
        long bs = 0L;
        Iterator iterator = SparseArrayKt.keyIterator(selected);
        while (iterator.hasNext()) {
            CleanItem item = getItem(((Number) iterator.next()).intValue());
            bs += item == null ? 0L : item.getSize();
        }
        return bs;
    }

    public final ArrayList<CleanItem> getSelectedItems() {
        ArrayList<CleanItem> list = new ArrayList<>();
        Iterator iterator = SparseArrayKt.keyIterator(selected);
        while (iterator.hasNext()) {
            int id = ((Number) iterator.next()).intValue();
            // 跳过超出当前列表范围的位置
            if (getItems().size() > id) {
                list.add(getItems().get(id));
            }
        }
        return list;
    }

    /**
     * 判断列表是否被全选
     * */
    public final boolean isAllSelected() {
        return selected.size() == getItems().size();
    }

    /**
     * 判断非空列表是否一项都没有被选中
     * */
    public final boolean isNoneSelected() {
        return selected.size() == 0 && !getItems().isEmpty();
    }

    public static final void onItemChecked(SelectableAdapter adapter,
                                           int position, CompoundButton cb, boolean isChecked) {
        Intrinsics.checkNotNullParameter(adapter, StringDecoder.decode(""));
        SparseArray<Integer> array = adapter.selected;
        if (isChecked) {
            array.put(position, position);
        } else {
            array.remove(position);
        }

        if (adapter.isNoneSelected()) {
            adapter.getSelectionChanged().invoke(false);
            adapter.getAllSelectedChanged().invoke(false);
        } else if (adapter.isAllSelected()) {
            adapter.getAllSelectedChanged().invoke(true);
            adapter.getSelectionChanged().invoke(true);
        } else {
            adapter.getAllSelectedChanged().invoke(false);
            adapter.getSelectionChanged().invoke(true);
        }

    }

    public final Function1<Boolean, Unit> getSelectionChanged() {
        return (Function1<Boolean, Unit>) this.onSelectionChanged;
    }

    /**
     * dp转像素
     * */
    public final int dpToPx(Context context, float dp) {
        float f = context.getResources().getDisplayMetrics().density;
        return (int) (dp * f + 0.5F);
    }

    @Override
    public BaseViewHolder2<ViewBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemBinding binding = ItemBinding.inflate(getLayoutInflater(), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, StringDecoder.decode(""));
        return new BaseViewHolder2(binding);
    }

    public static final void onItemClick(SelectableAdapter adapter, BaseViewHolder2 holder, int position, View view) {
        Intrinsics.checkNotNullParameter(adapter, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(holder, StringDecoder.decode(""));
        Listener l = adapter.getListener();
        if (l != null) {
            l.onItemClick(holder, position);
        }
    }

    public final Function1<Boolean, Unit> getAllSelectedChanged() {
        return (Function1<Boolean, Unit>) this.onAllSelectedChanged;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder2<ViewBinding> holder, int position) {
        Intrinsics.checkNotNullParameter(holder, StringDecoder.decode(""));
        ItemBinding binding = (ItemBinding)holder.getBinding();
        binding.checkBox.setOnCheckedChangeListener(null);

        if (hideCheckBox) {
            binding.checkBox.setVisibility(View.GONE);
        } else {
            binding.checkBox.setVisibility(View.VISIBLE);
            binding.checkBox.setChecked(this.selected.get(position) != null);
        }


        binding.checkBox.setOnCheckedChangeListener((cb, isChecked) -> {
            onItemChecked(this, position, cb, isChecked);
        });
        binding.titleView.setText(getItem(position) != null ? getItem(position).getTitle() : null);
        binding.detailView.setText(getItem(position) !=null ? FileSizeFormatter.Companion.format(getItem(position).getSize()):null);
        binding.sizeView.setText(getItem(position)!=null ? getItem(position).getPath() : null);

        if((getItem(position) !=null ?getItem(position).getDate():0L) <=0L){
            binding.dateView.setText(getContext().getString(R.string.date_empty));
        }else{
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(new Date(getItem(position)!=null? getItem(position).getDate():0L));
            binding.dateView.setText(calendar.get(Calendar.YEAR)+getContext().getString(R.string.year_suffix)+
                    (calendar.get(Calendar.MONTH) + 1)+getContext().getString(R.string.month_suffix)+
                    calendar.get(Calendar.DAY_OF_MONTH)+getContext().getString(R.string.day_suffix));

        }

        String path = getItem(position)!=null? getItem(position).getPath():null;
        int index = path == null ? 0 : StringsKt.lastIndexOf(path, StringDecoder.decode(""), StringsKt.getLastIndex(path), false);
        String suffix;
        if (index > 0) {
            CleanItem item = getItem(position);
            if (item != null) {
                String itemPath = item.getPath();
                if (itemPath != null) {
                    suffix = itemPath.substring(index);
                    Intrinsics.checkNotNullExpressionValue(suffix, StringDecoder.decode(""));
                } else {
                    suffix = null;
                }
            } else {
                suffix = null;
            }
        } else {
            suffix ="";
        }

        int iconRes = FileTypeChecker.Companion.detect(suffix != null ? suffix : "");
        binding.warningView.setVisibility(View.GONE);
        BaseRequestOptions requestOptions;
        MultiTransformation transformation;
        if (iconRes > 0) {
            requestOptions = Glide.with(this.getContext()).load(iconRes);
            transformation = new MultiTransformation<>(new CenterCrop(), new RoundedCorners(dpToPx(context, 8.0F)));
        } else {
            if (iconRes == -2) {
                binding.warningView.setVisibility(View.VISIBLE);
            }

            RequestManager requestManager = Glide.with(this.getContext());
            CleanItem item = getItem(position);
            requestOptions = requestManager.load(item != null ? item.getPath() : null);
            transformation = new MultiTransformation<>(new CenterCrop(), new RoundedCorners(dpToPx(context, 8.0F)));
        }

        ((RequestBuilder) requestOptions.transform(transformation)).into(binding.iconView);
        binding.getRoot().setOnClickListener((view) -> {
            onItemClick(this, holder, position, view);
        });
    }


}
