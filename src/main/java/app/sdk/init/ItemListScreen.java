package app.sdk.init;

import android.app.Application;
import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import common.ui.util.view.ViewClicks;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.Utils;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import defPackage.SelectionActivity;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import me.jessyan.autosize.utils.AutoSizeUtils;


import app.StringDecoder;
import app.core.di.lookup.DeviceInfoProvider;
import app.core.di.lookup.SessionTracker;
import app.ui.binding7.FrameItemBinding;
import app.ui.binding7.ScrollPageBinding;
import app.ui.binding7.SingleTextBinding;
import app.ext.common.widget.AliasDao;
import app.ext.common.widget.StatusBarInset;
import app.sdk.init.CardTexts.*;
import defPackage.OpenFeedbackAction;
import defPackage.OpenHelpAction;
import app.ext.common.widget.ViewBindingFragment;
import app.ext.common.widget.RegistrantProvider;
import app.ext.common.widget.util.DateUtils;
import app.ext.common.widget.util.GridSpacingItemDecoration;
import app.bundle.model.RequestParams;
import app.bundle.model.EventParams;

/* 设备类型决定卡片展示分支。 */
public final class ItemListScreen extends ViewBindingFragment<ScrollPageBinding> implements RegistrantProvider {

    public static final Factory FACTORY = new Factory(null);

    public final List<ListItem> items = CollectionsKt.listOf(
            new ListItem(TitleStyler.INSTANCE, ContextActionRunner.INSTANCE),
            new ListItem(ButtonStyler.INSTANCE, new Function1<Context, Unit>() {
                @Override
                public Unit invoke(Context context) {
                    onInvoke(context);
                    return Unit.INSTANCE;
                }

                public final void onInvoke(Context context) {
                    Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
                    if (getActivity() != null) {
                        FragmentActivity activity = requireActivity();
                        Intrinsics.checkNotNullExpressionValue(activity, StringDecoder.decode(""));
                        new CopyDialog(activity).show();
                    }
                    RequestParams params = new RequestParams();
                    params.setUserAgent(StringDecoder.decode(""));
                    params.getEventParams().trigger();
                }
            }),
            new ListItem(ItemStyler.INSTANCE, new Function1<Context, Unit>() {
                @Override
                public Unit invoke(Context context) {
                    onInvoke(context);
                    return Unit.INSTANCE;
                }

                public final void onInvoke(Context context) {
                    Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
                    if (getActivity() != null) {
                        FragmentActivity activity = requireActivity();
                        Intrinsics.checkNotNullExpressionValue(activity, StringDecoder.decode(""));
                        new CopyDialog(activity).show();
                    }
                    RequestParams params = new RequestParams();
                    params.setUserAgent(StringDecoder.decode(""));
                    params.getEventParams().trigger();
                }
            }),
            new ListItem(TextViewConfigurer.INSTANCE, OpenFeedbackAction.INSTANCE),
            new ListItem(ChgLabelStyler.INSTANCE, OpenHelpAction.INSTANCE),
            new ListItem(SixthRowLabel.INSTANCE, new Function1<Context, Unit>() {
                @Override
                public Unit invoke(Context context) {
                    onInvoke(context);
                    return Unit.INSTANCE;
                }

                public final void onInvoke(Context context) {
                    Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
                    if (getActivity() != null) {
                        FragmentActivity activity = requireActivity();
                        Intrinsics.checkNotNullExpressionValue(activity, StringDecoder.decode(""));
                        new CopyDialog(activity).show();
                    }
                }
            })
    );

    public final List<CardItem> cards;

    public ItemListScreen() {
        List<CardItem> base = new ArrayList<CardItem>();
        DeviceInfoProvider provider = DeviceInfoProvider.Companion.getInstance();
        Application app = Utils.getApp();
        Intrinsics.checkNotNullExpressionValue(app, StringDecoder.decode(""));
        if (provider.isLargeScreen(app)) {
            base.add(new CardItem(
                    DrawableResourceIds.wideCardIcon,
                    HeaderTextProvider.INSTANCE,
                    CaptionTextProvider.INSTANCE));
        }
        base.addAll(CollectionsKt.listOf(
                new CardItem(DrawableResourceIds.firstCardIcon, TitleTextProvider.INSTANCE, BodyTextProvider.INSTANCE),
                new CardItem(DrawableResourceIds.secondCardIcon, ContextLabelProvider.INSTANCE, HintTextProvider.INSTANCE),
                new CardItem(DrawableResourceIds.thirdCardIcon, ThirdCardTitle.INSTANCE, ThirdCardBody.INSTANCE),
                new CardItem(DrawableResourceIds.fourthCardIcon, FourthCardTitle.INSTANCE, FourthCardBody.INSTANCE),
                new CardItem(DrawableResourceIds.fifthCardIcon, FifthCardTitle.INSTANCE, FifthCardBody.INSTANCE),
                new CardItem(DrawableResourceIds.sixthCardIcon, SixthCardTitle.INSTANCE, SixthCardBody.INSTANCE),
                new CardItem(DrawableResourceIds.seventhCardIcon, SeventhCardTitle.INSTANCE, SeventhCardBody.INSTANCE),
                new CardItem(DrawableResourceIds.eighthCardIcon, EighthCardTitle.INSTANCE, EighthCardBody.INSTANCE)
        ));
        this.cards = CollectionsKt.toList(base);
    }

    public static final List<ListItem> getItems(ItemListScreen screen) {
        return screen.items;
    }

    public static final List<CardItem> getCards(ItemListScreen screen) {
        return screen.cards;
    }

    public final boolean getIsSessionExpired() {
        return SessionTracker.SessionTrackerDefaults.isExpired$default(SessionTracker.Companion.getInstance(), 0L, 1, null);
    }

    @Override
    public ScrollPageBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        Intrinsics.checkNotNullParameter(inflater, StringDecoder.decode(""));
        ScrollPageBinding binding = ScrollPageBinding.inflate(inflater);
        Intrinsics.checkNotNullExpressionValue(binding, StringDecoder.decode(""));
        return binding;
    }

    @Override
    public AliasDao provideDao() {
        return AliasDao.INSTANCE;
    }

    @Override
    public void onViewCreated(ScrollPageBinding binding, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(binding, StringDecoder.decode(""));
        StatusBarInset.apply(binding);
        FrameLayout frame = binding.overlay;
        Intrinsics.checkNotNullExpressionValue(frame, StringDecoder.decode(""));
        ViewClicks.setThrottledClickListener$default(frame, 0L, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View view) {
                onInvoke(view);
                return Unit.INSTANCE;
            }

            public final void onInvoke(View it) {
                Intrinsics.checkNotNullParameter(it, StringDecoder.decode(""));
                SelectionActivity.Launcher launcher = SelectionActivity.INSTANCE;
                Context context = requireContext();
                Intrinsics.checkNotNullExpressionValue(context, StringDecoder.decode(""));
                launcher.launch(context);
            }
        }, 1, null);
        EventParams eventParams = new EventParams();
        eventParams.setCategory(StringDecoder.decode(""));
        eventParams.getEventParams().trigger();
        binding.backIcon.setImageResource(DrawableResourceIds.headerIcon);
        View divider = binding.container;
        Intrinsics.checkNotNullExpressionValue(divider, StringDecoder.decode(""));
        divider.setVisibility(View.GONE);
        View title = binding.titleText;
        Intrinsics.checkNotNullExpressionValue(title, StringDecoder.decode(""));
        title.setVisibility(View.VISIBLE);
        CharSequence label = SessionTracker.Companion.getInstance().getSessionId();
        binding.titleText.setText(label == null || label.length() == 0 ?
                StringDecoder.decode("") :
                Intrinsics.stringPlus(StringDecoder.decode(""), label));
        binding.footerText.setText(getString(StringResourceIds.versionFormat, AppUtils.getAppVersionName()));
        if (getIsSessionExpired()) {
            binding.primaryButton.setText(StringDecoder.decode(""));
            binding.actionButton.setVisibility(View.GONE);
            binding.secondaryButton.setVisibility(View.GONE);
            binding.primaryButton.setVisibility(View.VISIBLE);
        } else if (hasActiveSession()) {
            binding.actionButton.setVisibility(View.GONE);
            binding.secondaryButton.setVisibility(View.GONE);
            binding.primaryButton.setVisibility(View.VISIBLE);
            String text = DateUtils.format(String.valueOf(SessionTracker.Companion.getInstance().getLastSeen()));
            binding.primaryButton.setText(Intrinsics.stringPlus(StringDecoder.decode(""), text));
        } else {
            binding.actionButton.setVisibility(View.VISIBLE);
            binding.secondaryButton.setVisibility(View.VISIBLE);
            binding.primaryButton.setVisibility(View.GONE);
            SpanUtils builder = SpanUtils.with(binding.secondaryButton);
            builder.append(StringDecoder.decode(""));
            builder.setForegroundColor(ContextCompat.getColor(requireContext(), MiscResourceIds.secondaryText));
            builder.setFontSize(13, true);
            builder.append(StringDecoder.decode(""));
            builder.setForegroundColor(ContextCompat.getColor(requireContext(), MiscResourceIds.highlightText));
            builder.setFontSize(13, true);
            builder.append(StringDecoder.decode(""));
            builder.setForegroundColor(ContextCompat.getColor(requireContext(), MiscResourceIds.secondaryText));
            builder.setFontSize(13, true);
            builder.create();
            binding.secondaryButton.setOnClickListener(v -> app.auth.verify.SelectableAdapter.INSTANCE.startVerify(requireActivity()));
            binding.actionButton.setText(getString(StringResourceIds.actionButtonLabel));
            Button actionButton = binding.actionButton;
            Intrinsics.checkNotNullExpressionValue(actionButton, StringDecoder.decode(""));
            ViewClicks.setThrottledClickListener$default(actionButton, 0L, ActionButtonClick.INSTANCE, 1, null);
        }
        RecyclerView recycler = binding.secondaryList;
        DeviceInfoProvider provider = DeviceInfoProvider.Companion.getInstance();
        Application app = Utils.getApp();
        Intrinsics.checkNotNullExpressionValue(app, StringDecoder.decode(""));
        RecyclerView.ItemDecoration itemDecoration;
        if (provider.isLargeScreen(app)) {
            GridLayoutManager layoutManager = new GridLayoutManager(recycler.getContext(), 2);
            layoutManager.setSpanSizeLookup(new HeaderSpanSizeLookup());
            Unit unit = Unit.INSTANCE;
            recycler.setLayoutManager(layoutManager);
            itemDecoration = new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                    Intrinsics.checkNotNullParameter(outRect, StringDecoder.decode(""));
                    Intrinsics.checkNotNullParameter(view, StringDecoder.decode(""));
                    Intrinsics.checkNotNullParameter(parent, StringDecoder.decode(""));
                    Intrinsics.checkNotNullParameter(state, StringDecoder.decode(""));
                    int position = parent.getChildAdapterPosition(view);
                    // 首项不留间距，其余按两列均分水平间距
                    if (position == 0) {
                        outRect.left = 0;
                        outRect.right = 0;
                        outRect.top = 0;
                    } else {
                        int horizontalSpacing = AutoSizeUtils.dp2px(requireContext(), 4.0f);
                        int verticalSpacing = AutoSizeUtils.dp2px(requireContext(), 4.0f);
                        int columnIndex = (position + 1) % 2;
                        outRect.left = (horizontalSpacing * columnIndex) / 2;
                        outRect.right = horizontalSpacing - ((columnIndex + 1) * horizontalSpacing) / 2;
                        if (position + 1 >= 2) {
                            outRect.top = verticalSpacing;
                        }
                    }
                }
            };
        } else {
            recycler.setLayoutManager(new GridLayoutManager(recycler.getContext(), 2));
            itemDecoration = new GridSpacingItemDecoration(
                    2,
                    AutoSizeUtils.dp2px(requireContext(), 4.0f),
                    AutoSizeUtils.dp2px(requireContext(), 4.0f));
        }
        recycler.addItemDecoration(itemDecoration);
        recycler.setAdapter(new RecyclerView.Adapter<ItemViewHolder>() {
            @Override
            public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                Intrinsics.checkNotNullParameter(parent, StringDecoder.decode(""));
                FrameItemBinding itemBinding = FrameItemBinding.inflate(LayoutInflater.from(parent.getContext()));
                Intrinsics.checkNotNullExpressionValue(itemBinding, StringDecoder.decode(""));
                return new ItemViewHolder(itemBinding);
            }

            @Override
            public void onBindViewHolder(ItemViewHolder holder, int position) {
                Intrinsics.checkNotNullParameter(holder, StringDecoder.decode(""));
                Context context = holder.getBinding().getRoot().getContext();
                CardItem item = cards.get(position);
                DeviceInfoProvider innerProvider = DeviceInfoProvider.Companion.getInstance();
                Application innerApp = Utils.getApp();
                Intrinsics.checkNotNullExpressionValue(innerApp, StringDecoder.decode(""));
                if (innerProvider.isLargeScreen(innerApp)) {
                    View frame = holder.getBinding().container;
                    Intrinsics.checkNotNullExpressionValue(frame, StringDecoder.decode(""));
                    ViewGroup.LayoutParams layoutParams = frame.getLayoutParams();
                    if (layoutParams == null) {
                        throw new NullPointerException(StringDecoder.decode(""));
                    }
                    FrameLayout.LayoutParams frameParams = (FrameLayout.LayoutParams) layoutParams;
                    int width = position == 0 ? 336 : 166;
                    frameParams.width = AutoSizeUtils.dp2px(context, width);
                    frame.setLayoutParams(frameParams);
                }
                holder.getBinding().icon.setImageResource(item.getIconRes());
                Intrinsics.checkNotNullExpressionValue(context, StringDecoder.decode(""));
                holder.getBinding().title.setText(item.getTitleProvider().invoke(context));
                holder.getBinding().label.setText(item.getBodyProvider().invoke(context));
            }

            @Override
            public int getItemCount() {
                return cards.size();
            }
        });
        RecyclerView listInputBinding = binding.listView;
        listInputBinding.setLayoutManager(new LinearLayoutManager(listInputBinding.getContext(), RecyclerView.VERTICAL, false));
        HorizontalDividerItemDecoration.Builder dividerDecoration = new HorizontalDividerItemDecoration.Builder(listInputBinding.getContext());
        dividerDecoration.size(AutoSizeUtils.dp2px(requireContext(), 0.5f));
        dividerDecoration.color(ContextCompat.getColor(listInputBinding.getContext(), MiscResourceIds.divider));
        listInputBinding.addItemDecoration(dividerDecoration.build());
        listInputBinding.setAdapter(new ItemAdapter(listInputBinding, this));
    }

    public final boolean hasActiveSession() {
        return SessionTracker.Companion.getInstance().isTracking();
    }

    public static final class ItemViewHolder extends RecyclerView.ViewHolder {
        public final FrameItemBinding binding;

        public ItemViewHolder(FrameItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final FrameItemBinding getBinding() {
            return binding;
        }
    }

    public static final class SingleTextViewHolder extends RecyclerView.ViewHolder {
        public final SingleTextBinding binding;

        public SingleTextViewHolder(SingleTextBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final SingleTextBinding getBinding() {
            return binding;
        }
    }

    public static final class CardItem {
        public final int iconRes;
        public final Function1<Context, String> titleProvider;
        public final Function1<Context, String> bodyProvider;

        public CardItem(
                int iconRes,
                Function1<? super Context, String> titleProvider,
                Function1<? super Context, String> bodyProvider) {
            Intrinsics.checkNotNullParameter(titleProvider, StringDecoder.decode(""));
            Intrinsics.checkNotNullParameter(bodyProvider, StringDecoder.decode(""));
            this.iconRes = iconRes;
            this.titleProvider = (Function1<Context, String>) titleProvider;
            this.bodyProvider = (Function1<Context, String>) bodyProvider;
        }

        public final int getIconRes() {
            return iconRes;
        }

        public final Function1<Context, String> getTitleProvider() {
            return titleProvider;
        }

        public final Function1<Context, String> getBodyProvider() {
            return bodyProvider;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof CardItem)) {
                return false;
            }
            CardItem otherCard = (CardItem) other;
            if (iconRes != otherCard.iconRes) {
                return false;
            }
            if (!Intrinsics.areEqual(titleProvider, otherCard.titleProvider)) {
                return false;
            }
            if (!Intrinsics.areEqual(bodyProvider, otherCard.bodyProvider)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return (((iconRes * 31) + titleProvider.hashCode()) * 31) + bodyProvider.hashCode();
        }

        @Override
        public String toString() {
            return StringDecoder.decode("")
                    + iconRes + StringDecoder.decode("")
                    + titleProvider + StringDecoder.decode("")
                    + bodyProvider + ")";
        }
    }

    public static final class ListItem {
        public final Function1<TextView, Unit> styler;
        public final Function1<Context, Unit> action;

        public ListItem(
                Function1<? super TextView, Unit> styler,
                Function1<? super Context, Unit> action) {
            Intrinsics.checkNotNullParameter(styler, StringDecoder.decode(""));
            Intrinsics.checkNotNullParameter(action, StringDecoder.decode(""));
            this.styler = (Function1<TextView, Unit>) styler;
            this.action = (Function1<Context, Unit>) action;
        }

        public final Function1<TextView, Unit> getStyler() {
            return styler;
        }

        public final Function1<Context, Unit> getAction() {
            return action;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ListItem)) {
                return false;
            }
            ListItem otherList = (ListItem) other;
            if (!Intrinsics.areEqual(styler, otherList.styler)) {
                return false;
            }
            if (!Intrinsics.areEqual(action, otherList.action)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return (styler.hashCode() * 31) + action.hashCode();
        }

        @Override
        public String toString() {
            return StringDecoder.decode("")
                    + styler + StringDecoder.decode("")
                    + action + ")";
        }
    }

    public static final class Factory {
        public Factory() {
        }

        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        public final ItemListScreen create() {
            Bundle args = new Bundle();
            ItemListScreen fragment = new ItemListScreen();
            fragment.setArguments(args);
            return fragment;
        }
    }
}
