package trade.cleanup.matrices.paidguide.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import defPackage.WebPageActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.bundle.model.EventParams;
import app.bundle.model.RequestParams;
import app.core.base.resources.AppSession;
import trade.cleanup.matrices.paidguide.LayoutIds;
import trade.cleanup.matrices.paidguide.ViewIds;
import trade.cleanup.matrices.paidguide.api.VipGoods;
import app.core.base.resources.settings.AppPreferences;
import app.StringDecoder;
import app.dialog4.BaseDialog;

public final class DownloadTask extends BaseDialog {

    public final Function0<Unit> onCancel;

    public final Function0<Unit> onAgree;

    public final VipGoods goods;

    public final Context context;

    public DownloadTask(Context context,
                        VipGoods goods,
                        Function0<Unit> onAgree,
                        Function0<Unit> onCancel) {
        super(context, createView(context), -1, -1 , 0, 0F, 48, null);
        this.context = context;
        this.goods = goods;
        this.onCancel = onCancel;
        this.onAgree = onAgree;
    }

    private static View createView(Context context) {
        final View view = LayoutInflater.from(context).inflate(LayoutIds.dialog_vip_goods, new FrameLayout(context));
        return view;
    }

    public static final void onAgreeClick(
           final ImageView ivAgree, final DownloadTask instance, View it
    ){
        // Without consent the user is asked first; confirming checks the box and closes the dialog.
        if (!ivAgree.isSelected()){
            TipDialog tipDialog = new TipDialog(instance.getAppContext(), new Function0<Unit>() {
                public void invokeBody() {
                    ivAgree.setSelected(true);
                    cancelDialog(instance);
                }

                @Override
                public Unit invoke() {
                    this.invokeBody();
                    return Unit.INSTANCE;
                }
            });
            tipDialog.show();
        }else {
            instance.cancelAndDismiss();
        }
    }

    public final Context getAppContext() {
        return this.context;
    }

    public static final void cancelDialog(DownloadTask instance){
        instance.cancelAndDismiss();
    }

    public static final void onConfirmClick(
            final DownloadTask instance, View it
    ){
        RequestParams params = new RequestParams();
        params.setAction(StringDecoder.decode(""));
        params.set(StringDecoder.decode(""));
        params.setReferrer(StringDecoder.decode(""));
        params.build().send();
        instance.onAgree.invoke();
        instance.dismiss();
    }

    public static final void toggleSelected(
            final ImageView it, View view
    ){
        it.setSelected(!it.isSelected());
    }

    public static final void openAgreement(
           final DownloadTask instance,  View it
    ){
        final String url = AppSession.INSTANCE.getAgreementUrl();
        WebPageActivity.Launcher launcher = WebPageActivity.launcher;
        Context context = instance.getContext();
        WebPageActivity.Launcher.launchDefault(launcher, context, url, false, 4, (Object)null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventParams event = new EventParams();
        event.set(StringDecoder.decode(""));
        event.build().send();
        this.setCanceledOnTouchOutside(false);
        this.setCancelable(false);
        View view = this.findViewById(ViewIds.tv_price_desc);
        ((TextView) view).setText(StringDecoder.decode("") + this.goods.getPrice() + StringDecoder.decode(""));
        TextView currencyType = (TextView) this.findViewById(ViewIds.tv_price);
        currencyType.setText(String.valueOf(this.goods.getPrice()));

        TextView currencySingle = (TextView) this.findViewById(ViewIds.tv_goods_name);
        currencySingle.setText(String.valueOf(goods.getGoodsName()));

        final ImageView ivAgree = (ImageView) findViewById(ViewIds.iv_agree);
        ivAgree.setSelected(AppPreferences.INSTANCE.isAgreeDefaultSelected());
        ivAgree.setSelected(true);

        ivAgree.setOnClickListener((v) -> toggleSelected(ivAgree, v));

        ImageView btnContinue = (ImageView) this.findViewById(ViewIds.iv_continue);
        btnContinue.setOnClickListener((v) -> onConfirmClick( this, v));

        ImageView ivCancel = (ImageView) this.findViewById(ViewIds.iv_close);
        ivCancel.setOnClickListener((v) -> onAgreeClick(ivAgree, this, v));

        TextView tvAgreement = (TextView) this.findViewById(ViewIds.tv_agreement);
        tvAgreement.setOnClickListener((v) -> openAgreement(this, v));

        int textSize = AppPreferences.INSTANCE.getAgreementTextSize();
        TextView tvTitle = (TextView)this.findViewById(ViewIds.tv_agreement_title);
        tvTitle.setTextSize(1, (float)textSize);

        TextView tvAction = (TextView)this.findViewById(ViewIds.tv_agreement);
        tvAction.setTextSize(1, (float)textSize);

        String title = AppPreferences.INSTANCE.getAgreementTitle();
        tvTitle.setText(title);

        if (!AppPreferences.INSTANCE.isAgreementVisible()) {
            ivAgree.setVisibility(View.GONE);
            tvTitle.setVisibility(View.GONE);
            tvAction.setVisibility(View.GONE);
        }
    }

    public final void cancelAndDismiss(){
        RequestParams params = new RequestParams();
        params.setAction(StringDecoder.decode(""));
        params.set(StringDecoder.decode(""));
        params.setReferrer(StringDecoder.decode(""));
        params.build().send();
        this.onCancel.invoke();
        this.dismiss();
    }
}
