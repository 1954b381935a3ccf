package ui.adapter;

import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;
import static app.download.impl.ResIds.tabFirst;
import static app.download.impl.ResIds.tabFourth;
import static app.download.impl.ResIds.tabSecond;
import static app.download.impl.ResIds.tabThird;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

public class TabPopupWindow extends PopupWindow implements View.OnClickListener {

    public final TextView firstTab;
    public final TextView secondTab;
    public final TextView thirdTab;
    public final TextView fourthTab;

    public TabListener listener;

    public TabPopupWindow(View view) {
        super(view, WRAP_CONTENT, WRAP_CONTENT, true);
        this.firstTab = view.findViewById(tabFirst);
        this.secondTab = view.findViewById(tabSecond);
        this.thirdTab = view.findViewById(tabThird);
        this.fourthTab = view.findViewById(tabFourth);

        this.secondTab.setOnClickListener(this);
        this.firstTab.setOnClickListener(this);
        this.thirdTab.setOnClickListener(this);
        this.fourthTab.setOnClickListener(this);
        this.thirdTab.setSelected(true);
        setTouchable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new BitmapDrawable());
    }

    @Override
    public void onClick(View v) {

        final int viewId = v.getId();
        if (viewId == tabFirst) {
            if (listener != null && !firstTab.isSelected()) {
                firstTab.setSelected(true);
                secondTab.setSelected(false);
                thirdTab.setSelected(false);
                fourthTab.setSelected(false);
                listener.onFirstTab();
            }
        }

        if (viewId == tabSecond) {
            if (listener != null && !secondTab.isSelected()) {
                firstTab.setSelected(false);
                secondTab.setSelected(true);
                thirdTab.setSelected(false);
                fourthTab.setSelected(false);
                listener.onSecondTab();
            }
        }

        if (viewId == tabThird) {
            if (listener != null && !thirdTab.isSelected()) {
                secondTab.setSelected(false);
                firstTab.setSelected(false);
                thirdTab.setSelected(true);
                fourthTab.setSelected(false);
                listener.onThirdTab();
            }
        }

        if (viewId == tabFourth) {
            if (listener != null && !fourthTab.isSelected()) {
                secondTab.setSelected(false);
                firstTab.setSelected(false);
                thirdTab.setSelected(false);
                fourthTab.setSelected(true);
                listener.onFourthTab();
            }
        }
    }

    public void setSelectedTab(int tab) {
        switch (tab) {
            case 0:
                firstTab.setSelected(true);
                secondTab.setSelected(false);
                thirdTab.setSelected(false);
                break;
            case 1:
                firstTab.setSelected(false);
                secondTab.setSelected(true);
                thirdTab.setSelected(false);
                break;
            case 2:
                secondTab.setSelected(false);
                firstTab.setSelected(false);
                thirdTab.setSelected(true);
                break;
            case 3:
                secondTab.setSelected(false);
                firstTab.setSelected(false);
                thirdTab.setSelected(false);
                fourthTab.setSelected(true);
                return;
            default:
                return;
        }
        fourthTab.setSelected(false);
    }

    public void setListener(TabListener listener) {
        this.listener = listener;
    }

    public interface TabListener {
        void onFirstTab();

        void onThirdTab();

        void onSecondTab();

        void onFourthTab();
    }

}
