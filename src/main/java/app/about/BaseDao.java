package app.about;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.StringDecoder;
import app.ui.itembinding.DeleteTask;

import app.common.ext.view.AppContextProvider;
import u926u947u93eu938u94bu932u915.u92bu926u932.u932u942u938u93fu902u926u938u942u932.u932u94bu915u93f_2;
import u926u947u93eu938u94bu932u915.u92bu926u932.u932u942u938u93fu902u926u938u942u932.u917u915u902u938u902_2;
import u926u947u93eu938u94bu932u915.u915u902u938u915u902u926u94bu942u938_2;

import u938u926.u932u938u902u941u926u932u928u938.u932u942u938u93fu902u926u938u942u932.u932u942u938u93fu902u926u938u942u932_2;

public final class BaseDao
        extends u932u942u938u93fu902u926u938u942u932_2 {
    public final Action action;
    public DeleteTask binding;
    public final String message;
    public final String title;

    public BaseDao(String title, String message, Action action) {
        super();
        u932u94bu915u93f_2.लफफलूुि(action, StringDecoder.decode(""));
        this.title = title;
        this.message = message;
        this.action = action;
    }

    public static final Action getAction(BaseDao baseDao) {
        return baseDao.action;
    }

    public final void setupViews() {
        if (!(TextUtils.isEmpty(title))) {
            getBinding().title.setVisibility(0);
            getBinding().title.setText(title);
        } else {
            getBinding().title.setVisibility(8);
        }
        if (!(TextUtils.isEmpty(message))) {
            getBinding().message.setText(message);
        }
        TextView textView = getBinding().cancelButton;
        u932u94bu915u93f_2.लूसिंदसूल(textView, StringDecoder.decode(""));

        final class CancelClick
                extends u917u915u902u938u902_2
                implements u926u947u93eu938u94bu932u915.u92bu926u932.u938u928u92bu938u92bu941u917.u932u94bu915u93f_2 {
            public CancelClick() {
                super(1);
            }

            @Override
            public Object invoke(Object v) {
                onClick((View) v);
                return u915u902u938u915u902u926u94bu942u938_2.लकेगोोल;
            }

            public final void onClick(View it) {
                u932u94bu915u93f_2.लफफलूुि(it, StringDecoder.decode(""));
                BaseDao.this.सलसिकदसदल();
            }
        }
        AppContextProvider.setOnSingleClickListener(textView, 0L, new CancelClick(), 1, null);
        TextView textView2 = getBinding().confirmButton;
        u932u94bu915u93f_2.लूसिंदसूल(textView2, StringDecoder.decode(""));

        final class ConfirmClick
                extends u917u915u902u938u902_2
                implements u926u947u93eu938u94bu932u915.u92bu926u932.u938u928u92bu938u92bu941u917.u932u94bu915u93f_2 {
            public ConfirmClick() {
                super(1);
            }

            @Override
            public Object invoke(Object v) {
                onClick((View) v);
                return u915u902u938u915u902u926u94bu942u938_2.लकेगोोल;
            }

            public final void onClick(View it) {
                u932u94bu915u93f_2.लफफलूुि(it, StringDecoder.decode(""));
                BaseDao.getAction(BaseDao.this).perform();
                BaseDao.this.सलसिकदसदल();
            }
        }
        AppContextProvider.setOnSingleClickListener(textView2, 0L, new ConfirmClick(), 1, null);
    }

    public final DeleteTask getBinding() {
        DeleteTask it = this.binding;
        if (it != null) {
            return it;
        }
        u932u94bu915u93f_2.कंसकंदोूस(StringDecoder.decode(""));
        throw null;
    }

    @Override
    public View नाफोफकदक(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        u932u94bu915u93f_2.लफफलूुि(inflater, StringDecoder.decode(""));
        DeleteTask deleteTaskBinding = DeleteTask.inflate(inflater);
        u932u94bu915u93f_2.लूसिंदसूल(deleteTaskBinding, StringDecoder.decode(""));
        setBinding(deleteTaskBinding);
        setupViews();
        RelativeLayout root = getBinding().getRoot();
        u932u94bu915u93f_2.लूसिंदसूल(root, StringDecoder.decode(""));
        return root;
    }

    public final void setBinding(DeleteTask deleteTaskBinding) {
        u932u94bu915u93f_2.लफफलूुि(deleteTaskBinding, StringDecoder.decode(""));
        this.binding = deleteTaskBinding;
    }

    @Override
    public void सना(Bundle savedInstanceState) {
        super.सना(savedInstanceState);
        काुगेकनगन(2, StringIds.dialogKey);
    }

    @Override
    public void सलसससोसलस() {
        Dialog d = लंिंें();
        if (d != null) {
            d.setCancelable(false);
            d.setCanceledOnTouchOutside(false);
            Window window = d.getWindow();
            if (window != null) {
                WindowManager.LayoutParams p = window.getAttributes();
                p.width = -1;
                p.height = -2;
                p.gravity = 17;
                window.setAttributes(p);
            }
        }
        super.सलसससोसलस();
    }

    public interface Action {
        void perform();
    }
}
