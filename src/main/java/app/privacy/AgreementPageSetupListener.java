package app.privacy;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.activity.ComponentActivity;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.scoolandroid.sdsjercts.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import app.StringDecoder;
import com.blankj.utilcode.util.SpanUtils;
import app.ext.common.widget.SafeClickListener;
import app.ext.common.widget.SelectableItem;
import androidx.core.content.ContextCompat;

public final class AgreementPageSetupListener extends SafeClickListener {

    public final TextView titleView;
    public final TextView messageView;
    public final Context context;
    public final ComponentActivity activity;
    public final QMUIRoundButton agreeButton;
    public final TextView linkView;
    public final UserAgreementDialog agreementDialog;
    public final QMUIDialog dialog;
    public final Function0<Unit> task;

    public AgreementPageSetupListener(TextView titleView, TextView messageView, Context context,
            ComponentActivity activity, QMUIRoundButton agreeButton, TextView linkView,
            UserAgreementDialog agreementDialog, QMUIDialog dialog, Function0<Unit> task1) {
        this.titleView = titleView;
        this.messageView = messageView;
        this.context = context;
        this.activity = activity;
        this.agreeButton = agreeButton;
        this.linkView = linkView;
        this.agreementDialog = agreementDialog;
        this.dialog = dialog;
        this.task = task1;
    }

    public static final void onUserAgreementClick(UserAgreementDialog dialog, Context context, View view) {
        Intrinsics.checkNotNull(dialog, StringDecoder.decode("FwQMEkpF"));
        Intrinsics.checkNotNull(context, StringDecoder.decode("Rw8KDxoQCCs="));
        dialog.openLink(context, PolicyTextProvider.INSTANCE.getUserAgreementUrl(context));
    }

    public static final void onPrivacyPolicyClick(UserAgreementDialog dialog, Context context, View view) {
        Intrinsics.checkNotNull(dialog, StringDecoder.decode("FwQMEkpF"));
        Intrinsics.checkNotNull(context, StringDecoder.decode("Rw8KDxoQCCs="));
        dialog.openLink(context, PolicyTextProvider.INSTANCE.getPrivacyPolicyUrl(context));
    }

    @Override
    public void onSafeClick(View view) {

        if (titleView != null) {
            titleView.setText(R.string.a1v);
        }

        SpanUtils builder = SpanUtils.with(messageView);
        builder.append(StringDecoder.decode("he7NhdPKl8vF")
                + SelectableItem.getSeparator()
                + StringDecoder.decode("heP1hdDul8Xph+j/jOnEl9rngOjjmszThc7DlOvLjd3Hi/n+h+31t8La"));
        builder.setForegroundColor(ContextCompat.getColor(context, R.color.az));
        builder.setFontSize(13, true);
        builder.append(StringDecoder.decode("gOzviPTll/jshPn9gc3LkOPn"));
        builder.setClickSpan(ContextCompat.getColor(context, R.color.mj), false, target ->
                onPrivacyPolicyClick(agreementDialog, context, target));
        builder.setFontSize(13, true);
        builder.append(StringDecoder.decode("hv7p"));
        builder.setForegroundColor(ContextCompat.getColor(context, R.color.az));
        builder.setFontSize(13, true);
        builder.append(StringDecoder.decode("gOzvhvrdltfahPn9gc3LkOPn"));
        builder.setClickSpan(ContextCompat.getColor(context, R.color.mj), false, target ->
                onUserAgreementClick(agreementDialog, context, target));
        builder.setFontSize(13, true);
        builder.appendLine();
        builder.appendLine();
        builder.append(StringDecoder.decode("i+fAh+zdlOfghOT+j+fqlPjUgOTdkP3Qhc/andXvgM3rheT2iPPOueXwkMnFhtX1hfvFh93glOfXh/baj+z1l933g/3jkPr+juH2muLGgOPviuHugcn8t8LWk/DQhuLIQQ==")
                + activity.getString(R.string.a6)
                + StringDecoder.decode("QYnZ4YvS+7nvyZPo7YfY4IrG6Q=="));
        builder.setForegroundColor(ContextCompat.getColor(context, R.color.az));
        builder.setFontSize(13, true);
        builder.create();

        if (agreeButton != null) {
            agreeButton.setText(R.string.a6);
        }

        linkView.setText(R.string.p3);
        linkView.setOnClickListener(new DismissAndConfirmListener(dialog, task));
    }
}
