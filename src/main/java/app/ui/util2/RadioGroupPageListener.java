package app.ui.util2;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.viewpager.widget.ViewPager;

import kotlin.jvm.internal.Intrinsics;

import app.StringDecoder;

public final class RadioGroupPageListener implements ViewPager.OnPageChangeListener {
    public final RadioGroup radioGroup;

    public RadioGroupPageListener(RadioGroup radioGroup) {
        Intrinsics.checkNotNullParameter(radioGroup, StringDecoder.decode(""));
        this.radioGroup = radioGroup;
    }

    @Override
    public void onPageScrollStateChanged(int i) {
    }

    @Override
    public void onPageScrolled(int i, float f, int i2) {
    }

    @Override
    public void onPageSelected(int i) {
        ViewGroup group = this.radioGroup;
        int childCount = group.getChildCount();
        for (int i2 = 0; i2 < childCount; i2++) {
            View childAt = group.getChildAt(i2);
            Intrinsics.checkNotNull(childAt, StringDecoder.decode(""));
            if (childAt instanceof RadioButton) {
                ((RadioButton) childAt).setChecked(i2 == i);
            }
        }
    }
}
