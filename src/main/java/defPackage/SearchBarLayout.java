package defPackage;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.airbnb.lottie.LottieAnimationView;

import java.util.ArrayList;
import java.util.List;

import app.res.DimenRes;
import app.main.core.ui.Drawables;
import app.res.LayoutIds;
import app.res.ResourceIds;
import app.search.FilterCallback;
import app.search.NameFilter;
import app.search.VoidCallback;
import app.StringDecoder;
import app.alias.item.CleanItem;
import support.view.layout.RtlHelper;

public class SearchBarLayout extends RelativeLayout implements FilterCallback, View.OnClickListener {

    public final Handler handler = new Handler();
    public final Context context;

    static {
        StringDecoder.decode("MAkEEw0dMj4fLRULBhYR");
    }

    public SearchCallback searchCallback;
    public EditText searchInput;
    public View clearButton;
    public ImageView searchIcon;
    public LottieAnimationView animView;
    public VoidCallback animListener;
    public InputMethodManager imm;
    public NameFilter nameFilter;
    public ValueAnimator slideAnimator;
    public View anchorView;
    public View contentView;

    public SearchBarLayout(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SearchBarLayout(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        this.init();
    }

    public void setEditSearchHint(final String searchHint) {
        if (searchInput != null) searchInput.setHint(searchHint);
    }

    public void setSearchCallback(final SearchCallback searchCallback) {
        this.searchCallback = searchCallback;
    }

    public void setAnimatorListener(VoidCallback listener) {
        this.animListener = listener;
    }

    public void setApps(final List<CleanItem> items) {
        nameFilter = new NameFilter(items);
    }

    public boolean isOpen() {
        return this.getVisibility() == View.VISIBLE;
    }

    public void setSearchOpen(final boolean isOpen) {
        if (this.contentView != null && searchInput != null && imm != null) {
            if (isOpen) {
                contentView.setVisibility(View.INVISIBLE);
                searchInput.requestFocus();
                animateSearch(true);
                imm.showSoftInput(searchInput, 0);
            } else {
                contentView.setVisibility(View.VISIBLE);
                searchInput.setText("");
                animateSearch(false);
                imm.hideSoftInputFromWindow(searchInput.getWindowToken(), 0);
                if (nameFilter != null)
                    nameFilter.cancel(true);
            }
        }
    }

    public void setViews(View lnContent, View fabSearch) {
        this.contentView = lnContent;
        this.anchorView = fabSearch;
    }

    public final void init() {
        LayoutInflater inflater = LayoutInflater.from(this.context);
        View viewRoot = inflater.inflate(LayoutIds.layout_middle_item, this);
        clearButton = viewRoot.findViewById(ResourceIds.clearButton);
        searchInput = viewRoot.findViewById(ResourceIds.layout_happy_music_cuteholder);
        searchIcon = viewRoot.findViewById(ResourceIds.happy_music_default_bg);
        animView = viewRoot.findViewById(ResourceIds.bar_path_play_button);
        animView.setImageDrawable(getResources().getDrawable(Drawables.iconPlaceholder));
        animView.setAnimation(StringDecoder.decode("EAkEEw0dLzYAABMXRwkWHA0="));
        clearButton.setOnClickListener(this);
        imm = (InputMethodManager)  this.context.getSystemService(StringDecoder.decode("CgIVFBoqHToZCRsW"));
        searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                String query = s.toString().trim();

                if (TextUtils.isEmpty(query)) {
                    if (searchCallback != null)
                        searchCallback.onReset();
                    return;
                }

                if (nameFilter != null)
                    nameFilter.filterAsync(query, SearchBarLayout.this);
            }
        });
    }

    public final void animateSearch(final boolean isOpen) {
        boolean isRTLEnabled = RtlHelper.isRtl(this);

        // The animated transition is only used for right-to-left layouts on Lollipop and later
        if (Build.VERSION.SDK_INT >= 21 && isRTLEnabled) {
            searchInput.setCursorVisible(false);
            int startMargin = anchorView == null ? 0 : (int) (anchorView.getLeft() - context.getResources().getDimension(DimenRes.search_start_margin));
            if (isOpen) {
                setVisibility(View.VISIBLE);
                searchIcon.setVisibility(View.VISIBLE);
                searchInput.setAlpha(0f);

                if (slideAnimator == null) {
                    slideAnimator = ValueAnimator.ofFloat(startMargin + context.getResources().getDimension(DimenRes.search_end_margin), 0);
                    slideAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                        @Override
                        public void onAnimationUpdate(ValueAnimator animation) {
                            float s = (float) animation.getAnimatedValue();
                            searchIcon.setTranslationX(s);
                        }
                    });
                    slideAnimator.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            searchIcon.setVisibility(View.INVISIBLE);
                            animView.setVisibility(View.VISIBLE);
                            animView.playAnimation();
                        }
                    });
                }

                slideAnimator.setDuration(300);
                slideAnimator.start();
                animView.removeAllAnimatorListeners();
                animView.addAnimatorListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        animView.setVisibility(View.INVISIBLE);
                        searchInput.setAlpha(1);
                        searchInput.setCursorVisible(true);
                        if (animListener != null) {
                            animListener.invoke();
                        }
                    }
                });
            } else {
                setVisibility(View.GONE);
            }
        }
        else {
            if (isOpen) {
                setVisibility(View.VISIBLE);
            } else {
                setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onResult(String query, ArrayList<CleanItem> appInfoArrayList) {
        if (searchCallback != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    searchCallback.onResults(appInfoArrayList);
                }
            });
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();

        if (id == ResourceIds.clearButton) {
            SearchCallback callback = searchCallback;
            if (callback != null) {
                callback.onClear();
            }
        }
    }

    public interface SearchCallback {
        void onResults(final List<CleanItem> list);
        void onClear();
        void onReset();
    }
}
