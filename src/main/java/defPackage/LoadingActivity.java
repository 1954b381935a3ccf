package defPackage;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.random.Random;

import app.ext.common.widget.StatusBarInset;
import app.ext.common.widget.ViewBindingActivity;
import app.core.di.lookup.transfer.Arg;
import app.core.di.lookup.transfer.ItemId;
import app.core.di.lookup.transfer.OrderId;
import app.core.di.lookup.transfer.RequestId;
import app.core.di.lookup.transfer.TransferIntents;
import app.core.di.lookup.transfer.TransferRequest;
import app.ui.binding5.LottieSheetBinding;
import app.ui.binding5.RelativeItemBinding;
import app.StringDecoder;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable;
import common.ui.kit.view.ClickExt;
import common.ui.kit.window.WindowUtil;

public final class LoadingActivity extends ViewBindingActivity<LottieSheetBinding> {
    public static final Companion companion = new Companion(null);

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final void launch(Context context,
                          TransferRequest transferRequest) {
            Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
            Intrinsics.checkNotNullParameter(transferRequest, StringDecoder.decode(""));
            Intent intent = new Intent(context, LoadingActivity.class);
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            Bundle bundle = new Bundle();
            TransferIntents.putRequest(bundle, transferRequest);
            intent.putExtras(bundle);
            context.startActivity(intent);
        }
    }

    public static final void addRowAt(LoadingActivity activity, LinearLayout layout, int index,
                                      Function0 action) {
        activity.addRow(layout, index, action);
    }

    @Override
    public void onDestroy() {
        getBinding().lottieView.cancelAnimation();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        getBinding().lottieView.pauseAnimation();
    }

    @Override
    public void onStart() {
        super.onStart();
        getBinding().lottieView.resumeAnimation();
    }

    @Override
    public void onResume() {
        super.onResume();
        getBinding().lottieView.resumeAnimation();
    }

    public final void addRow(LinearLayout layout, int index,
                        Function0<Unit> action) {
        RelativeItemBinding row = RelativeItemBinding.bind(layout.getChildAt(index));
        Intrinsics.checkNotNullExpressionValue(row, StringDecoder.decode(""));
        row.avatar.setVisibility(View.VISIBLE);

        AvatarView avatar = row.avatar;
        avatar.setStateChangedListener(new LoadingActivity$3(action));

        avatar.start();
        Intrinsics.checkNotNullExpressionValue(avatar, "");
        // Switch the row into its loading state after a random one to three second delay.
        avatar.postDelayed(new LoadingActivity$2(avatar), Random.Default.nextLong(1000, 3000));
    }

    @Override
    public LottieSheetBinding inflateBinding(LayoutInflater inflater) {
        Intrinsics.checkNotNullParameter(inflater, StringDecoder.decode(""));
        LottieSheetBinding binding = LottieSheetBinding.inflate(inflater);
        Intrinsics.checkNotNullExpressionValue(binding, StringDecoder.decode(""));
        return binding;
    }

    @Override
    public void onViewReady(LottieSheetBinding binding,
                               Bundle bundle) {
        Intrinsics.checkNotNullParameter(binding, StringDecoder.decode(""));
        Intent intent = getIntent();
        Intrinsics.checkNotNullExpressionValue(intent, StringDecoder.decode(""));
        final TransferRequest transferRequest = TransferIntents.getRequest(intent);

        FrameLayout root = binding.getRoot();
        Arg backgroundSource = transferRequest.getFirstArg();
        Drawable drawable;
        if (backgroundSource instanceof RequestId requestId) {
            drawable = new ColorDrawable(requestId.getValue());
        } else if (backgroundSource instanceof OrderId orderId) {
            drawable = new ColorDrawable(ContextCompat.getColor(this, orderId.getValue()));
        } else {
            if (!(backgroundSource instanceof ItemId itemId)) {
                throw new NoWhenBranchMatchedException();
            }
            drawable = AppCompatResources.getDrawable(this, itemId.getValue());
        }
        root.setBackground(drawable);

        WindowUtil.setupWindow(this);
        WindowUtil.applyWindow(this);

        StatusBarInset.apply(binding);

        FrameLayout container = binding.container;
        Intrinsics.checkNotNullExpressionValue(container, StringDecoder.decode(""));
        final class BackClickListener extends Lambda implements Function1 {
            public BackClickListener() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                invoke((View) o);
                return Unit.INSTANCE;
            }

            public final void invoke(View view) {
                Intrinsics.checkNotNullParameter(view, StringDecoder.decode(""));
                finish();
            }
        }
        ClickExt.setThrottledClick$default(container, 0L, new BackClickListener(), 1, null);

        QMUIRoundLinearLayout roundLayout = binding.card;
        var rippleDrawable = (QMUIRoundButtonDrawable) roundLayout.getBackground();
        rippleDrawable.setTintList(ColorStateList.valueOf(transferRequest.getSecondArg().getValue()));

        final QMUIRoundLinearLayout finalRoundLayout = roundLayout;

        Intrinsics.checkNotNullExpressionValue(finalRoundLayout, "");
        addTextRow(finalRoundLayout, StringDecoder.decode(""), transferRequest);
        addTextRow(finalRoundLayout, StringDecoder.decode(""), transferRequest);
        addTextRow(finalRoundLayout, StringDecoder.decode(""), transferRequest);

        // Rows are animated one after another; the last one opens the next screen.
        final class FirstRowCallback extends Lambda implements Function0 {
            public FirstRowCallback() {
                super(0);
            }

            @Override
            public Object invoke() {
                invokeInner();
                return Unit.INSTANCE;
            }

            public final void invokeInner() {
                addRowAt(LoadingActivity.this, finalRoundLayout, 1,
                        new LoadingActivity$4$1(LoadingActivity.this, finalRoundLayout, transferRequest));
            }
        }
        addRow(finalRoundLayout, 0, new FirstRowCallback());
    }

    public final void addTextRow(LinearLayout layout, CharSequence text,
                            TransferRequest transferRequest) {
        RelativeItemBinding row = RelativeItemBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(row, StringDecoder.decode(""));
        row.title.setText(text);
        row.title.setTextColor(transferRequest.getThirdArg().getValue());

        row.avatar.setVisibility(View.INVISIBLE);
        row.avatar.setColor(transferRequest.getThirdArg().getValue());
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layout.addView(row.getRoot(), params);
    }
}
