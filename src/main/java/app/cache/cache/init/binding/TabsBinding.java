package app.cache.cache.init.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import app.StringDecoder;
import app.cache.init.LayoutIds;
import app.cache.init.ViewIds;

public final class TabsBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final RelativeLayout headerLayout;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager2 viewPager;

    public TabsBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView, @NonNull RelativeLayout headerLayout,
                        @NonNull RelativeLayout contentLayout, @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager) {
        this.root = rootView;
        this.imageView = imageView;
        this.headerLayout = headerLayout;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static TabsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TabsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.tabs, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TabsBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = ViewIds.tabsImageView;
            final ImageView imageView = rootView.findViewById(id);
            if (imageView != null) {
                id = ViewIds.headerLayout;
                final RelativeLayout headerLayout = rootView.findViewById(id);
                if (headerLayout != null) {
                    id = ViewIds.contentLayout;
                    final RelativeLayout contentLayout = rootView.findViewById(id);
                    if (contentLayout != null) {
                        id = ViewIds.tabLayout;
                        final TabLayout tabLayout = rootView.findViewById(id);
                        if (tabLayout != null) {
                            id = ViewIds.viewPager;
                            final ViewPager2 viewPager = rootView.findViewById(id);
                            if (viewPager != null) {
                                return new TabsBinding((LinearLayout) rootView, imageView, headerLayout,
                                        contentLayout, tabLayout, viewPager);
                            }
                        }
                    }
                }
            }
        }
        final var missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode("").concat(missingId));
    }
}
