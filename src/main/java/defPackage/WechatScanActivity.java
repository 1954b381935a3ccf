package defPackage;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ext.common.widget.ViewBindingActivity;
import app.StringDecoder;
import app.startup3.ResourceIdsBase;
import app.startup3.StringIds;
import app.ui.adapter2.BaseRecyclerAdapter.OnItemClickListener;
import app.core.common.wechat.databinding.WechatScanBinding;
import app.core.common.wechat.section.SectionAdapter;
import app.filetype.FileSizeFormatter;
import app.filetype.FileTypeChecker;
import app.permission2.PermissionCallbackProxy;
import permission.guide.PermissionManager;
import app.scan.cache.ScanSdk;
import app.alias.item.CacheItem;
import app.alias.item.CleanItem;
import app.clean.scan.ScanType;

import java.util.ArrayList;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.CoroutineScope;

/**
 * 微信扫描
 */
public final class WechatScanActivity extends ViewBindingActivity<WechatScanBinding> {
    public static final Companion Companion = new Companion(null);
    public static final ArrayList<CleanItem> mItemData = new ArrayList<>();

    public boolean zipVersion;

    public SectionAdapter adapter;

    public boolean oaNativeProxy;

    public ScanType scanType = ScanType.WECHAT;//扫描类型为微信清理

    public WechatScanActivity() {
        StringDecoder.decode("");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ScanSdk.INSTANCE.cancel(this.scanType);//停止扫描操作
    }

    //请求权限
    public final void requestPermission() {
        PermissionManager.requestPermissions(this, new PermissionCallbackProxy() {
            @Override
            public void onRationale(Activity activity, String str) {
                Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(""));
                Intrinsics.checkNotNullParameter(str, StringDecoder.decode(""));
            }
            @Override
            public void onResult(boolean z, String... strArr) {
                Intrinsics.checkNotNullParameter(strArr, StringDecoder.decode(""));
                startScan();//开始扫描
            }
        }, StringDecoder.decode(""));
    }

    /**
     * 开始扫描
     */
    public final void startScan() {
        ((WechatScanBinding) getBinding()).progress.setVisibility(View.VISIBLE);// 进度条

        LifecycleOwnerKt.getLifecycleScope(this).launchWhenStarted(new StartScanTask(null));
    }

    /**
    * 开启扫描任务
    */
    @DebugMetadata(c = "trade.cleanup.matrices.wechatcleaning.ui.WechatScanActivity$startScan$1", f = "WechatScanActivity.kt", l = {}, m = "invokeSuspend")
    final class StartScanTask extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
        public int label;
        public StartScanTask(Continuation<? super StartScanTask> continuation) {
            super(2, (Continuation) continuation);
        }

        @Override
        public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
            return (Continuation<Unit>) (Continuation) new StartScanTask((Continuation) continuation);
        }
        @Override
        public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
            return ((StartScanTask) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            IntrinsicsKt.getCOROUTINE_SUSPENDED();
            if (this.label != 0) {
                throw new IllegalStateException(StringDecoder.decode(""));
            }
            ResultKt.throwOnFailure(obj);
            zipVersion = true;
            ScanSdk.INSTANCE.scan(scanType, new ScanBrowseCallback(WechatScanActivity.this));
            return Unit.INSTANCE;
        }
    }

    /**
     * ViewBinding 创建
     */
    @Override
    public void onBindingCreated(WechatScanBinding p0, Bundle p1) {
        Intrinsics.checkNotNullParameter(p0, StringDecoder.decode(""));
        getWindow().setStatusBarColor(getResources().getColor(ResourceIdsBase.statusBarColor));//状态栏颜色

        p0.header.sizeText.setText(FileSizeFormatter.INSTANCE.format(0L));//文件大小

        p0.closeButton.setOnClickListener(view -> {//关闭按钮
            Intrinsics.checkNotNullParameter(WechatScanActivity.this, StringDecoder.decode(""));
            finish();
        });

        p0.progress.setVisibility(View.VISIBLE);//进度条

        p0.recyclerView.setLayoutManager(new LinearLayoutManager(this));//设置为垂直线性布局管理器

        adapter = new SectionAdapter(this);
        if (adapter != null) {
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(RecyclerView.ViewHolder viewHolder, int i) {
                    Intrinsics.checkNotNullParameter(viewHolder, StringDecoder.decode(""));
                    Companion.getItems().clear();

                    ArrayList<CleanItem> items;

                    ArrayList<CleanItem> arrayList = Companion.getItems();
                    CacheItem adapterItem = adapter == null ? null : (CacheItem) adapter.getItem(i);//获取相应位置的item
                    if (adapterItem!=null) {//item不为null
                        ArrayList<CleanItem> itemsList = adapterItem.getItems();
                        items = itemsList==null?new ArrayList<>():itemsList;//获取缓存item列表
                    }else{
                        items = new ArrayList<>();
                    }
                    arrayList.addAll(items);

                    ItemSelectActivity.Starter starter = ItemSelectActivity.Companion;
                    Integer type = null;
                    if (adapter != null) {
                        CacheItem typeItem = (CacheItem) adapter.getItem(i);
                        if (typeItem != null) {
                            type = typeItem.getType();
                        }
                    }
                    starter.start(WechatScanActivity.this, type != null && type.intValue() == 1036);
                }
            });
        }
        p0.recyclerView.setAdapter(adapter);


        if (Build.VERSION.SDK_INT > 31) {
            startScan();
        } else {
            runWithPermission(new StartScanAction());
        }
    }

    //开始扫描
    final class StartScanAction extends Lambda implements Function0 {
        public StartScanAction() {
            super(0);
        }

        @Override
        public Object invoke() {
            startScanNow();
            return Unit.INSTANCE;
        }

        public final void startScanNow() {
            startScan();
        }
    }

    /**
     * 创建视图绑定对象
     */
    @Override
    public WechatScanBinding createBinding(LayoutInflater p0) {
        Intrinsics.checkNotNullParameter(p0, StringDecoder.decode(""));
        WechatScanBinding inflate = WechatScanBinding.inflate(p0);
        Intrinsics.checkNotNullExpressionValue(inflate, StringDecoder.decode(""));
        return inflate;
    }

    //无权限时首次请求权限，再次调用时直接执行任务
    public final void runWithPermission(Function0<Unit> task){
        if (!PermissionManager.hasPermissions(this, StringDecoder.decode(""))) {
            if (oaNativeProxy) {
                task.invoke();
            } else {
                 this.oaNativeProxy = true;
                 requestPermission();
            }
        } else {
            startScan();
        }
    }



    //按类型合并分组并设置分组标题
    public final ArrayList<CacheItem> mergeSectionsList(ArrayList<CacheItem> arrayList) {
        ArrayList<CacheItem> arrayList2 = new ArrayList<>();
        CacheItem cacheItem = null;
        CacheItem mergeCache = null;
        CacheItem cacheItem2 = null;
        for (CacheItem element : arrayList) {
            CacheItem mergeCache2 = mergeCache;
            if (FileTypeChecker.INSTANCE.isSpecialCode(element.getType())) {
                if (mergeCache2 == null) {
                    mergeCache2 = element;
                    String string = getString(StringIds.stringIdGroupOne);
                    Intrinsics.checkNotNullExpressionValue(string, StringDecoder.decode(""));
                    element.setTitle(string);
                } else {
                    ArrayList<CleanItem> items = element.getItems();
                    if (items != null) {
                        ArrayList<CleanItem> items2 = mergeCache2.getItems();
                        if (items2 != null) {
                            items2.addAll(items);
                        }
                    }
                    mergeCache2.setCount(mergeCache2.getCount() + element.getCount());
                    mergeCache2.setSize(mergeCache2.getSize() + element.getSize());
                }
                mergeCache = mergeCache2;
            } else if (FileTypeChecker.INSTANCE.isAudioCode(element.getType())) {
                if (cacheItem2 == null) {
                    cacheItem2 = element;
                    String string2 = getString(StringIds.stringIdGroupTwo);
                    Intrinsics.checkNotNullExpressionValue(string2, StringDecoder.decode(""));
                    element.setTitle(string2);
                } else {
                    ArrayList<CleanItem> items3 = element.getItems();
                    if (items3 != null) {
                        ArrayList<CleanItem> items4 = cacheItem2.getItems();
                        if (items4 != null) {
                            items4.addAll(items3);
                        }
                    }
                    cacheItem2.setCount(cacheItem2.getCount() + element.getCount());
                    cacheItem2.setSize(cacheItem2.getSize() + element.getSize());
                }
            } else if (cacheItem == null) {
                cacheItem = element;
                String string3 = getString(StringIds.stringIdGroupOther);
                Intrinsics.checkNotNullExpressionValue(string3, StringDecoder.decode(""));
                element.setTitle(string3);
            } else {
                ArrayList<CleanItem> items5 = element.getItems();
                if (items5 != null) {
                    ArrayList<CleanItem> items6 = cacheItem.getItems();
                    if (items6 != null) {
                        items6.addAll(items5);
                    }
                }
                cacheItem.setCount(cacheItem.getCount() + element.getCount());
                cacheItem.setSize(cacheItem.getSize() + element.getSize());
            }
        }
        if (cacheItem != null) {
            arrayList2.add(cacheItem);
        }
        if (mergeCache != null) {
            arrayList2.add(mergeCache);
        }
        if (cacheItem2 != null) {
            arrayList2.add(cacheItem2);
        }
        return arrayList2;
    }


    public static WechatScanBinding getBinding(WechatScanActivity activity) {
        return activity.getBinding();
    }

    public static ScanType getCurrentScanType(WechatScanActivity activity) {
        return activity.scanType;
    }

    public static void setScanning(WechatScanActivity activity, boolean scanning) {
        activity.zipVersion = scanning;
    }

    public static SectionAdapter getAdapter(WechatScanActivity activity) {
        return activity.adapter;
    }

    public static ArrayList<CacheItem> buildItemList(WechatScanActivity activity, ArrayList<CacheItem> items) {
        return activity.mergeSectionsList(items);
    }

    public static final class Companion {
        public Companion() {
        }

        public final void start(Context context) {
            Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));

            Intent intent = new Intent(context, WechatScanActivity.class);
            context.startActivity(intent);
        }

        public final ArrayList<CleanItem> getItems() {
            return mItemData;
        }
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }



}
