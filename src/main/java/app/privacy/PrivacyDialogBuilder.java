package app.privacy;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.activity.ComponentActivity;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.scoolandroid.sdsjercts.R;

import app.StringDecoder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogView;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogRootLayout;
import com.blankj.utilcode.util.SpanUtils;
import androidx.core.content.ContextCompat;

/**
 * Dialog builder that displays privacy policy and user agreement content.
 */
public final class PrivacyDialogBuilder extends QMUIDialog.CustomDialogBuilder {
    public final UserAgreementDialog dialog;
    public final Function0<Unit> dismissAction;
    public final ComponentActivity activity;
    public final Function0<Unit> onAgreeAction;

    /**
     * Creates a privacy dialog builder with dialog and activity references.
     *
     * @param dialog dialog to populate
     * @param dismissAction action handed to the listener of the R.id.co button
     * @param activity host activity
     * @param onAgreeAction action handed to the listener of the R.id.wq button
     */
    public PrivacyDialogBuilder(@NotNull UserAgreementDialog dialog,
                                @NotNull Function0<Unit> dismissAction,
                                @NotNull ComponentActivity activity,
                                @NotNull Function0<Unit> onAgreeAction) {
        super(activity);
        this.dialog = dialog;
        this.dismissAction = dismissAction;
        this.activity = activity;
        this.onAgreeAction = onAgreeAction;
    }

    @Override
    public View onCreateTitle(@NotNull QMUIDialog parent, @NotNull QMUIDialogView container, @NotNull Context context) {
        return null;
    }

    @Override
    public View onCreateOperatorLayout(@NotNull QMUIDialog parent, @NotNull QMUIDialogView container, @NotNull Context context) {
        return null;
    }

    @Override
    public void onAfterCreate(@NotNull QMUIDialog parent,
                            @NotNull QMUIDialogRootLayout container,
                            @NotNull Context context) {
        TextView titleView = parent.findViewById(R.id.yo);
        if (titleView != null) {
            titleView.setText(R.string.a1u);
        }
        TextView messageView = parent.findViewById(R.id.wn);

        SpanUtils messageBuilder = SpanUtils.with(messageView);
        String firstSegment = StringDecoder.decode("");
        messageBuilder.append(firstSegment);
        messageBuilder.setForegroundColor(ContextCompat.getColor(context, R.color.az));
        messageBuilder.setFontSize(13, true);
        messageBuilder.appendLine();

        String secondSegment = StringDecoder.decode("");
        messageBuilder.append(secondSegment);
        messageBuilder.setForegroundColor(ContextCompat.getColor(context, R.color.az));
        messageBuilder.setFontSize(13, true);
        messageBuilder.appendLine();

        String thirdSegment = StringDecoder.decode("");
        messageBuilder.append(thirdSegment);
        messageBuilder.setForegroundColor(ContextCompat.getColor(context, R.color.az));
        messageBuilder.setFontSize(13, true);
        messageBuilder.appendLine();

        String fourthSegment = StringDecoder.decode("");
        messageBuilder.append(fourthSegment);
        messageBuilder.setForegroundColor(ContextCompat.getColor(context, R.color.az));
        messageBuilder.setFontSize(13, true);

        String fifthSegment = StringDecoder.decode("");
        messageBuilder.append(fifthSegment);
        messageBuilder.setClickSpan(ContextCompat.getColor(context, R.color.mj), false, v -> showPrivacyPolicy(dialog, context, v));
        messageBuilder.setFontSize(13, true);

        String sixthSegment = StringDecoder.decode("");
        messageBuilder.append(sixthSegment);
        messageBuilder.setForegroundColor(ContextCompat.getColor(context, R.color.az));
        messageBuilder.setFontSize(13, true);

        String seventhSegment = StringDecoder.decode("");
        messageBuilder.append(seventhSegment);
        messageBuilder.setClickSpan(ContextCompat.getColor(context, R.color.mj), false, v -> showUserAgreement(dialog, context, v));
        messageBuilder.setFontSize(13, true);

        String eighthSegment = StringDecoder.decode("");
        messageBuilder.append(eighthSegment);
        messageBuilder.setForegroundColor(ContextCompat.getColor(context, R.color.az));
        messageBuilder.setFontSize(13, true);

        messageBuilder.create();

        QMUIRoundButton agreeButton = parent.findViewById(R.id.co);
        if (agreeButton != null) {
            agreeButton.setText(R.string.a5);
        }
        if (agreeButton != null) {
            agreeButton.setOnClickListener(new DismissAndInvokeListener(parent, dismissAction));
        }

        TextView disagreeButton = parent.findViewById(R.id.wq);
        if (disagreeButton != null) {
            disagreeButton.setText(R.string.p2);
        }
        if (disagreeButton != null) {
            disagreeButton.setOnClickListener(
                    new AgreementPageSetupListener(
                            titleView,
                            messageView,
                            context,
                            activity,
                            agreeButton,
                            disagreeButton,
                            dialog,
                            parent,
                            onAgreeAction));
        }
    }

    /**
     * Displays user agreement content in the dialog.
     *
     * @param dialog dialog to update
     * @param context context for string resources
     * @param view view that was clicked
     */
    public static final void showUserAgreement(UserAgreementDialog dialog, Context context, View view) {
        dialog.setContent(context, AppEnvironment.INSTANCE.getUserAgreementText(context));
    }

    /**
     * Displays privacy policy content in the dialog.
     *
     * @param dialog dialog to update
     * @param context context for string resources
     * @param view view that was clicked
     */
    public static final void showPrivacyPolicy(UserAgreementDialog dialog, Context context, View view) {
        dialog.setContent(context, AppEnvironment.INSTANCE.getPrivacyPolicyText(context));
    }
}
