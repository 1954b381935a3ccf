package app.ui.overlay;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Arrays;
import java.util.Locale;

import app.audio.clean.config.ResourceIdSetA;
import app.audio.clean.config.ResourceIdSetB;
import app.audio.clean.config.ResourceIdSetC;
import app.audio.clean.config.ResourceIdSetE;
import app.audio.clean.config.ViewIds;

public final class CountdownDialog extends Dialog implements View.OnClickListener, DialogInterface.OnShowListener, DialogInterface.OnDismissListener {

    public LinearLayout layoutView;
    public ImageView iconView;
    public TextView messageView;
    public TextView titleView;
    public CountDownTimer countdownTimer;
    public int disabledBackground;
    public int enabledBackground;
    public long durationMillis;
    public TextView confirmView;
    public final Context context;
    public InstallManager listener;
    public boolean countdownEnabled;
    public long intervalMillis;
    public TextView footerView;
    public TextView countdownView;

    public interface InstallManager {
        void onDismiss();
        void onLayoutClick();
        void onConfirm();
    }

    public CountdownDialog(Context context, String title, String message, String positiveText, String footerText) {
        super(context, ResourceIdSetB.dialogTheme);
        setContentView(ResourceIdSetE.dialogLayout);
        this.context = context;
        bindViews();
        setTitle(title);
        setMessage(message);
        setConfirmText(positiveText);
        setFooter(footerText);
    }

    @Override
    public void dismiss() {
        try {
            super.dismiss();
        } catch (Throwable t) {
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == ViewIds.layout) {
            if (listener != null && listener != null) {
                listener.onLayoutClick();
            }
        } else if (id == ViewIds.confirm) {
            if (listener != null && listener != null) {
                listener.onConfirm();
            }
        } else if (id == ViewIds.close) {
            InstallManager manager = listener;
            if (manager != null && manager != null) {
                dismiss();
            }
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        InstallManager manager = listener;
        if (manager != null && manager != null) {
            manager.onDismiss();
        }
    }

    @Override
    public void onShow(DialogInterface dialog) {
        if (countdownEnabled) {
            createTicker();
            startCountdown();
        }
    }

    @Override
    public void show() {
        if ((context instanceof Activity) && !((Activity) context).isFinishing()) {
            super.show();
        }
    }

    public final void startCountdown() {
        TextView textView = countdownView;
        if (textView != null && countdownTimer != null) {
            if (textView != null) {
                textView.setVisibility(View.VISIBLE);
            }
            if (countdownTimer != null) {
                countdownTimer.start();
            }
        }
    }

    public final void setListener(InstallManager listener) {
        this.listener = listener;
        TextView confirmView = this.confirmView;
        if (confirmView != null) {
            confirmView.setOnClickListener(this);
        }
        LinearLayout layout = layoutView;
        if (layout != null) {
            layout.setOnClickListener(this);
        }
        setOnDismissListener(this);
        setOnShowListener(this);
    }

    public final void setFooter(String footer) {
        TextView footerView = this.footerView;
        if (footerView != null) {
            footerView.setText(footer);
        }
    }

    // Keeps the layout disabled for two seconds, showing the remaining time
    public final void createTicker() {
        durationMillis = 2000L;
        intervalMillis = 100L;
        LinearLayout layout = layoutView;
        if (layout != null) {
            layout.setBackgroundResource(disabledBackground);
        }
        LinearLayout layout1 = layoutView;
        if (layout1 != null) {
            layout1.setClickable(false);
        }
        String countdownFormat = context.getString(ResourceIdSetC.countdownFormat);
        countdownTimer = new CountDownTimer(durationMillis, intervalMillis) {
            @Override
            public void onFinish() {
                TextView textView = CountdownDialog.this.countdownView;
                if (textView != null) {
                    textView.setVisibility(View.GONE);
                }
                LinearLayout layout = layoutView;
                if (layout != null) {
                    layout.setBackgroundResource(enabledBackground);
                }
                LinearLayout layout1 = layoutView;
                if (layout1 != null) {
                    layout1.setClickable(true);
                }
            }
            @Override
            public void onTick(long j) {
                int divide = (int) (j / 1000L);
                String format = String.format(Locale.US, countdownFormat, Arrays.copyOf(new Object[]{Integer.valueOf(divide + 1)}, 1));
                TextView textView = CountdownDialog.this.countdownView;
                if (textView != null) {
                    textView.setText(format);
                }
            }
        };
    }

    public final void setConfirmText(String text) {
        TextView confirmView = this.confirmView;
        if (confirmView != null) {
            confirmView.setText(text);
        }
    }

    public final void setTitle(String title) {
        TextView titleView = this.titleView;
        if (titleView != null) {
            titleView.setText(title);
        }
    }

    public final void setIcon(int icon) {
        ImageView iconView = this.iconView;
        if (iconView != null) {
            if (iconView != null) {
                iconView.setImageResource(icon);
            }
            ImageView iconView2 = this.iconView;
            if (iconView2 != null) {
                iconView2.setVisibility(View.VISIBLE);
            }
        }
    }

    public final void bindViews() {
        View closeView = findViewById(ViewIds.close);
        closeView.setOnClickListener(this);

        iconView = (ImageView) findViewById(ViewIds.icon);
        titleView = (TextView) findViewById(ViewIds.title);
        messageView = (TextView) findViewById(ViewIds.message);
        confirmView = (TextView) findViewById(ViewIds.confirm);
        layoutView = (LinearLayout) findViewById(ViewIds.layout);
        footerView = (TextView) findViewById(ViewIds.footer);
        countdownView = (TextView) findViewById(ViewIds.countdown);
        disabledBackground = ResourceIdSetA.resIdADisabled;
        enabledBackground = ResourceIdSetA.resIdA11;
    }

    public final void setCountdownEnabled(boolean countdownEnabled) {
        this.countdownEnabled = countdownEnabled;
    }

    public final void setMessage(String messageText) {
        TextView messageView = this.messageView;
        if (messageView != null) {
            messageView.setText(messageText);
        }
    }

}
