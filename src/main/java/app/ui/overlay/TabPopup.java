package app.ui.overlay;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import app.audio.clean.config.ViewIds;

public final class TabPopup extends PopupWindow implements View.OnClickListener {

    public final TextView tabTwo;
    public final TextView tabOne;
    public final TextView tabThree;
    public final TextView tabFour;
    public TabListener tabListener;

    public interface TabListener {
        void onTabFour();

        void onTabThree();

        void onTabTwo();

        void onTabOne();
    }

    public  TabPopup(View contentView) {
        super(contentView,ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,true);

        View tabOnee= contentView.findViewById(ViewIds.tabOne);
        tabOne =(TextView)tabOnee;


        View tabTowee= contentView.findViewById(ViewIds.tabTwo);
        tabTwo =(TextView)tabTowee;

        View tabThreee= contentView.findViewById(ViewIds.tabThree);
        tabThree =(TextView)tabThreee;

        View tabFourr = contentView.findViewById(ViewIds.tabFour);
        tabFour = (TextView) tabFourr;

        tabTwo.setOnClickListener(this);
        tabOne.setOnClickListener(this);
        tabThree.setOnClickListener(this);
        tabFour.setOnClickListener(this);
        tabThree.setSelected(true);

        setTouchable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new BitmapDrawable());


    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if(viewId == ViewIds.tabOne) {
            if(tabListener != null) {
                if(!tabOne.isSelected()) {
                    tabOne.setSelected(true);
                    tabTwo.setSelected(false);
                    tabThree.setSelected(false);
                    tabFour.setSelected(false);
                    TabListener listener = tabListener;
                    if(listener != null) {
                        listener.onTabOne();
                    }
                }
            }
        }
        if(viewId == ViewIds.tabTwo) {
            if(tabListener != null) {
                if(!tabTwo.isSelected()) {
                    tabOne.setSelected(false);
                    tabTwo.setSelected(true);
                    tabThree.setSelected(false);
                    tabFour.setSelected(false);
                    TabListener listener = tabListener;
                    if(listener != null) {
                        listener.onTabTwo();
                    }
                }
            }
        }
        if(viewId == ViewIds.tabThree) {
            if (tabListener != null) {
                if(!tabThree.isSelected()) {
                    tabTwo.setSelected(false);
                    tabOne.setSelected(false);
                    tabThree.setSelected(true);
                    tabFour.setSelected(false);
                    TabListener listener = tabListener;
                    if(listener != null) {
                        listener.onTabThree();
                    }
                }
            }
        }
        if(viewId == ViewIds.tabFour) {
            if(tabListener != null) {
                 if(!tabFour.isSelected()) {
                     tabTwo.setSelected(false);
                     tabOne.setSelected(false);
                     tabThree.setSelected(false);
                     tabFour.setSelected(true);
                     TabListener listener = tabListener;
                     if(listener != null) {
                           listener.onTabFour();
                     }
                 }
            }
        }
    }

    // Index 4 selects the second tab; other unknown indexes leave the selection unchanged
    public final void selectTab(int i) {
        switch (i) {
            case 0:
                 tabOne.setSelected(true);
                 tabTwo.setSelected(false);
                 tabThree.setSelected(false);
                 tabFour.setSelected(false);
                 break;
            case 1:
                tabTwo.setSelected(false);
                tabOne.setSelected(false);
                tabThree.setSelected(true);
                tabFour.setSelected(false);
                break;
            case 2:
                  tabTwo.setSelected(false);
                  tabOne.setSelected(false);
                  tabThree.setSelected(false);
                  tabFour.setSelected(true);
                  break;
            case 4:
                tabOne.setSelected(false);
                tabTwo.setSelected(true);
                tabThree.setSelected(false);
                tabFour.setSelected(false);
        }
    }

    public final void setTabListener(TabListener tabListener) {
       this.tabListener = tabListener;
    }
}
