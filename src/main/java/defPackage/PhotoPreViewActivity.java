package defPackage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import java.io.File;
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
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.CoroutineScope;

import trade.cleanup.matrices.photocleaning.view.DynamicPicDrawable;

import app.ext.common.widget.ViewBindingActivity;
import app.ui.binding.HeaderBinding;
import app.selection.ItemRegistry;
import app.StringDecoder;

import common.ui.util.view.ViewClicks;
import app.alias.item.CleanItem;

public final class PhotoPreViewActivity extends ViewBindingActivity<HeaderBinding> {
    public DynamicPicDrawable picDrawable;
    public final ArrayList<CleanItem> photoList = new ArrayList<>();

    public static final void onBackClicked(PhotoPreViewActivity activity, View view) {
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(""));
        activity.finish();
    }

    public static final ArrayList access$getPhotoList$p(PhotoPreViewActivity activity) {
        return activity.photoList;
    }

    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        if (i == 1014) {
            ItemRegistry.INSTANCE.clear();
            startScan();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ItemRegistry.INSTANCE.clear();
    }

    @Override
    public HeaderBinding createBinding(LayoutInflater layoutInflater) {
        Intrinsics.checkNotNullParameter(layoutInflater, StringDecoder.decode(""));
        HeaderBinding inflate = HeaderBinding.inflate(layoutInflater, null, false);
        Intrinsics.checkNotNullExpressionValue(inflate, StringDecoder.decode(""));
        return inflate;
    }

    public final void startScan() {
        // Coroutine body that runs a fresh scan once the lifecycle allows it
        @DebugMetadata(c = "trade.cleanup.matrices.photocleaning.ui.PhotoPreViewActivity$startScan1$1", f = "PhotoPreViewActivity.kt", l = {}, m = "invokeSuspend")
        final class ScanTask extends SuspendLambda
                implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
            public int label;

            public ScanTask(Continuation<? super ScanTask> continuation) {
                super(2, (Continuation) continuation);
            }

            @Override
            public final Continuation<Unit> create(Object o, Continuation<?> continuation) {
                return (Continuation<Unit>) (Continuation) new ScanTask((Continuation) continuation);
            }

            @Override
            public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
                return ((ScanTask) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            }

            @Override
            public final Object invokeSuspend(Object o) {
                IntrinsicsKt.getCOROUTINE_SUSPENDED();
                if (label != 0) {
                    throw new IllegalStateException(StringDecoder.decode(""));
                }
                ResultKt.throwOnFailure(o);
                new PhotoPreViewScanListener(PhotoPreViewActivity.this).scan();
                return Unit.INSTANCE;
            }
        }
        LifecycleOwnerKt.getLifecycleScope(this).launchWhenCreated(new ScanTask(null));
    }

    @Override
    public void onBindingCreated(HeaderBinding headerBinding, Bundle bundle) {
        Intrinsics.checkNotNullParameter(headerBinding, StringDecoder.decode(""));
        ConstraintLayout constraintLayout = headerBinding.root;
        Intrinsics.checkNotNullExpressionValue(constraintLayout, StringDecoder.decode(""));
        final class PreviewClickAction extends Lambda implements Function1 {
            public PreviewClickAction() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                invoke((View) o);
                return Unit.INSTANCE;
            }

            public final void invoke(View view) {
                Intrinsics.checkNotNullParameter(view, StringDecoder.decode(""));
                ItemListActivity.start(PhotoPreViewActivity.this);
            }
        }
        ViewClicks.setThrottledClickListener$default(constraintLayout, 0L, new PreviewClickAction(), 1, null);
        headerBinding.icon.setOnClickListener(view -> onBackClicked(this, view));
        this.picDrawable = new DynamicPicDrawable(this);
        Context context = ((HeaderBinding) binding).root.getContext();
        if (context instanceof LifecycleOwner) {
            Lifecycle lifecycle = ((LifecycleOwner) context).getLifecycle();
            DynamicPicDrawable dynamicPicDrawable = this.picDrawable;
            if (dynamicPicDrawable == null) {
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
                throw null;
            }
            lifecycle.addObserver(dynamicPicDrawable);
        }
        ViewGroup viewGroup = ((HeaderBinding) binding).root;
        DynamicPicDrawable dynamicPicDrawable2 = this.picDrawable;
        if (dynamicPicDrawable2 != null) {
            viewGroup.addOnAttachStateChangeListener(dynamicPicDrawable2);
            startScan();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
        throw null;
    }

    public final void updatePreview(List<CleanItem> list) {
        Intrinsics.checkNotNullParameter(list, StringDecoder.decode(""));
        try {
            Iterable<CleanItem> take = list.subList(0, Math.min(8, list.size()));
            ArrayList<File> arrayList = new ArrayList<>();
            for (CleanItem cleanItem : take) {
                String path = cleanItem.getPath();
                if (path != null) {
                    arrayList.add(new File(path));
                }
            }
            DynamicPicDrawable dynamicPicDrawable = this.picDrawable;
            if (dynamicPicDrawable != null) {
                dynamicPicDrawable.setFiles(arrayList);
                ViewGroup viewGroup = ((HeaderBinding) binding).root;
                DynamicPicDrawable dynamicPicDrawable2 = this.picDrawable;
                if (dynamicPicDrawable2 != null) {
                    viewGroup.setBackground(dynamicPicDrawable2);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(""));
            throw null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
