package app.privacy;

import androidx.activity.ComponentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

/**
 * Factory that creates the privacy dialog.
 */
public final class PrivacyDialogFactory extends Lambda<QMUIDialog> implements Function0<QMUIDialog> {
    public final ComponentActivity activity;
    public final UserAgreementDialog dialog;
    public final Function0<Unit> dismissAction;
    public final Function0<Unit> onAgreeAction;

    public PrivacyDialogFactory(@NotNull ComponentActivity activity, @NotNull UserAgreementDialog dialog, @NotNull Function0<Unit> dismissAction, @NotNull Function0<Unit> onAgreeAction) {
        super(0);
        this.activity = activity;
        this.dialog = dialog;
        this.dismissAction = dismissAction;
        this.onAgreeAction = onAgreeAction;
    }

    @NotNull
    @Override
    public final QMUIDialog invoke() {
        PrivacyDialogBuilder builder = new PrivacyDialogBuilder(dialog, dismissAction, activity, onAgreeAction);
        builder.setLayout(com.scoolandroid.sdsjercts.R.layout.el);
        builder.setCancelable(false);
        builder.setCanceledOnTouchOutside(false);
        return builder.create(com.scoolandroid.sdsjercts.R.style.gh);
    }
}
