package trade.cleanup.matrices.paidguide.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import lib.extensions.common.view.UiExtKt;
import com.blankj.utilcode.util.SpanUtils;

import app.lib.permission.core.SdkBridge;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.dialog4.BaseDialog;
import app.StringDecoder;
import app.core.base.resources.AppSession;
import app.core.base.resources.ResIdsC;
import app.core.base.resources.ResIdsD;
import app.core.base.resources.ResIdsF;
import app.bundle.model.EventParams;

import defPackage.WebPageActivity;

public final class TipDialog extends BaseDialog {
  public final Function0<Unit> action;

  public TipDialog(Context context, Function0<Unit> action) {
    super(context, inflate(context, action), -1, -1, 0,
        0.0f, 48, null);
    this.action = action;
  }

  // Runs the parameter checks and inflates the content view before the super constructor.
  private static View inflate(Context context,
      final Function0<Unit> action) {
    Intrinsics.checkNotNullParameter(context,
        StringDecoder.decode(""));
    Intrinsics.checkNotNullParameter(action,
        StringDecoder.decode(""));
    View view = LayoutInflater.from(context)
        .inflate(ResIdsD.layoutTip, new FrameLayout(context));
    Intrinsics.checkNotNullExpressionValue(view,
        StringDecoder.decode(""));
    return view;
  }

  public static final void onFirstLinkClick(TipDialog dialog, View v) {
    Intrinsics.checkNotNullParameter(dialog,
        StringDecoder.decode(""));
    dialog.openUrl();
  }


  public static final void onSecondLinkClick(TipDialog dialog, View v) {
    Intrinsics.checkNotNullParameter(dialog,
        StringDecoder.decode(""));
    dialog.openUrl();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    EventParams event = new EventParams();
    event.setName(StringDecoder.decode(""));
    event.build().send();
    this.setCanceledOnTouchOutside(false);
    this.setCancelable(false);
    SpanUtils textView =
        SpanUtils.with((TextView) this.findViewById(ResIdsF.titleText));
    int textColor = ContextCompat.getColor(this.getContext(),
        ResIdsC.textColor);
    int linkColor = ContextCompat.getColor(this.getContext(),
        ResIdsC.buttonColor);

    textView.append(StringDecoder.decode(""));
    textView.setForegroundColor(textColor);
    textView.setFontSize(16, true);
    textView.append(StringDecoder.decode(""));
    textView.setClickSpan(linkColor, false,
        (View.OnClickListener) (new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            TipDialog.onFirstLinkClick(TipDialog.this, v);
          }
        }));
    textView.setFontSize(16, true);
    textView.append(StringDecoder.decode(""));
    textView.setForegroundColor(textColor);
    textView.setFontSize(16, true);
    textView.append(StringDecoder.decode(""));
    textView.setClickSpan(linkColor, false,
        (View.OnClickListener) (new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            TipDialog.onSecondLinkClick(TipDialog.this, v);
          }
        }));
    textView.setFontSize(16, true);
    textView.create();
    View cancelButton = this.findViewById(ResIdsF.cancelButton);
    Intrinsics.checkNotNullExpressionValue(cancelButton,
        StringDecoder.decode(""));
    final class DismissClick extends Lambda implements Function1 {
          public DismissClick() {
              super(1);
          }

          @Override
          public Object invoke(Object p1) {
              onClick((View)p1);
              return Unit.INSTANCE;
          }
        public final void onClick(View it) {
        Intrinsics.checkNotNullParameter(it,
            StringDecoder.decode(""));
        TipDialog.this.dismiss();
      }
    }

    UiExtKt.setOnClick(cancelButton, 0L,
        (Function1<View, Unit>) new DismissClick(), 1, null);
    View confirmButton = this.findViewById(ResIdsF.confirmButton);
    Intrinsics.checkNotNullExpressionValue(confirmButton,
        StringDecoder.decode(""));
    final class ConfirmClick extends Lambda implements Function1 {
          public ConfirmClick() {
              super(1);
          }

          @Override
            public Object invoke(Object p1) {
               onClick((View)p1);
                return Unit.INSTANCE;
            }
        public final void onClick(View it) {
            Intrinsics.checkNotNullParameter(it,
                StringDecoder.decode(""));
            TipDialog.this.dismiss();
            TipDialog.this.action.invoke();
        }
    }
    UiExtKt.setOnClick(confirmButton, 0L,
        (Function1<View, Unit>) new ConfirmClick(), 1, null);
  }

  public final void openUrl() {
    String url = AppSession.INSTANCE.getUrl();
    WebPageActivity.Launcher launcher = WebPageActivity.launcher;
    Context context = SdkBridge.getContext();
    Intrinsics.checkNotNullExpressionValue(context,
        StringDecoder.decode(""));
    WebPageActivity.Launcher.launchDefault(launcher, context, url, false, 4, null);
  }
}
