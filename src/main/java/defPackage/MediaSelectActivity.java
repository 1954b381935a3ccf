package defPackage;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.concurrent.ThreadsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import app.StringDecoder;
import app.ext.common.widget.StatusBarInset;
import app.ext.common.widget.ViewBindingActivity;
import app.clean.jobs.AppContextProvider;
import app.about.ArrowIcons;
import app.about.BaseDao;
import app.about.LoadingDialogFragment;
import app.about.ResIds;
import app.about.TabSelectionReceiver;
import app.chat.message.adapter.FileAdapter;
import app.ui.itembinding.ItemRecyclerBinding;
import app.ui.state.ValueHolder;

import com.extension.view.click.ThrottledClick;
import com.toolkit.ui.window.WindowUtil;
import app.alias.item.CacheItem;
import app.alias.item.CleanItem;
import app.grouping.holder.Arranger;
import app.grouping.holder.ArrangerHolder;
import app.clean.scan.ScanType;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ToastUtils;

public final class MediaSelectActivity
        extends ViewBindingActivity<ItemRecyclerBinding> {
    public static final String EXTRA_CATEGORY = StringDecoder.decode("");
    public static final String EXTRA_INDEX = StringDecoder.decode("");
    public static final String EXTRA_PATH = StringDecoder.decode("");
    public static final String EXTRA_SELECTED = StringDecoder.decode("");
    public static final String EXTRA_TITLE = StringDecoder.decode("");
    public static final ActivityLauncher Companion = new ActivityLauncher(null);
    public AppContextProvider cleanJob;
    public boolean allSelected;
    
    public ScanType source = ScanType.WECHAT;
    public Integer index = 0;
    public String path = "";
    public Boolean selected = Boolean.FALSE;
    
    public FileAdapter adapter;
    public List<CleanItem> items = new ArrayList();
    public final LoadingDialogFragment loadingDialog = new LoadingDialogFragment();

    @Override
    public void onPause() {
        super.onPause();
        if (this.source != ScanType.WECHAT &&
                this.source != ScanType.QQ) {
            Integer ofIndex = this.index;
            if (ofIndex != null) {
                final int intValue = ofIndex;
                TabSelectionReceiver.Companion.saveIndex(this, this.allSelected, intValue);
            }
        } else {
            final String path = this.path;
            if (path != null) {
                TabSelectionReceiver.Companion.savePath(this, this.allSelected, path);
            }
        }
    }
    
    @Override
    @SuppressLint({ "NotifyDataSetChanged" })
    public void onBindingCreated(final ItemRecyclerBinding binding, final Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter((Object)binding, StringDecoder.decode(""));
        WindowUtil.setupWindow(this);
        StatusBarInset.apply(binding);
        final ImageView backButton = binding.icon;
        Intrinsics.checkNotNullExpressionValue((Object)backButton, StringDecoder.decode(""));
        final class BackClick extends Lambda implements Function1 {
            public BackClick() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                onClick((View) o);
                return Unit.INSTANCE;
            }

            public final void onClick(View view) {
                Intrinsics.checkNotNullParameter(view, StringDecoder.decode(""));
                MediaSelectActivity.this.finish();
            }
        }
        ThrottledClick.setThrottledClick((View)backButton, 0L, new BackClick(), 1, (Object)null);
        final Serializable source = this.getIntent().getSerializableExtra(MediaSelectActivity.EXTRA_CATEGORY);
        if (source != null) {
            this.source = (ScanType)source;
            this.index = this.getIntent().getIntExtra(MediaSelectActivity.EXTRA_INDEX, 0);
            this.path = this.getIntent().getStringExtra(MediaSelectActivity.EXTRA_PATH);
            this.selected = this.getIntent().getBooleanExtra(MediaSelectActivity.EXTRA_SELECTED, false);
            binding.footer.setText(this.getIntent().getStringExtra(MediaSelectActivity.EXTRA_TITLE));
            this.cleanJob = CleanupActivity.Companion.getCleanJob();
            final ValueHolder valueHolder = CleanupActivity.Companion.getValueHolder();
            Object value;
            if (valueHolder == null) {
                value = null;
            }
            else {
                value = valueHolder.getValue();
            }
            if (value == null) {
                throw new NullPointerException(StringDecoder.decode(""));
            }
            final Arranger arranger = ((ArrangerHolder) value).getArranger();
            Intrinsics.checkNotNullExpressionValue((Object)arranger, StringDecoder.decode(""));
            this.populateFromResult(arranger);
            binding.recyclerView.setLayoutManager((RecyclerView.LayoutManager)new LinearLayoutManager((Context)this));
            this.adapter = new FileAdapter(trade.cleanup.matrices.R.layout.clean_file_item, this.source, this.items, new FileAdapter.OnStateChangedListener() {
                @Override
                public void onChanged() {
                    MediaSelectActivity.access$updateSelectAll(MediaSelectActivity.this);
                }
            });
            binding.recyclerView.setAdapter((RecyclerView.Adapter)this.adapter);
            this.getBinding().title.setEnabled(true);
            final Boolean selected = this.selected;
            if (selected == null) {
                throw new NullPointerException(StringDecoder.decode(""));
            }
            this.allSelected = selected;
            ImageView imageView;
            int res;
            if (selected) {
                imageView = this.getBinding().action;
                res = ArrowIcons.checkedRes;
            }
            else {
                imageView = this.getBinding().action;
                res = ArrowIcons.uncheckedRes;
            }
            imageView.setImageResource(res);
            final LinearLayout selectAllRow = binding.header;
            Intrinsics.checkNotNullExpressionValue((Object)selectAllRow, StringDecoder.decode(""));
            final class SelectAllClick extends Lambda implements Function1 {
                public SelectAllClick() {
                    super(1);
                }

                @Override
                public Object invoke(Object o) {
                    onClick((View) o);
                    return Unit.INSTANCE;
                }

                public final void onClick(View view) {
                    Intrinsics.checkNotNullParameter(view, StringDecoder.decode(""));
                    MediaSelectActivity activity = MediaSelectActivity.this;
                    MediaSelectActivity.access$setAllSelected$p(activity, !MediaSelectActivity.access$getAllSelected$p(activity));
                    ImageView icon;
                    int iconRes;
                    if (MediaSelectActivity.access$getAllSelected$p(MediaSelectActivity.this)) {
                        icon = binding.action;
                        iconRes = ArrowIcons.checkedRes;
                    } else {
                        icon = binding.action;
                        iconRes = ArrowIcons.uncheckedRes;
                    }
                    icon.setImageResource(iconRes);
                    if (!CollectionUtils.isEmpty(MediaSelectActivity.access$getItems$p(MediaSelectActivity.this))) {
                        Iterator iterator = MediaSelectActivity.access$getItems$p(MediaSelectActivity.this).iterator();
                        while (iterator.hasNext()) {
                            ((CleanItem) iterator.next()).selected = MediaSelectActivity.access$getAllSelected$p(MediaSelectActivity.this);
                        }
                        RecyclerView.Adapter fileAdapter = MediaSelectActivity.access$getAdapter$p(MediaSelectActivity.this);
                        if (fileAdapter != null) {
                            fileAdapter.notifyDataSetChanged();
                        }
                    }
                    MediaSelectActivity.access$updateConfirmButton(MediaSelectActivity.this);
                }
            }
            ThrottledClick.setThrottledClick((View)selectAllRow, 0L, new SelectAllClick(), 1, (Object)null);
            final TextView confirmButton = binding.title;
            Intrinsics.checkNotNullExpressionValue((Object)confirmButton, StringDecoder.decode(""));
            final class ConfirmClick extends Lambda implements Function1 {
                public ConfirmClick() {
                    super(1);
                }

                @Override
                public Object invoke(Object o) {
                    onClick((View) o);
                    return Unit.INSTANCE;
                }

                public final void onClick(View view) {
                    Intrinsics.checkNotNullParameter(view, StringDecoder.decode(""));
                    List<CleanItem> list = new ArrayList<>();
                    if (!CollectionUtils.isEmpty(MediaSelectActivity.access$getItems$p(MediaSelectActivity.this))) {
                        for (CleanItem cleanItem : (List<CleanItem>) MediaSelectActivity.access$getItems$p(MediaSelectActivity.this)) {
                            if (cleanItem.selected) {
                                list.add(cleanItem);
                            }
                        }
                    }
                    if (!CollectionUtils.isEmpty(list)) {
                        new BaseDao("", "", new MediaSelectActivity$4$1(MediaSelectActivity.this, arranger, list))
                                .show(MediaSelectActivity.this.getSupportFragmentManager(), "");
                    } else {
                        Object[] args = new Object[0];
                        ToastUtils.showShort(StringDecoder.decode(""), args);
                    }
                }
            }
            ThrottledClick.setThrottledClick((View)confirmButton, 0L, new ConfirmClick(), 1, (Object)null);
            return;
        }
        throw new NullPointerException(StringDecoder.decode(""));
    }
    
    public final void updateSelectAll() {
        this.updateConfirmButton();
        if (!CollectionUtils.isEmpty(this.items)) {
            boolean allSelected = true;
            for (final CleanItem cleanItem : this.items) {
                if (!cleanItem.selected) {
                    allSelected = false;
                    break;
                }
            }
            this.allSelected = allSelected;
            ImageView imageView;
            int res;
            if (allSelected) {
                imageView = this.getBinding().action;
                res = ArrowIcons.checkedRes;
            }
            else {
                imageView = this.getBinding().action;
                res = ArrowIcons.uncheckedRes;
            }
            imageView.setImageResource(res);
        }
    }
    
    @Override
    public ItemRecyclerBinding inflateBinding(final LayoutInflater inflater) {
        Intrinsics.checkNotNullParameter((Object)inflater, StringDecoder.decode(""));
        final ItemRecyclerBinding inflate = ItemRecyclerBinding.inflate(inflater);
        Intrinsics.checkNotNullExpressionValue((Object)inflate, StringDecoder.decode(""));
        return inflate;
    }
    
    public final void confirmDelete(final List<CleanItem> list) {
        Intrinsics.checkNotNullParameter((Object)list, StringDecoder.decode(""));
        // Runs the task on a new thread with the default thread settings
        ThreadsKt.thread(true, false, null, null, -1, new MediaSelectActivity$5(list, this));
    }
    
    public final void populateFromResult(final Arranger arranger) {
        if (arranger.getData() != null) {
            final ArrayList<CacheItem> data = arranger.getData();
            Intrinsics.checkNotNull((Object)data);
            if (!CollectionUtils.isEmpty(data)) {
                for (final CacheItem cacheItem : data) {
                    switch (this.source) {
                        case WECHAT:
                        case QQ: {
                            final String path = this.path;
                            final String ofPath = cacheItem.key;
                            if (!TextUtils.equals((CharSequence)path, (CharSequence)ofPath)) {
                                continue;
                            }
                            if (CollectionUtils.isEmpty(cacheItem.items)) {
                                continue;
                            }
                            final ArrayList<CleanItem> items = cacheItem.items;
                            Intrinsics.checkNotNull((Object)items);
                            final Iterator<CleanItem> iterator = items.iterator();
                            while (iterator.hasNext()) {
                                final CleanItem cleanItem = iterator.next();
                                final Boolean b = this.selected;
                                if (b == null) {
                                    throw new NullPointerException(StringDecoder.decode(""));
                                }
                                cleanItem.selected = b;
                                final List<CleanItem> items2 = this.items;
                                Intrinsics.checkNotNullExpressionValue((Object)cleanItem, StringDecoder.decode(""));
                                items2.add(cleanItem);
                            }
                            continue;
                        }
                        case DOCUMENT:
                        case AUDIO:
                        case DOWNLOAD:
                        case DEEP_CLEAN: {
                            final int cacheIndex = cacheItem.getId();
                            final Integer index = this.index;
                            if (index == null || cacheIndex != index.intValue()
                                    || CollectionUtils.isEmpty(cacheItem.items)) {
                                continue;
                            }
                            final ArrayList<CleanItem> items3 = cacheItem.items;
                            Intrinsics.checkNotNull((Object)items3);
                            final Iterator<CleanItem> iterator2 = items3.iterator();
                            while (iterator2.hasNext()) {
                                final CleanItem cleanItem2 = iterator2.next();
                                final Boolean b2 = this.selected;
                                if (b2 == null) {
                                    throw new NullPointerException(StringDecoder.decode(""));
                                }
                                cleanItem2.selected = b2;
                                final List<CleanItem> items4 = this.items;
                                Intrinsics.checkNotNullExpressionValue((Object)cleanItem2, StringDecoder.decode(""));
                                items4.add(cleanItem2);
                            }
                            continue;
                        }
                        case APK: {
                            final ArrayList<CleanItem> items5 = cacheItem.items;
                            if (CollectionUtils.isEmpty(items5)) {
                                continue;
                            }
                            Intrinsics.checkNotNull((Object)items5);
                            for (final CleanItem cleanItem3 : items5) {
                                final Integer index = this.index;
                                if (index == null || cleanItem3.index != index.intValue()
                                        || CollectionUtils.isEmpty(cleanItem3.children)) {
                                    continue;
                                }
                                final ArrayList<CleanItem> children = cleanItem3.children;
                                Intrinsics.checkNotNull((Object)children);
                                for (final CleanItem cleanItem4 : children) {
                                    final Boolean b3 = this.selected;
                                    if (b3 == null) {
                                        throw new NullPointerException(StringDecoder.decode(""));
                                    }
                                    cleanItem4.selected = b3;
                                    final List<CleanItem> items6 = this.items;
                                    Intrinsics.checkNotNullExpressionValue((Object)cleanItem4, StringDecoder.decode(""));
                                    items6.add(cleanItem4);
                                }
                            }
                            continue;
                        }
                    }
                }
            }
        }
    }
    
    public final void updateConfirmButton() {
        if (!CollectionUtils.isEmpty(this.items)) {
            // Walks to the first selected item; the button is enabled either way
            final Iterator<CleanItem> iterator = this.items.iterator();
            while (iterator.hasNext() && !iterator.next().selected) {}
            this.getBinding().title.setEnabled(true);
        }
    }
    
    public static final ScanType access$getSource$p(final MediaSelectActivity mediaSelectActivity) {
        return mediaSelectActivity.source;
    }
    
    public static final Integer access$getIndex$p(final MediaSelectActivity mediaSelectActivity) {
        return mediaSelectActivity.index;
    }
    
    public static final AppContextProvider access$getCleanJob$p(final MediaSelectActivity mediaSelectActivity) {
        return mediaSelectActivity.cleanJob;
    }
    
    public static final boolean access$getAllSelected$p(final MediaSelectActivity mediaSelectActivity) {
        return mediaSelectActivity.allSelected;
    }
    
    public static final LoadingDialogFragment access$getLoadingDialog$p(final MediaSelectActivity mediaSelectActivity) {
        return mediaSelectActivity.loadingDialog;
    }
    
    public static final void access$setAllSelected$p(final MediaSelectActivity mediaSelectActivity, final boolean allSelected) {
        mediaSelectActivity.allSelected = allSelected;
    }
    
    public static final void access$updateConfirmButton(final MediaSelectActivity mediaSelectActivity) {
        mediaSelectActivity.updateConfirmButton();
    }
    
    public static final FileAdapter access$getAdapter$p(final MediaSelectActivity mediaSelectActivity) {
        return mediaSelectActivity.adapter;
    }
    
    public static final List access$getItems$p(final MediaSelectActivity mediaSelectActivity) {
        return mediaSelectActivity.items;
    }
    
    public static final void access$updateSelectAll(final MediaSelectActivity mediaSelectActivity) {
        mediaSelectActivity.updateSelectAll();
    }

    
    public static final class ActivityLauncher
    {
        public ActivityLauncher() {
        }

        public ActivityLauncher(final DefaultConstructorMarker marker) {
            this();
        }
        
        public final void start(final Context context, final ScanType scanType, final String path, final boolean selected, final String title) {
            Intrinsics.checkNotNullParameter((Object)context, StringDecoder.decode(""));
            Intrinsics.checkNotNullParameter((Object)scanType, StringDecoder.decode(""));
            Intrinsics.checkNotNullParameter((Object)path, StringDecoder.decode(""));
            Intrinsics.checkNotNullParameter((Object)title, StringDecoder.decode(""));
            final Intent intent = new Intent(context, (Class)MediaSelectActivity.class);
            intent.putExtra(StringDecoder.decode(""), (Serializable)scanType);
            intent.putExtra(StringDecoder.decode(""), path);
            intent.putExtra(StringDecoder.decode(""), selected);
            intent.putExtra(StringDecoder.decode(""), title);
            context.startActivity(intent);
        }
        
        public final void startWithIndex(final Context context, final ScanType scanType, final int index, final boolean selected, final String title) {
            Intrinsics.checkNotNullParameter((Object)context, StringDecoder.decode(""));
            Intrinsics.checkNotNullParameter((Object)scanType, StringDecoder.decode(""));
            Intrinsics.checkNotNullParameter((Object)title, StringDecoder.decode(""));
            final Intent intent = new Intent(context, (Class)MediaSelectActivity.class);
            intent.putExtra(StringDecoder.decode(""), (Serializable)scanType);
            intent.putExtra(StringDecoder.decode(""), index);
            intent.putExtra(StringDecoder.decode(""), selected);
            intent.putExtra(StringDecoder.decode(""), title);
            context.startActivity(intent);
        }
    }
}
