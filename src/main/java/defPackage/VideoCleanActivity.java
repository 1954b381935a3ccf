package defPackage;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewbinding.ViewBinding;

import java.util.ArrayList;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.CoroutineScope;

import app.ext.common.widget.ViewBindingActivity;
import app.ext.common.widget.util.FileSizeUtils;
import app.StringDecoder;
import app.adapter.ThumbnailAdapter;
import app.cache6.PageCache;
import app.ui.binding2.ListItemBinding;
import app.ui.dialog.LoadingDialog;
import app.browse.BrowseSubscriber;

import com.drakeet.multitype.MultiTypeAdapter;

import app.alias.item.CacheItem;
import app.alias.item.CleanItem;
import common.ui.util.view.ViewClicks;
import com.toolkit.ui.window.WindowUtil;

public final class VideoCleanActivity
extends ViewBindingActivity<ListItemBinding> {
    public static final Companion Companion = new Companion(null);
    public long totalBytes;
    public final ArrayList<CleanItem> cleanItems;

    public VideoCleanActivity() {
        StringDecoder.decode("");
        this.cleanItems = new ArrayList<>();
    }

    public static final void startScan(VideoCleanActivity videoCleanActivity, ListItemBinding listItemBinding) {
        videoCleanActivity.scanCaches(listItemBinding);
    }

    public static final ViewBinding accessBinding(VideoCleanActivity videoCleanActivity) {
        return videoCleanActivity.binding;
    }

    public static final void setTotalBytes(VideoCleanActivity videoCleanActivity, long l) {
        videoCleanActivity.totalBytes = l;
    }

    public static final ArrayList getCleanItems(VideoCleanActivity videoCleanActivity) {
        return videoCleanActivity.cleanItems;
    }

    public static final void onBackClick(VideoCleanActivity videoCleanActivity, View view) {
        Intrinsics.checkNotNullParameter(videoCleanActivity, StringDecoder.decode(""));
        videoCleanActivity.finish();
    }

    public static final long getTotalBytes(VideoCleanActivity videoCleanActivity) {
        return videoCleanActivity.totalBytes;
    }

    public static final void setAdapterItems(VideoCleanActivity videoCleanActivity, List list) {
        videoCleanActivity.setupAdapter(list);
    }

    @Override
    public void onActivityResult(int n, int n2, Intent intent) {
        super.onActivityResult(n, n2, intent);
        if (n == 2) {
            PageCache.INSTANCE.clear();
            @DebugMetadata(c = "trade.cleanup.matrices.videocleaning.ui.VideoCleanActivity$onActivityResult$1", f = "VideoCleanActivity.kt", l = {}, m = "invokeSuspend")
            final class RescanTask
                    extends SuspendLambda
                    implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
                public int label;

                public RescanTask(Continuation<? super RescanTask> continuation) {
                    super(2, (Continuation) continuation);
                }

                @Override
                public final Continuation<Unit> create(Object o, Continuation<?> continuation) {
                    return (Continuation<Unit>) (Continuation) new RescanTask((Continuation) continuation);
                }

                @Override
                public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
                    return ((RescanTask) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
                }

                @Override
                public final Object invokeSuspend(Object o) {
                    IntrinsicsKt.getCOROUTINE_SUSPENDED();
                    if (label != 0) {
                        throw new IllegalStateException(StringDecoder.decode(""));
                    }
                    ResultKt.throwOnFailure(o);
                    VideoCleanActivity videoCleanActivity = VideoCleanActivity.this;
                    ViewBinding viewBinding = VideoCleanActivity.accessBinding(videoCleanActivity);
                    Intrinsics.checkNotNullExpressionValue(viewBinding, StringDecoder.decode(""));
                    VideoCleanActivity.startScan(videoCleanActivity, (ListItemBinding) viewBinding);
                    return Unit.INSTANCE;
                }
            }
            LifecycleOwnerKt.getLifecycleScope(this).launchWhenResumed(new RescanTask(null));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        PageCache.INSTANCE.clear();
    }

    public final void setupHeaderClick(ListItemBinding listItemBinding) {
        ConstraintLayout constraintLayout = listItemBinding.contentLayout;
        Intrinsics.checkNotNullExpressionValue(constraintLayout, StringDecoder.decode(""));
        final class HeaderClick extends Lambda implements Function1 {
            public HeaderClick() {
                super(1);
            }

            @Override
            public Object invoke(Object object) {
                onClick((View) object);
                return Unit.INSTANCE;
            }

            public final void onClick(View view) {
                Intrinsics.checkNotNullParameter(view, StringDecoder.decode(""));
                SelectActivity2.ACTION.start(VideoCleanActivity.this);
            }
        }
        ViewClicks.setThrottledClickListener$default(constraintLayout, 0L, new HeaderClick(), 1, null);
    }

    @Override
    public ListItemBinding inflateBinding(LayoutInflater inflater) {
        Intrinsics.checkNotNullParameter(inflater, StringDecoder.decode(""));
        ListItemBinding listItemBinding = ListItemBinding.inflate(inflater, null, false);
        Intrinsics.checkNotNullExpressionValue(listItemBinding, StringDecoder.decode(""));
        return listItemBinding;
    }

    @Override
    public void onViewCreated(ListItemBinding binding, Bundle bundle) {
        Intrinsics.checkNotNullParameter(binding, StringDecoder.decode(""));
        WindowUtil.setupStatusBar(this);
        WindowUtil.setupNavigationBar(this);
        setupHeaderClick(binding);
        binding.icon.setOnClickListener(view -> onBackClick(this, view));
        @DebugMetadata(c = "trade.cleanup.matrices.videocleaning.ui.VideoCleanActivity$onContentViewCreated$2", f = "VideoCleanActivity.kt", l = {}, m = "invokeSuspend")
        final class InitialScanTask
                extends SuspendLambda
                implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
            public int label;

            public InitialScanTask(Continuation<? super InitialScanTask> continuation) {
                super(2, (Continuation) continuation);
            }

            @Override
            public final Continuation<Unit> create(Object o, Continuation<?> continuation) {
                return (Continuation<Unit>) (Continuation) new InitialScanTask((Continuation) continuation);
            }

            @Override
            public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
                return ((InitialScanTask) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Object invokeSuspend(Object o) {
                IntrinsicsKt.getCOROUTINE_SUSPENDED();
                if (label != 0) {
                    throw new IllegalStateException(StringDecoder.decode(""));
                }
                ResultKt.throwOnFailure(o);
                VideoCleanActivity.startScan(VideoCleanActivity.this, binding);
                return Unit.INSTANCE;
            }
        }
        LifecycleOwnerKt.getLifecycleScope(this).launchWhenResumed(new InitialScanTask(null));
    }

    public final void scanCaches(ListItemBinding listItemBinding) {
        LoadingDialog loadingDialog = new LoadingDialog(this, null, false, 6, null);
        this.totalBytes = 0L;
        loadingDialog.show();
        new BrowseSubscriber() {
            @Override
            public void onComplete() {
                loadingDialog.dismiss();
            }

            @Override
            @SuppressLint("")
            public void onItemsLoaded(ArrayList<CacheItem> list) {
                VideoCleanActivity.getCleanItems(VideoCleanActivity.this).clear();
                long l = 0L;
                if (list != null) {
                    VideoCleanActivity videoCleanActivity = VideoCleanActivity.this;
                    for (CacheItem cacheItem : list) {
                        l += cacheItem.getSize();
                        Iterable iterable = cacheItem.getItems();
                        if (iterable == null) {
                            continue;
                        }
                        for (CleanItem cleanItem : (Iterable<CleanItem>) iterable) {
                            VideoCleanActivity.getCleanItems(videoCleanActivity).add(cleanItem);
                            ArrayList<CleanItem> children = cleanItem.getChildren();
                            if (children == null) {
                                continue;
                            }
                            VideoCleanActivity.getCleanItems(videoCleanActivity).addAll(children);
                        }
                    }
                }
                listItemBinding.title.setText(FileSizeUtils.formatSize(l));
                listItemBinding.summary.setText("("
                        + VideoCleanActivity.getCleanItems(VideoCleanActivity.this).size()
                        + StringDecoder.decode(""));
                VideoCleanActivity videoCleanActivity;
                List shownItems;
                // Long results only show a short preview in the list.
                if (VideoCleanActivity.getCleanItems(VideoCleanActivity.this).size() > 6) {
                    videoCleanActivity = VideoCleanActivity.this;
                    shownItems = VideoCleanActivity.getCleanItems(videoCleanActivity).subList(0, 6);
                    Intrinsics.checkNotNullExpressionValue(shownItems, StringDecoder.decode(""));
                } else {
                    videoCleanActivity = VideoCleanActivity.this;
                    shownItems = VideoCleanActivity.getCleanItems(videoCleanActivity);
                }
                VideoCleanActivity.setAdapterItems(videoCleanActivity, shownItems);
                PageCache.INSTANCE.setPages(VideoCleanActivity.getCleanItems(VideoCleanActivity.this));
                loadingDialog.dismiss();
            }

            @Override
            public void onProgress(String string, long l) {
                Intrinsics.checkNotNullParameter(string, StringDecoder.decode(""));
                VideoCleanActivity videoCleanActivity = VideoCleanActivity.this;
                VideoCleanActivity.setTotalBytes(videoCleanActivity, VideoCleanActivity.getTotalBytes(videoCleanActivity) + l);
                loadingDialog.setMessage(string, VideoCleanActivity.getTotalBytes(VideoCleanActivity.this));
            }
        }.load();
    }

    public final void setupAdapter(List<CleanItem> list) {
        int size = list.size();
        MultiTypeAdapter cleanAdapter = new MultiTypeAdapter(list);
        cleanAdapter.register(CleanItem.class, new ThumbnailAdapter(size));
        ((ListItemBinding) this.binding).recyclerView.setAdapter(cleanAdapter);
    }

    public static final class Companion {
        public Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final void start(Context context) {
            Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
            context.startActivity(new Intent(context, VideoCleanActivity.class));
        }
    }
}
