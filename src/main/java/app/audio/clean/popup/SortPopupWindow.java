package app.audio.clean.popup;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import app.ui.ViewIds;

public class SortPopupWindow extends PopupWindow implements View.OnClickListener {
    public final TextView first;
    public final TextView second;
    public final TextView third;
    public final TextView fourth;
    public Listener listener;

    public SortPopupWindow(View view) {
        super(view, -2, -2, true);
        this.first = (TextView) view.findViewById(ViewIds.idFirst);
        this.second = (TextView) view.findViewById(ViewIds.idHint);
        this.third = (TextView) view.findViewById(ViewIds.idThird);
        this.fourth = (TextView) view.findViewById(ViewIds.idFourth);
        this.second.setOnClickListener(this);
        this.first.setOnClickListener(this);
        this.third.setOnClickListener(this);
        this.fourth.setOnClickListener(this);
        this.third.setSelected(true);
        setTouchable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new BitmapDrawable());
    }

    @Override 
    public void onClick(View view) {
        int id = view.getId();
        if (id == ViewIds.idFirst && this.listener != null && !this.first.isSelected()) {
            this.first.setSelected(true);
            this.second.setSelected(false);
            this.third.setSelected(false);
            this.fourth.setSelected(false);
            this.listener.onFirstTab();
        }
        if (id == ViewIds.idHint && this.listener != null && !this.second.isSelected()) {
            this.first.setSelected(false);
            this.second.setSelected(true);
            this.third.setSelected(false);
            this.fourth.setSelected(false);
            this.listener.onSecondTab();
        }
        if (id == ViewIds.idThird && this.listener != null && !this.third.isSelected()) {
            this.second.setSelected(false);
            this.first.setSelected(false);
            this.third.setSelected(true);
            this.fourth.setSelected(false);
            this.listener.onThirdTab();
        }
        if (id == ViewIds.idFourth && this.listener != null && !this.fourth.isSelected()) {
            this.second.setSelected(false);
            this.first.setSelected(false);
            this.third.setSelected(false);
            this.fourth.setSelected(true);
            this.listener.onFourthTab();
        }
    }

    public void selectTab(int selectTabIndex) {
        if (selectTabIndex == 0) {
            this.first.setSelected(true);
            this.second.setSelected(false);
            this.third.setSelected(false);
        } else if (selectTabIndex == 1) {
            this.first.setSelected(false);
            this.second.setSelected(true);
            this.third.setSelected(false);
        } else if (selectTabIndex == 2) {
            this.second.setSelected(false);
            this.first.setSelected(false);
            this.third.setSelected(true);
        } else if (selectTabIndex == 3) {
            this.second.setSelected(false);
            this.first.setSelected(false);
            this.third.setSelected(false);
            this.fourth.setSelected(true);
            return;
        } else {
            return;
        }
        this.fourth.setSelected(false);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public interface Listener {
        void onFirstTab();

        void onFourthTab();

        void onSecondTab();

        void onThirdTab();
    }
}
