package app.sdk.init;

import android.app.Dialog;
import android.view.View;

import app.StringDecoder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DismissClickListener extends Lambda implements Function1 {
  public final Dialog dialog;

  public DismissClickListener(Dialog dialog) {
    super(1);
    this.dialog = dialog;
  }

  @Override
  public Object invoke(Object p1) {
    onClick((View)p1); 
	return Unit.INSTANCE;
  }

  public final void onClick(View it) {
    Intrinsics.checkNotNullParameter(it, StringDecoder.decode("Chg="));
    this.dialog.dismiss();
  }
}
