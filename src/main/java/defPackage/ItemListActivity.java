/*
 * Shows the items from ItemRegistry as a gallery that snaps to one item per page. Swiping the
 * shown item away removes it and adds its size to a running saved total. onCreate sorts the list
 * by a randomly chosen order and gives the adapter at most 200 items at a time. It adds the next
 * slice when the pager settles on the last item the adapter holds. The scroll listener writes the
 * settled index into position, and cleanCurrent reads and adjusts it, so a swipe removes the item
 * the pager last stopped on. A hint banner's visibility depends on two flags stored through
 * RemotePrefs.
 */
package defPackage;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Random;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.media.storage.AttributionNotifier;
import app.image.adapter.ImageAdapter;
import app.ui2.BaseActivity;
import app.audio.clean.config.ResourceIdSetA;
import app.audio.clean.config.ResourceIdSetC;
import app.audio.clean.config.ResourceIdSetE;
import app.audio.clean.config.ResourceIdSetF;
import app.audio.clean.config.ViewIds;
import app.labels.LabelStore;
import app.selection.ItemRegistry;
import app.util2.FileSizeUtils;
import app.tasks.FinishIfEmptyTask;
import app.StringDecoder;
import async.Async;
import lib.core.device.AppContextProvider;
import app.cache.ipc.RemotePrefs;
import app.ext.common.widget.util.ToastUtils;
import lib.widget.base.LabelCard;
import app.scan.cache.ScanSdk;
import app.clean.scan.CleanCallback;
import app.alias.item.CleanItem;
import app.core.di.lookup.DownloadSpec;

public class ItemListActivity extends BaseActivity {

    public RecyclerView recyclerView;

    public RelativeLayout bannerLayout;
    public TextView actionText,doneLabel,summaryText,pageCounter;

    public ImageView selectIcon,actionIcon,doneIcon;
    public List<CleanItem> items = new ArrayList<>();
    public ImageAdapter adapter;
    /**
     * Adapter index of the page the pager last settled on. cleanCurrent uses it to index both
     * items and the adapter, so the two lists must stay in the same order.
     */
    public int position = 0;
    /**
     * Mirrors the select icon's state, so updateSelection can ignore a call that repeats the
     * current value.
     */
    public boolean selected = false;

    /**
     * Sum of the sizes of all items removed by cleanCurrent. When above zero, updateSelection
     * shows it again on deselect.
     */
    public long savedBytes;
    /**
     * Counts banner taps while in hint mode. The first tap switches to the second hint, and the
     * next tap hides the banner.
     */
    public int tapCount = 0;

    public final LabelStore labelStore = new LabelStore();


    @Override
    public void finish(){
        // Labels go to LabelCard only when some were collected.
        if (!labelStore.getLabels().isEmpty()) {
            LabelCard.getInstance().submit(labelStore);
        }
        // The caller gets code 101 back for request code 1014, which start uses.
        setResult(101);
        super.finish();
    }

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, ItemListActivity.class);
        activity.startActivityForResult(intent, 1014);
    }

    @SuppressLint({"SetTextI18n", "ClickableViewAccessibility"})
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLightStatusBar(false);
        setStatusBarColor(getResources().getColor(ResourceIdSetF.statusBar));
        setContentView(ResourceIdSetE.itemList);
        recyclerView = findViewById(ViewIds.recyclerView);
        ImageView ivClose = findViewById(ViewIds.ivClose);
        selectIcon = findViewById(ViewIds.ivSelect);
        summaryText = findViewById(ViewIds.tvSummary);
        TextView manageTextView = findViewById(ViewIds.tvManage);
        pageCounter = findViewById(ViewIds.tvPageCounter);
        actionIcon = findViewById(ViewIds.ivAction);
        bannerLayout = findViewById(ViewIds.bannerLayout);
        actionText = findViewById(ViewIds.tvAction);
        doneIcon = findViewById(ViewIds.ivDone);
        doneLabel = findViewById(ViewIds.tvDone);

        ivClose.setOnClickListener(view -> finish());
        manageTextView.setOnClickListener(view -> ImageRecycleActivity.Companion.start(this, 2));
        // In done mode, shown once doneIcon is visible after a removal, a tap hides the banner and
        // stores the done flag. Otherwise, taps step through the two hints and the last tap stores
        // the hint flag, which onCreate checks before showing the banner again.
        bannerLayout.setOnClickListener(view -> {
            if (doneIcon.getVisibility() == View.VISIBLE){
                bannerLayout.setVisibility(View.GONE);
                RemotePrefs.putBoolean(ItemListActivity.this, ImageRecycleActivity.PREF_FILE,HINT_PREF_KEY_DONE,true);
            }else {
                if (tapCount == 0){
                    tapCount += 1;
                    actionIcon.setImageResource(ResourceIdSetA.iconHintSecond);
                    actionText.setText(ResourceIdSetC.defaultHint);
                }else {
                    bannerLayout.setVisibility(View.GONE);
                    RemotePrefs.putBoolean(ItemListActivity.this, ImageRecycleActivity.PREF_FILE,HINT_PREF_KEY,true);
                }

            }


        });


        // items must be filled before firstPageSort sorts it in place and before firstPageItems
        // hands a slice of it to the adapter.
        items = ItemRegistry.INSTANCE.getItems();
        firstPageSort();


        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        // Snapping each fling to a single page is what lets the idle scroll state stand for one
        // current item.
        PagerSnapHelper downloadSpec = new PagerSnapHelper();
        downloadSpec.attachToRecyclerView(recyclerView);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new ImageAdapter(this);
        recyclerView.setAdapter(adapter);
        recyclerView.setHasFixedSize(true);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Acts only once scrolling has fully stopped, and takes the first attached child's
                // adapter position as the shown item.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // 列表完全停止时
                    View view = recyclerView.getChildAt(0);
                    RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams)(view.getLayoutParams());
                    int position = lp.getViewAdapterPosition();
                    int size = items.size();
                    // position keeps its old value while items is empty.
                    if (size > 0) {
                        ItemListActivity.this.position = position;
                    }
                    // The counter shows the 1-based position next to the total count.
                    pageCounter.setText((ItemListActivity.this.position+1) + StringDecoder.decode("TA==") + size);
                    // No more items load on the last item overall. On the last item the adapter
                    // holds, the next slice is appended. Example: with 450 items and 200 loaded,
                    // settling on index 199 appends items 200 to 399.
                    if (position == items.size() - 1) {
                        // 如果是最后一个项显示
                    }else if (position == adapter.getItemCount() - 1) {
                        // 如果是当前页面最后一个预显示项显示
                        page+=1;
                        // The slice is copied because subList returns a view backed by items,
                        // which cleanCurrent later modifies.
                        adapter.addItems(new ArrayList<>(currentPageItems()));
                    }
                }
            }
        });
        // Routes swipe gestures to touchCallback, which calls cleanCurrent.
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(touchCallback);
        itemTouchHelper.attachToRecyclerView(recyclerView);
        pageCounter.setText(StringDecoder.decode("UkM=")+items.size());
        // Only the first slice goes in here. Later slices come from the scroll listener.
        adapter.setItems(firstPageItems());

        // The banner stays hidden once the hint flag has been stored.
        if (!RemotePrefs.getBoolean(this, ImageRecycleActivity.PREF_FILE,HINT_PREF_KEY,false)){
            bannerLayout.setVisibility(View.VISIBLE);
        }

    }

    public int page = 0;

    /**
     * Returns items itself when it has 200 or fewer entries, otherwise a view of its first 200.
     */
    public final List<CleanItem> firstPageItems() {
        if (items.size() <= 200) {
            return items;
        }
        return items.subList(0, 200);
    }

    public final List<CleanItem> currentPageItems() {
        // Pages hold up to 200 items each. The next page starts after the items the adapter
        // already holds, so removals shift it; without an adapter it starts at page * 200.
        int start = adapter != null ? adapter.getItemCount() : page * 200;
        // The end is clamped to the list size.
        int end = start + 200;
        // Example: with 450 items and 400 loaded, start is 400 and end is clamped from 600 to 450.
        // subList throws if start exceeds the size, so callers must call this only while items
        // remain beyond the adapter.
        if (end >= items.size()) {
            end = items.size();
        }
        return items.subList(start, end);
    }

    /**
     * 随机选择一种排序方式对列表排序
     */
    public final void firstPageSort() {
        // random
        float value = new Random().nextFloat();
        // nextFloat returns a value in [0, 1), so one of the four quarters always sets a mode from
        // 1 to 4. For example, 0.6 selects mode 3.
        int sortMode = 0;
        if (value < 0.25F) {
            sortMode = 1;
        }else if (value < 0.5F) {
            sortMode = 2;
        }else if (value < 0.75) {
            sortMode = 3;
        }else if (value < 1.0F) {
            sortMode = 4;
        }
        int finalSortMode = sortMode;
        // Mode 1 puts newest time first and mode 2 oldest first. Mode 3 puts the largest size
        // first and mode 4 the smallest first. A null item compares equal to anything, and because
        // Collections.sort is stable, ties keep their earlier order.
        Collections.sort(items, new Comparator<CleanItem>() {
            @Override
            public int compare(CleanItem item1, CleanItem item2) {
                if (item1 != null && item2 != null) {
                    if (finalSortMode == 1) {
                        if (item1.time == item2.time) {
                            return 0;
                        } else {
                            return item1.time > item2.time ? -1 : 1;
                        }
                    } else if (finalSortMode == 2) {
                        if (item1.time == item2.time) {
                            return 0;
                        } else {
                            return item1.time < item2.time ? -1 : 1;
                        }
                    } else if (finalSortMode == 3) {
                        if (item1.size == item2.size) {
                            return 0;
                        } else {
                            return item1.size > item2.size ? -1 : 1;
                        }
                    } else if (finalSortMode == 4) {
                        if (item1.size == item2.size) {
                            return 0;
                        } else {
                            return item1.size < item2.size ? -1 : 1;
                        }
                    }
                }
                return 0;
            }
        });
    }

    /**
     * 更新选择状态
     *
     * @param selected 是否选择
     */
    public final void updateSelection(boolean selected) {
        // Returns early when the state does not change, so the views update only on a real switch.
        if (selected) {
            if (this.selected) {
                return;
            }
            this.selected = true;
            selectIcon.setImageResource(ResourceIdSetA.iconSelected);
            summaryText.setSelected(true);
        }else {
            if (!this.selected) {
                return;
            }
            this.selected = false;
            selectIcon.setImageResource(ResourceIdSetA.iconUnselected);
            summaryText.setSelected(false);
            // Deselecting after any removal shows the saved total instead of the hint. Every other
            // path falls through to the default hint.
            if (savedBytes > 0) {
                summaryText.setText(Html.fromHtml(AppContextProvider.getContext().getResources().getString(ResourceIdSetC.savedSizeFormat, FileSizeUtils.format(savedBytes))));
                return;
            }

        }
        summaryText.setText(ResourceIdSetC.defaultHint);
    }

    // item 滑动移除操作
    public ItemTouchHelper.Callback touchCallback = new ItemTouchHelper.Callback() {
        @Override
        public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
            // 返回 拖动方向 和 滑动方向
            return ItemTouchHelper.Callback.makeMovementFlags(0, 3);
        }

        @Override
        public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
            // Reordering is disabled.
            return false;
        }

        @Override
        public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
            // 滑动：删除当前条目
            cleanCurrent();
        }
    };

    // 滑动删除处理
    public final void cleanCurrent() {
        // Guards against an index past the end, for example after the list has become empty.
        if (position >= items.size()) {
            return;
        }
        // The item is captured now because the continuation runs later, after position may have
        // changed.
        CleanItem item = items.get(position);

        // The background step returns null straight away. The continuation runs on the UI thread,
        // where the lists and views are changed.
        Async.callInBackground(() -> null).continueWith(task -> {
            if (TextUtils.isEmpty(task.getError())) {
                savedBytes += item.size;
                // remove(Object) removes the first element equal to item, so items and the adapter
                // shrink together.
                items.remove(item);
                summaryText.setText(Html.fromHtml(
                        AppContextProvider.getContext().getResources().getString(ResourceIdSetC.savedSizeFormat, FileSizeUtils.format(savedBytes))));
                // When the list becomes empty, the adapter and counter are left as they were.
                if (items.size() != 0) {
                    adapter.removeItem(position);
                    // Clamps after removing the last entry. Example: with 3 items at position 2,
                    // the size becomes 2 and position becomes 1.
                    if (position >= items.size()) {
                        position = items.size() - 1;
                    }
                    pageCounter.setText((position+1) + StringDecoder.decode("TA==") + items.size());
                }
                ArrayList<CleanItem> wrappedList = new ArrayList<>();
                wrappedList.add(item);
                // The removed item goes as a one-item list to scanAsync, which also receives a
                // FinishIfEmptyTask built from this activity, the item and the same list.
                AttributionNotifier.INSTANCE.scanAsync(AppContextProvider.getContext(), 2, wrappedList, new FinishIfEmptyTask(this, item, wrappedList));
                // 是否展示部分操作完成
                if (!RemotePrefs.getBoolean(AppContextProvider.getContext(), ImageRecycleActivity.PREF_FILE,HINT_PREF_KEY_DONE,false)){
                    bannerLayout.setVisibility(View.VISIBLE);
                    doneIcon.setVisibility(View.VISIBLE);
                    doneLabel.setVisibility(View.VISIBLE);
                    actionText.setVisibility(View.INVISIBLE);
                    actionIcon.setVisibility(View.INVISIBLE);
                }
            } else {
                // On failure nothing is removed, and the error text is shown as a toast.
                ToastUtils.show(AppContextProvider.getContext(), task.getError(), 0);
            }
            return null;
        }, Async.UI_THREAD);

    }

    /**
     * Passes the items to ScanSdk.clean and invokes callback when the result arrives. Progress
     * reports, and the ids and size in the result, are not used.
     */
    public final void syncThen(ArrayList<CleanItem> cleanItems, Function0<Unit> callback) {
        ScanSdk.clean(cleanItems, new CleanCallback() {

            @Override
            public void onProgress(long size, boolean holder) {

            }

            @Override
            public void onResult(List<String> ids, long size) {
                callback.invoke();
            }

        });

    }


    /**
     * Keys in ImageRecycleActivity.PREF_FILE. The first marks the hint banner as dismissed, and
     * the second marks the done banner as dismissed.
     */
    public static final String HINT_PREF_KEY;
    public static final String HINT_PREF_KEY_DONE;

    static {
        StringDecoder.decode("KgEEBgsmGTIdDRExBQYEHTcNAg==");
        HINT_PREF_KEY = StringDecoder.decode("EBw6CAMUFzoyEh0fGQ8ALAAAAAAAKhcqBAUR");
        HINT_PREF_KEY_DONE = StringDecoder.decode("EBw6CAMUFzoyEh0fGQ8ALAAAAAAAKgI6DhgXHgw8AgYKCAA=");
    }



}
