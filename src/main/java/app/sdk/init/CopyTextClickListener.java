package app.sdk.init;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import java.util.List;

import app.StringDecoder;
import app.bundle.model.EventParams;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CopyTextClickListener extends Lambda implements Function1 {
  public final List<String> texts;
  public final Dialog dialog;
  public final CopyDialog activityDialog;

  public CopyTextClickListener(CopyDialog activityDialog, Dialog dialog, List<String> texts) {
    super(1);

	this.activityDialog = activityDialog;
	this.dialog = dialog;
	this.texts = texts;
  }

  @Override
  public Object invoke(Object p1) {
    onClick((View)p1); return Unit.INSTANCE;
  }

  public final void onClick(View it) {
	 Intrinsics.checkNotNullParameter(it, StringDecoder.decode("Chg="));
  EventParams params = new EventParams();
  params.setName(StringDecoder.decode("EAkXFwcWFQAPFBsL"));
  params.setCategory(StringDecoder.decode("AAMVGA=="));
  params.getAnalytics().send();

    CopyDialog copyDialog = this.activityDialog;
    Context context = this.dialog.getContext();
    Intrinsics.checkNotNullExpressionValue(context, StringDecoder.decode("AAMLFQsNBA=="));
    CopyDialog.copyFromListener(copyDialog, context, this.texts.get(1));
  }
}
