package trade.cleanup.matrices.paidguide.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import trade.cleanup.matrices.paidguide.api.VipGoods;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.dialog4.BaseDialog;
import app.StringDecoder;
import app.core.base.resources.ResIdsD;
import app.core.base.resources.ResIdsF;
import app.bundle.model.EventParams;
import app.bundle.model.RequestParams;

public final class PaymentDialog extends BaseDialog {
  public final VipGoods goods;
  public final Function1<String, Unit> onSelected;
  public final Function0<Unit> onCancel;
  public final int type;
  public String selectedChannel;

  public PaymentDialog(Context context, VipGoods goods,
      Function1<? super String, Unit> onSelected,
      Function0<Unit> onCancel, int type) {
    super(context, inflate(context, goods, onSelected, onCancel), -1, -1, 0, 0.0f,
        48, null);
    this.goods = goods;
    this.onSelected = (Function1<String, Unit>) onSelected;
    this.onCancel = onCancel;
    this.type = type;
    this.selectedChannel = StringDecoder.decode("");
  }

  // Runs the parameter checks and inflates the content view before the super constructor.
  private static View inflate(Context context,
      VipGoods goods,
      Function1<? super String, Unit> onSelected,
      Function0<Unit> onCancel) {
    Intrinsics.checkNotNullParameter(context,
        StringDecoder.decode(""));
    Intrinsics.checkNotNullParameter(goods,
        StringDecoder.decode(""));
    Intrinsics.checkNotNullParameter(onSelected,
        StringDecoder.decode(""));
    Intrinsics.checkNotNullParameter(onCancel,
        StringDecoder.decode(""));
    View view = LayoutInflater.from(context)
        .inflate(ResIdsD.layoutPayment, new FrameLayout(context));
    Intrinsics.checkNotNullExpressionValue(view,
        StringDecoder.decode(""));
    return view;
  }

  public static final void onPayClick(PaymentDialog dialog, View it) {
    Intrinsics.checkNotNullParameter(dialog,
        StringDecoder.decode(""));
    RequestParams params;
    if (dialog.type == 0) {
      params = new RequestParams();
      params.setType(StringDecoder.decode(""));
    } else {
      params = new RequestParams();
      params.setType(StringDecoder.decode(""));
    }

    params.setTag(StringDecoder.decode(""));
    params.setReferrer(dialog.getReferrer());
    params.build().send();
    dialog.onSelected.invoke(dialog.selectedChannel);
    dialog.dismiss();
  }

  public static final void onCancelClick(PaymentDialog dialog,View it) {
    Intrinsics.checkNotNullParameter(dialog,
        StringDecoder.decode(""));
    RequestParams params;
    if (dialog.type == 0) {
      params = new RequestParams();
      params.setType(StringDecoder.decode(""));
    } else {
      params = new RequestParams();
      params.setType(StringDecoder.decode(""));
    }

    params.setTag(StringDecoder.decode(""));
    params.setReferrer(StringDecoder.decode(""));
    params.build().send();
    dialog.onCancel.invoke();
    dialog.dismiss();
  }

  public static final void onChannelChecked(PaymentDialog dialog, RadioGroup group, int checkId) {
    Intrinsics.checkNotNullParameter(dialog,
        StringDecoder.decode(""));
    String channel;
    if (checkId == ResIdsF.channelRadioFirst) {
      channel = StringDecoder.decode("");
    } else {
      if (checkId != ResIdsF.channelRadioSecond) {
        return;
      }

     channel = StringDecoder.decode("");
    }

    dialog.selectedChannel = channel;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    this.setCanceledOnTouchOutside(false);
    this.setCancelable(false);
    EventParams event;
    if (this.type == 0) {
      event = new EventParams();
      event.setName(StringDecoder.decode(""));
    } else {
      event = new EventParams();
      event.setName(StringDecoder.decode(""));
    }

    event.build().send();
    TextView oriPriceView = this.findViewById(ResIdsF.oriPriceView);
    TextView oriPriceFullView = this.findViewById(ResIdsF.oriPriceAltView);
    TextView discount = this.findViewById(ResIdsF.discountView);
    TextView pay = this.findViewById(ResIdsF.priceView);
    ImageView close = this.findViewById(ResIdsF.closeButton);
    ImageView payButton = this.findViewById(ResIdsF.payButton);
    RadioGroup channelGroup = this.findViewById(ResIdsF.channelGroup);
    oriPriceView.setText(this.goods.getOriPrice());
    if (oriPriceFullView != null) {
      oriPriceFullView.setText(this.goods.getOriPrice());
    }

    pay.setText(this.goods.getPrice());
    try {
      discount.setText(String.valueOf(Integer.parseInt(this.goods.getOriPrice())
          - Integer.parseInt(this.goods.getPrice())));
    } catch (Throwable e) {
      // prices that are not whole numbers leave the discount unset
    }

    channelGroup.setOnCheckedChangeListener((RadioGroup.OnCheckedChangeListener) (new RadioGroup.OnCheckedChangeListener() {
      public final void onCheckedChanged(RadioGroup group, int checkId) {
        PaymentDialog.onChannelChecked(PaymentDialog.this, group, checkId);
      }
    }));
    close.setOnClickListener((View.OnClickListener) (new View.OnClickListener() {
      public final void onClick(View v) {
        PaymentDialog.onCancelClick(PaymentDialog.this,v);
      }
    }));
    payButton.setOnClickListener((View.OnClickListener) (new View.OnClickListener() {
      public final void onClick(View v) {
        PaymentDialog.onPayClick(PaymentDialog.this,v);
      }
    }));
  }

  public final String getReferrer() {
    String referrer = Intrinsics
        .areEqual(this.selectedChannel, StringDecoder.decode(""))
        ? StringDecoder.decode("")
        : StringDecoder.decode("");
    return referrer;
  }
}
