package app.ui.grid;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewbinding.ViewBinding;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import app.StringDecoder;
import app.alias.item.CacheItem;
import app.alias.item.CleanItem;
import app.files.detect.FileSize;
import app.files.detect.LocalizedStrings;
import app.startup2.StringIds;
import app.ui.binding4.RecyclerItemBinding;
import app.ui.list.base.BindingViewHolder;
import app.ui.list.base.DataListAdapter;

/**
 * Адаптер сетки элементов кэша.
 *
 * Каждая ячейка показывает не более 5 иконок в 5 колонок, а счётчик учитывает все элементы.
 */
public final class GridAdapter extends DataListAdapter<CacheItem, BindingViewHolder<ViewBinding>> {

    public Context appContext;

    /**
     * Создаёт адаптер сетки.
     *
     * @param context Контекст.
     */
    public GridAdapter(Context context) {
        super(context);
        Intrinsics.checkNotNull(context, StringDecoder.decode(""));
        appContext = context;
    }

    /**
     * Инициализирует и привязывает макет сетки.
     *
     * @param parent Группа просмотра с сеткой.
     * @param viewType Тип представления.
     * @return Новая связка для ячейки сетки.
     */
    @Override
    public BindingViewHolder<ViewBinding> createHolder(ViewGroup parent,
            int viewType) {
        RecyclerItemBinding view = RecyclerItemBinding.inflate(getInflater(), parent, false);
        Intrinsics.checkNotNullExpressionValue(view, StringDecoder.decode(""));
        return new BindingViewHolder<ViewBinding>(view);
    }

    /**
     * Перепривязываает новый набор иконок к существующей сетке.
     *
     * @param holder Связка с ячейкой сетки.
     * @param position Позиция ячейки сетки.
     */
    @Override
    public void bindHolder(BindingViewHolder<ViewBinding> holder, int position) {
        Intrinsics.checkNotNull(holder, StringDecoder.decode(""));

        // Получение элементов макета.
        RecyclerItemBinding itemViewBinding = (RecyclerItemBinding) holder.getBinding();
        CacheItem cacheItem = getItem(position);

        // Подготовка локальных переменных.
        ArrayList<CleanItem> items = new ArrayList<>();
        int iterations = 0;

        // Добавление элементов в сетку.
        ArrayList<CleanItem> cacheItems = cacheItem == null ? null : cacheItem.getItems();
        for (CleanItem cleanItem : cacheItems == null ? new ArrayList<CleanItem>() : cacheItems) {
            iterations++;
            int maxItems = 5;
            if (items.size() < maxItems) {
                items.add(cleanItem);
            }
        }

        // Настройка отображения и значений сетки.
        int maxColumns = 5;
        itemViewBinding.recycler.setLayoutManager(new GridLayoutManager(appContext,
                maxColumns));
        DataListAdapter<CleanItem, BindingViewHolder<ViewBinding>> subAdapter = new
                SectionedAdapter(appContext);
        subAdapter.replaceItems(items);
        itemViewBinding.recycler.setAdapter(subAdapter);

        // Настройка заголовка генеральной сетки.
        itemViewBinding.title.setText(cacheItem == null || cacheItem.getKey() == null ? null :
                LocalizedStrings.instance.localize(getAppContext(), cacheItem.getKey()));
        itemViewBinding.subtitle.setText(appContext.getString(StringIds.itemCountText, iterations));
        itemViewBinding.summary.setText(FileSize.INSTANCE.format(cacheItem == null ? 0L :
                cacheItem.getSize()));

        // Присваевание функции нажатию на сетку через лямбду выражение.
        itemViewBinding.getRoot().setOnClickListener(view -> onItemClick(this, holder, position,
                view));
    }

    /**
     * Отвечает за обработку кликов по сетке.
     *
     * @param adapter Адаптер сетки, содержащий ее.
     * @param holder Связка нажатой ячейки.
     * @param position Позиция нажатой ячейки.
     * @param view Нажатое представление.
     */
    public static final void onItemClick(GridAdapter adapter,
            BindingViewHolder<ViewBinding> holder,
            int position,
            View view) {
        Intrinsics.checkNotNull(adapter, StringDecoder.decode(""));
        Intrinsics.checkNotNull(holder, StringDecoder.decode(""));

        // Получение действий обработки нажатий.
        OnItemClickListener onItemClickListener = adapter.getOnItemClickListener();
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(holder, position);
        }
    }

    /**
     * Возвращает контекст адаптера.
     *
     * @return Текущий контекст.
     */
    public final Context getAppContext() {
        return appContext;
    }
}
