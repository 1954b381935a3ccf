package app.clean.ui.junk;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.TypeIntrinsics;

import app.StringDecoder;
import app.about.ArrowIcons;
import app.about.BaseDao;
import app.about.ItemIds;
import app.about.LoadingDialogFragment;
import app.about.ResIds;
import app.about.TabSelectionReceiver;
import app.chat.message.adapter.ItemAdapter;
import app.chat.message.adapter.MessageAdapter;
import app.ui.itembinding.FileUtils;
import app.ui.state.DialogConfig;
import app.ext.common.widget.util.FileSizeUtils;
import app.clean.model.SizeUnit;

import com.blankj.utilcode.util.CollectionUtils;
import com.extension.view.click.ThrottledClick;
import app.alias.item.CacheItem;
import app.alias.item.CleanItem;
import app.grouping.holder.Arranger;
import app.grouping.holder.ArrangerHolder;
import app.clean.scan.ScanType;
import androidx.recyclerview.widget.RecyclerView.Adapter;

public final class JunkCleanFragment extends AbstractDataFragment<FileUtils> {
    public static final Companion companion = new Companion(null);
    public ItemAdapter itemAdapter;
    public Arranger arranger;
    public MessageAdapter messageAdapter;

    public List<DialogConfig> items = new ArrayList();
    public final LoadingDialogFragment loadingDialog = new LoadingDialogFragment();
    public final TabSelectionReceiver tabListener = new TabSelectionReceiver() {
        @Override
        public void onTabSelected(boolean z, String str, int i) {
            DialogConfig dialogConfig;
            Intrinsics.checkNotNullParameter(str, StringDecoder.decode(""));
            if (JunkCleanFragment.this.getScanType() == ScanType.WECHAT || JunkCleanFragment.this.getScanType() == ScanType.QQ) {
                if (!CollectionUtils.isEmpty(JunkCleanFragment.this.items)) {
                    List list = JunkCleanFragment.this.items;
                    Intrinsics.checkNotNull(list);
                    Iterator it = list.iterator();
                    while (true) {
                        if (it.hasNext()) {
                            dialogConfig = (DialogConfig) it.next();
                            CacheItem cacheItem2 = dialogConfig.getCache();
                            if (TextUtils.equals(cacheItem2 == null ? null : cacheItem2.key, str)) {
                                break;
                            }
                        } else {
                            return;
                        }
                    }
                    dialogConfig.setFlag(z);
                }
            } else if (JunkCleanFragment.this.getScanType() == ScanType.APK) {
                if (!CollectionUtils.isEmpty(JunkCleanFragment.this.items)) {
                    List list2 = JunkCleanFragment.this.items;
                    Intrinsics.checkNotNull(list2);
                    Iterator it2 = list2.iterator();
                    while (true) {
                        if (it2.hasNext()) {
                            DialogConfig dialogConfig2 = (DialogConfig) it2.next();
                            CleanItem cleanItem = dialogConfig2.getClean();
                            Integer num = null;
                            if (cleanItem != null) {
                                num = cleanItem.id;
                            }
                            if (num != null && num.intValue() == i) {
                                dialogConfig2.setFlag(z);
                                return;
                            }
                        } else {
                            return;
                        }
                    }
                }
            } else if (!CollectionUtils.isEmpty(JunkCleanFragment.this.items)) {
                List list3 = JunkCleanFragment.this.items;
                Intrinsics.checkNotNull(list3);
                Iterator it3 = list3.iterator();
                while (true) {
                    if (it3.hasNext()) {
                        DialogConfig dialogConfig3 = (DialogConfig) it3.next();
                        CacheItem cacheItem3 = dialogConfig3.getCache();
                        Integer num2 = null;
                        if (cacheItem3 != null) {
                            num2 = cacheItem3.code;
                        }
                        if (num2 != null && num2.intValue() == i) {
                            dialogConfig3.setFlag(z);
                            return;
                        }
                    } else {
                        return;
                    }
                }
            }
        }
    };

    public static final class Companion {

        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final JunkCleanFragment newInstance() {
            return new JunkCleanFragment();
        }
    }

    // Static accessors to this fragment's state.
    public static final List access$getItems$p(JunkCleanFragment fragment) {
        return fragment.items;
    }

    public static final void access$updateSelectAllVisibility(JunkCleanFragment fragment) {
        fragment.updateSelectAllVisibility();
    }

    public static final void access$notifyAdapterChanged(JunkCleanFragment fragment) {
        fragment.notifyAdapterChanged();
    }

    public static final LoadingDialogFragment access$getLoadingDialog$p(JunkCleanFragment fragment) {
        return fragment.loadingDialog;
    }

    public static final long access$calculateTotalSize(JunkCleanFragment fragment) {
        return fragment.calculateTotalSize();
    }

    public static final Arranger access$getArranger$p(JunkCleanFragment fragment) {
        return fragment.arranger;
    }

    public static final FileUtils access$getBinding(JunkCleanFragment fragment) {
        return fragment.getBinding();
    }

    @Override
    public FileUtils createBinding(LayoutInflater layoutInflater, ViewGroup parent) {
        Intrinsics.checkNotNullParameter(layoutInflater, StringDecoder.decode(""));
        FileUtils inflate = FileUtils.inflate(layoutInflater);
        Intrinsics.checkNotNullExpressionValue(inflate, StringDecoder.decode(""));
        return inflate;
    }

    @Override
    public void onViewCreated(FileUtils fileUtils, Bundle bundle) {
        Intrinsics.checkNotNullParameter(fileUtils, StringDecoder.decode(""));
        TabSelectionReceiver.Broadcaster broadcaster = TabSelectionReceiver.INSTANCE;
        FragmentActivity context = requireActivity();
        Intrinsics.checkNotNullExpressionValue(context, StringDecoder.decode(""));
        broadcaster.register(context, tabListener);
        TextView textView = fileUtils.textView;
        Intrinsics.checkNotNullExpressionValue(textView, StringDecoder.decode(""));
        // Collects the children of all selected entries and asks for confirmation.
        final class SelectAllAction extends Lambda implements Function1 {
            SelectAllAction() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                onClick((View) obj);
                return Unit.INSTANCE;
            }

            public final void onClick(View view) {
                Intrinsics.checkNotNullParameter(view, StringDecoder.decode(""));
                List selected = new ArrayList();
                if (!CollectionUtils.isEmpty(JunkCleanFragment.this.items)) {
                    List<DialogConfig> list = JunkCleanFragment.this.items;
                    Intrinsics.checkNotNull(list);
                    for (DialogConfig dialogConfig : list) {
                        if (dialogConfig.isFlag()) {
                            ArrayList<CleanItem> children = null;
                            ArrayList<CleanItem> toAdd;
                            if (JunkCleanFragment.this.getScanType() == ScanType.APK) {
                                CleanItem cleanItem = dialogConfig.getClean();
                                if (cleanItem != null) {
                                    children = cleanItem.children;
                                }
                                if (CollectionUtils.isEmpty(children)) {
                                    continue;
                                }
                                CleanItem cleanItem2 = dialogConfig.getClean();
                                if (cleanItem2 == null) {
                                    continue;
                                }
                                toAdd = cleanItem2.children;
                                if (toAdd == null) {
                                    continue;
                                }
                            } else {
                                CacheItem cacheItem = dialogConfig.getCache();
                                if (cacheItem != null) {
                                    children = cacheItem.items;
                                }
                                if (CollectionUtils.isEmpty(children)) {
                                    continue;
                                }
                                CacheItem cacheItem2 = dialogConfig.getCache();
                                if (cacheItem2 == null) {
                                    continue;
                                }
                                toAdd = cacheItem2.items;
                                if (toAdd == null) {
                                    continue;
                                }
                            }
                            selected.addAll(toAdd);
                        }
                    }
                }
                if (!CollectionUtils.isEmpty(selected)) {
                    Object[] args = Arrays.copyOf(new Object[]{Integer.valueOf(selected.size())}, 1);
                    String message = String.format(StringDecoder.decode(""), args);
                    Intrinsics.checkNotNullExpressionValue(message, StringDecoder.decode(""));
                    JunkCleanFragment fragment = JunkCleanFragment.this;
                    RemoveSelectedTask confirmListener = new RemoveSelectedTask(fragment, selected);
                    new BaseDao("", message, confirmListener)
                            .show(JunkCleanFragment.this.getChildFragmentManager(), "");
                }
            }
        }
        ThrottledClick.setThrottledClick(textView, 0L, new SelectAllAction(), 1, null);
    }

    public final long calculateTotalSize() {
        List list;
        long j = 0L;
        Arranger arranger2 = this.arranger;
        Iterable data;
        if (arranger2 != null && (data = arranger2.getData()) != null) {
            ArrayList arrayList = new ArrayList();
            for (Object obj : data) {
                CacheItem cacheItem = (CacheItem) obj;
                boolean z = false;
                if (!Intrinsics.areEqual(cacheItem.title, StringDecoder.decode(""))) {
                    if (!Intrinsics.areEqual(cacheItem.title, StringDecoder.decode(""))) {
                        z = true;
                    }
                }
                if (z) {
                    arrayList.add(obj);
                }
            }
            list = arrayList;
        } else {
            list = null;
        }
        if (list != null) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                j += ((CacheItem) it.next()).size;
            }
        }
        return j;
    }

    @Override
    @SuppressLint({""})
    public void onFirstLoad() {
        super.onFirstLoad();
        ArrangerHolder arrangerHolder = getArrangerHolder();
        this.arranger = arrangerHolder == null ? null : arrangerHolder.getArranger();
        long totalSize = calculateTotalSize();
        ((FileUtils) getBinding()).searchBar.textView.setText(((BigDecimal) FileSizeUtils.format(totalSize).getFirst()).toString());
        ((FileUtils) getBinding()).searchBar.textView1.setText(((SizeUnit) FileSizeUtils.format(totalSize).getSecond()).getName());
        if (totalSize != 0L) {
            ((FileUtils) getBinding()).searchBar.textView2.setText(StringDecoder.decode("") + FileSizeUtils.formatSize(totalSize) + StringDecoder.decode(""));
            ((FileUtils) getBinding()).recyclerView.setVisibility(0);
        } else {
            ((FileUtils) getBinding()).searchBar.textView2.setText(getString(ItemIds.NO_JUNK));
            ((FileUtils) getBinding()).recyclerView.setVisibility(8);
            ((FileUtils) getBinding()).textView.setVisibility(4);
        }
        ScanType scanType = getScanType();
        if (scanType != null) {
            switch (scanType) {
                case WECHAT:
                    ((FileUtils) getBinding()).searchBar.imageView.setImageResource(ArrowIcons.wechat);
                    break;
                case QQ:
                    ((FileUtils) getBinding()).searchBar.imageView.setImageResource(ArrowIcons.qq);
                    break;
                case DOCUMENT:
                    ((FileUtils) getBinding()).searchBar.imageView.setImageResource(ArrowIcons.document);
                    break;
                case AUDIO:
                    ((FileUtils) getBinding()).searchBar.imageView.setImageResource(ArrowIcons.audio);
                    break;
                case APK:
                    ((FileUtils) getBinding()).searchBar.imageView.setImageResource(ArrowIcons.apk);
                    break;
            }
        }
        if (CollectionUtils.isEmpty(this.items)) {
            List<DialogConfig> list = this.items;
            if (list != null) {
                list.clear();
            }
            Arranger arranger2 = this.arranger;
            if (!CollectionUtils.isEmpty(arranger2 == null ? null : arranger2.getData())) {
                Arranger arranger3 = this.arranger;
                ArrayList<CacheItem> data = arranger3 == null ? null : arranger3.getData();
                Intrinsics.checkNotNull(data);
                Iterator<CacheItem> it = data.iterator();
                while (it.hasNext()) {
                    CacheItem next = it.next();
                    if (getScanType() == ScanType.APK) {
                        if (!CollectionUtils.isEmpty(next.items)) {
                            ArrayList<CleanItem> arrayList = next.items;
                            Intrinsics.checkNotNull(arrayList);
                            Iterator it2 = arrayList.iterator();
                            while (it2.hasNext()) {
                                CleanItem cleanItem = (CleanItem) it2.next();
                                DialogConfig dialogConfig = new DialogConfig();
                                dialogConfig.setFlag(false);
                                dialogConfig.setClean(cleanItem);
                                List<DialogConfig> list2 = this.items;
                                if (list2 != null) {
                                    list2.add(dialogConfig);
                                }
                            }
                        } else {
                            continue;
                        }
                    } else if (!CollectionUtils.isEmpty(next.items) && !TextUtils.equals(next.title, StringDecoder.decode("")) && !TextUtils.equals(next.title, StringDecoder.decode(""))) {
                        DialogConfig dialogConfig2 = new DialogConfig();
                        dialogConfig2.setFlag(false);
                        dialogConfig2.setCache(next);
                        List<DialogConfig> list3 = this.items;
                        if (list3 != null) {
                            list3.add(dialogConfig2);
                        }
                    }
                }
            }
        }
        Iterable<DialogConfig> iterable = this.items;
        ArrayList arrayList2 = new ArrayList();
        for (DialogConfig dialogConfig3 : iterable) {
            ArrayList<CleanItem> children;
            if (getScanType() == ScanType.APK) {
                CleanItem cleanItem = dialogConfig3.getClean();
                children = cleanItem != null ? cleanItem.children : null;
            } else {
                CacheItem cacheItem = dialogConfig3.getCache();
                children = cacheItem != null ? cacheItem.items : null;
            }
            if (CollectionUtils.isNotEmpty(children)) {
                arrayList2.add(dialogConfig3);
            }
        }
        this.items = TypeIntrinsics.asMutableList(arrayList2);
        setupAdapter();
    }

    public final void setupAdapter() {
        Adapter messageAdapter2;
        if (!CollectionUtils.isEmpty(this.items)) {
            ((FileUtils) getBinding()).recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
            RecyclerView recyclerView = ((FileUtils) getBinding()).recyclerView;
            if (getScanType() == ScanType.APK) {
                ItemAdapter itemAdapter2 = null;
                ScanType scanType = getScanType();
                if (scanType != null) {
                    List<DialogConfig> list = this.items;
                    if (list != null) {
                        itemAdapter2 = new ItemAdapter(ResIds.JUNK_LIST, scanType, list, new ItemAdapter.Callback() {
                            @Override
                            public void onChange() {
                                JunkCleanFragment.this.updateSelectAllVisibility();
                            }
                        });
                    }
                }
                this.itemAdapter = itemAdapter2;
                messageAdapter2 = this.itemAdapter;
            } else {
                MessageAdapter messageAdapter3 = null;
                ScanType scanType2 = getScanType();
                if (scanType2 != null) {
                    List<DialogConfig> list2 = this.items;
                    if (list2 != null) {
                        messageAdapter3 = new MessageAdapter(ResIds.JUNK_LIST, scanType2, list2, new MessageAdapter.ActionListener() {
                            @Override
                            public void onAction() {
                                JunkCleanFragment.this.updateSelectAllVisibility();
                            }
                        });
                    }
                }
                this.messageAdapter = messageAdapter3;
                messageAdapter2 = this.messageAdapter;
            }
            recyclerView.setAdapter(messageAdapter2);
        }
        updateSelectAllVisibility();
    }

    public final void updateSelectAllVisibility() {
        boolean z = false;
        if (!CollectionUtils.isEmpty(this.items)) {
            List<DialogConfig> list = this.items;
            Intrinsics.checkNotNull(list);
            Iterator<DialogConfig> it = list.iterator();
            while (it.hasNext()) {
                if (it.next().isFlag()) {
                    z = true;
                    break;
                }
            }
            if (z) {
                ((FileUtils) getBinding()).textView.setVisibility(0);
                return;
            }
        }
        ((FileUtils) getBinding()).textView.setVisibility(4);
    }

    public final void notifyAdapterChanged() {
        if (getScanType() == ScanType.APK) {
            ItemAdapter itemAdapter2 = this.itemAdapter;
            if (itemAdapter2 != null) {
                itemAdapter2.notifyDataSetChanged();
            }
        } else {
            MessageAdapter messageAdapter2 = this.messageAdapter;
            if (messageAdapter2 != null) {
                messageAdapter2.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        TabSelectionReceiver.Broadcaster broadcaster = TabSelectionReceiver.INSTANCE;
        FragmentActivity context = requireActivity();
        Intrinsics.checkNotNullExpressionValue(context, StringDecoder.decode(""));
        broadcaster.unregister(context, this.tabListener);
    }
}
