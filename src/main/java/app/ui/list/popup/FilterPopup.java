package app.ui.list.popup;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import app.privacy.consent.setup.ViewIds;

public class FilterPopup extends PopupWindow implements View.OnClickListener {
    public final TextView optionSecond;
    public final TextView optionFirst, optionThird, optionFourth;
    public OptionListener listener;

    public interface OptionListener {
        void onOptionFirst();
        void onOptionSecond();
        void onOptionThird();
        void onOptionFourth();
    }

    public void setListener(OptionListener listener) {
        this.listener = listener;
    }

    public FilterPopup(View contentView) {
        super(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

        optionFirst = contentView.findViewById(ViewIds.optionFirst);
        optionSecond = contentView.findViewById(ViewIds.optionSecond);
        optionThird = contentView.findViewById(ViewIds.optionThird);
        optionFourth = contentView.findViewById(ViewIds.optionFourth);

        optionSecond.setOnClickListener(this);
        optionFirst.setOnClickListener(this);
        optionThird.setOnClickListener(this);
        optionFourth.setOnClickListener(this);

        optionThird.setSelected(true);

        setTouchable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new BitmapDrawable());
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == ViewIds.optionFirst && listener != null && !optionFirst.isSelected()) {
            optionFirst.setSelected(true);
            optionSecond.setSelected(false);
            optionThird.setSelected(false);
            optionFourth.setSelected(false);
            listener.onOptionFirst();
        }
        if (id == ViewIds.optionSecond && listener != null && !optionSecond.isSelected()) {
            optionFirst.setSelected(false);
            optionSecond.setSelected(true);
            optionThird.setSelected(false);
            optionFourth.setSelected(false);
            listener.onOptionSecond();
        }
        if (id == ViewIds.optionThird && listener != null && !optionThird.isSelected()) {
            optionSecond.setSelected(false);
            optionFirst.setSelected(false);
            optionThird.setSelected(true);
            optionFourth.setSelected(false);
            listener.onOptionThird();
        }
        if (id == ViewIds.optionFourth && listener != null && !optionFourth.isSelected()) {
            optionSecond.setSelected(false);
            optionFirst.setSelected(false);
            optionThird.setSelected(false);
            optionFourth.setSelected(true);
            listener.onOptionFourth();
        }
    }

    public void selectOption(int option) {
        switch (option) {
            case 0:
                optionFirst.setSelected(true);
                optionSecond.setSelected(false);
                optionThird.setSelected(false);
                break;
            case 1:
                optionFirst.setSelected(false);
                optionSecond.setSelected(true);
                optionThird.setSelected(false);
                break;
            case 2:
                optionSecond.setSelected(false);
                optionFirst.setSelected(false);
                optionThird.setSelected(true);
                break;
            case 3:
                optionSecond.setSelected(false);
                optionFirst.setSelected(false);
                optionThird.setSelected(false);
                optionFourth.setSelected(true);
                return;
            default:
                return;
        }
        optionFourth.setSelected(false);
    }
}
