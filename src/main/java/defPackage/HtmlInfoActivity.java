package defPackage;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.StringDecoder;
import app.ext.common.widget.StatusBarInset;
import app.ext.common.widget.ViewBindingActivity;
import app.core.di.lookup.transfer.Arg;
import app.core.di.lookup.transfer.ItemId;
import app.core.di.lookup.transfer.OrderId;
import app.core.di.lookup.transfer.RequestId;
import app.core.di.lookup.transfer.TransferIntents;
import app.core.di.lookup.transfer.TransferRequest;
import app.scan7.ResIdGroupA;
import app.ui.binding5.HeaderBinding;

import lib.ktx.common.util.WindowUtil;
import lib.ktx.common.view.Clicks;

public final class HtmlInfoActivity
    extends ViewBindingActivity<HeaderBinding> {
    public static final Launcher Companion = new Launcher(null);

    @Override
    public HeaderBinding createBinding(LayoutInflater inflater) {
        Intrinsics.checkNotNullParameter(inflater, StringDecoder.decode(""));
        HeaderBinding bind = HeaderBinding.inflate(inflater);
        Intrinsics.checkNotNullExpressionValue(bind, StringDecoder.decode(""));
        return bind;
    }

    @Override
    public void initView(HeaderBinding b, Bundle bundle) {
        Drawable column;
        Intrinsics.checkNotNullParameter(b, StringDecoder.decode(""));
        Intent intent = getIntent();
        Intrinsics.checkNotNullExpressionValue(intent, StringDecoder.decode(""));
        TransferRequest transferRequest = TransferIntents.getRequest(intent);
        LinearLayout root = b.getRoot();
        Arg arg = transferRequest.getFirstArg();
        // The background comes as a color, a color resource or a drawable resource.
        if (arg instanceof RequestId) {
            column = new ColorDrawable(((RequestId) arg).getValue());
        } else if (arg instanceof OrderId) {
            column = new ColorDrawable(
                ContextCompat.getColor(this, ((OrderId) arg).getValue()));
        } else if (arg instanceof ItemId) {
            column = AppCompatResources.getDrawable(this, ((ItemId) arg).getValue());
        } else {
            throw new NoWhenBranchMatchedException();
        }
        root.setBackground(column);
        WindowUtil.makeEdgeToEdge(this);
        WindowUtil.applyNavBarColor(this);
        StatusBarInset.apply(b);
        FrameLayout frameLayout = b.container;
        Intrinsics.checkNotNullExpressionValue(frameLayout, StringDecoder.decode(""));
        Clicks.setOnClick$default(frameLayout, 0L,
            new Function1<View, Unit>() {
                @Override
                public Unit invoke(View view) {
                    Intrinsics.checkNotNullParameter(view, StringDecoder.decode(""));
                    HtmlInfoActivity.this.finish();
                    return Unit.INSTANCE;
                }
            }, 1, null);
        TextView textView = b.title;
        textView.setMovementMethod(ScrollingMovementMethod.getInstance());
        if (Build.VERSION.SDK_INT >= 24) {
            textView.setText(Html.fromHtml(getString(ResIdGroupA.infoText), Html.FROM_HTML_MODE_LEGACY));
            return;
        }
        textView.setText(Html.fromHtml(getString(ResIdGroupA.infoText)));
    }

    public static final class Launcher {
        public Launcher() {
        }

        public /* synthetic */ Launcher(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final void start(Context context, TransferRequest transferRequest) {
            Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
            Intrinsics.checkNotNullParameter(transferRequest, StringDecoder.decode(""));
            Intent intent = new Intent(context, HtmlInfoActivity.class);
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            Bundle bundle = new Bundle();
            TransferIntents.putRequest(bundle, transferRequest);
            intent.putExtras(bundle);
            context.startActivity(intent);
        }
    }
}
