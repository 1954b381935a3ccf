/*
 * A non-cancel-on-outside-touch dialog that shows a progress bar, a percent label and a message.
 * It can also show a title, icon and confirm button, which setters reveal on demand. The
 * constructor inflates the layout, finds each view once and hides the optional ones, so the
 * setters only toggle visibility and content. Reaching 100 percent dismisses the dialog. The
 * confirm button either closes the dialog or swaps to a hidden extra layout, depending on the risk
 * check state and the dialog type.
 */
package app.guide.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.imageloader.ButtonIds;
import app.imageloader.IconIds;
import app.imageloader.LayoutIds;
import app.imageloader.ResourceIdHolder;
import app.notify.PackageChangeReceiver;
import app.dialog2.DialogActivity;
import app.risk.check.BaseRiskCheck;
import support.ktx.content.ContextColors;

public class ProgressDialog extends Dialog {

    public final ImageView iconView;
    public final TextView titleView;
    public final TextView messageView;
    public final LinearLayout contentLayout;
    public final Button cancelButton;
    public final Button confirmButton;
    public final ProgressBar progressBar;
    public final TextView percentView;
    public final RelativeLayout extraLayout;
    /**
     * Applied only to the confirm button, and only when setConfirmButton is given touch2Dismiss
     * true.
     */
    public int textColor;

    public ProgressDialog(Context context) {
        super(context);
        Window window = getWindow()!=null?getWindow():null;
        if (window != null) {
            // requestFeature must run before setContentView, or Android throws, so this block has
            // to stay ahead of the layout inflation below.
            window.requestFeature(Window.FEATURE_NO_TITLE);
            window.setBackgroundDrawableResource(IconIds.windowBackground);
            window.setDimAmount(0.6f);
        }

        this.textColor = ContextColors.getColor(context, ResourceIdHolder.textColorId);

        this.setCanceledOnTouchOutside(false);
        // The layout must be set before any findViewById call, or every lookup below returns null
        // and the casts fail on first use.
        this.setContentView(ButtonIds.dialogLayout);

        this.iconView = ((ImageView) findViewById(LayoutIds.iconId));
        this.iconView.setVisibility(View.GONE);

        this.titleView = ((TextView) findViewById(LayoutIds.titleId));
        this.titleView.setVisibility(View.GONE);

        this.messageView = ((TextView) findViewById(LayoutIds.messageId));
        this.contentLayout = ((LinearLayout) findViewById(LayoutIds.layoutId));
        this.cancelButton = ((Button) findViewById(LayoutIds.cancelButtonId));

        this.cancelButton.setVisibility(View.GONE);

        this.confirmButton = ((Button) findViewById(LayoutIds.confirmButtonId));
        this.confirmButton.setVisibility(View.GONE);

        this.progressBar = ((ProgressBar) findViewById(LayoutIds.progressId));
        this.percentView = ((TextView) findViewById(LayoutIds.percentId));

        this.extraLayout = ((RelativeLayout) findViewById(LayoutIds.extraLayoutId));
        this.extraLayout.setVisibility(View.GONE);

        // Unlike the block above, this uses getWindow without a null check.
        getWindow().setType(WindowManager.LayoutParams.TYPE_APPLICATION);
    }

    public void setProgress(int progress) {
        // At 100 the dialog is dismissed first, and the bar and label are still updated. For
        // example, 42 shows "42%". The value is not clamped, so 150 is written as "150%".
        if (progress == 100) {
            dismiss();
        }
        progressBar.setProgress(progress);
        percentView.setText(progress + "%");
    }

    public ImageView getIconView() {
        return this.iconView;
    }

    /**
     * Reveals the confirm button and sets its text and click handling. It returns this so calls
     * can be chained.
     */
    public ProgressDialog setConfirmButton(CharSequence message, final boolean touch2Dismiss, final DialogInterface.OnClickListener listener) {
        confirmButton.setVisibility(View.VISIBLE);
        confirmButton.setText(message);
        if (touch2Dismiss) {
            confirmButton.setTextColor(textColor);
        }

        confirmButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // With a null listener nothing is swapped or called, and only the dismiss check
                // below applies.
                if (null != listener) {
                    // In apk mode with the risk check enabled, swap to the extra layout instead of closing
                    if (((BaseRiskCheck) PackageChangeReceiver.getInstance().getRiskCheck()).isEnabled(getContext()) && "apk".equals(DialogActivity.getType())) {
                        getContentLayout(ProgressDialog.this).setVisibility(View.GONE);
                        getExtraLayout(ProgressDialog.this).setVisibility(View.VISIBLE);
                    }
                    listener.onClick(ProgressDialog.this, DialogInterface.BUTTON_POSITIVE);
                }
                // The same condition is evaluated again here, so the dialog is dismissed in every
                // other case, after the listener has run.
                if (!(((BaseRiskCheck) PackageChangeReceiver.getInstance().getRiskCheck()).isEnabled(getContext()) && "apk".equals(DialogActivity.getType()))) {
                    dismiss();
                }
            }
        });
        return ProgressDialog.this;
    }

    public ProgressDialog setMessageText(CharSequence message) {
        // The message view is never hidden by the constructor, so only its text changes.
        messageView.setText(message);
        return ProgressDialog.this;
    }

    public ProgressDialog setTitleText(CharSequence message) {
        // The title view is hidden by the constructor until this is called.
        titleView.setVisibility(View.VISIBLE);
        titleView.setText(message);
        return ProgressDialog.this;
    }

    public ProgressDialog setIcon(Drawable drawable) {
        // The icon is hidden by the constructor until a drawable is set here.
        iconView.setVisibility(View.VISIBLE);
        iconView.setImageDrawable(drawable);
        return ProgressDialog.this;
    }

    /**
     * The static accessors give the click handler above the two layouts to toggle between content
     * and the extra view.
     */
    public static LinearLayout getContentLayout(ProgressDialog progressDialog) {
        return progressDialog.contentLayout;
    }

    public static RelativeLayout getExtraLayout(ProgressDialog progressDialog) {
        return progressDialog.extraLayout;
    }
}
