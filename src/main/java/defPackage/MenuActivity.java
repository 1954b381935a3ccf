package defPackage;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout;

import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.tools.app.base.BaseActivity;
import com.tools.app.base.ViewBindings;
import com.tools.app.codec.StringCodec;
import com.tools.app.main.CleanCallback;
import app.scan7.ResIdGroupA;
import app.scan7.ResIdGroupB;
import com.tools.app.main.databinding.ActivityMenuBinding;
import com.tools.app.main.databinding.ItemMenuBinding;

import common.recycler.decoration.core.DecorationBuilder;
import common.recycler.decoration.round.RoundDecorationBuilder;
import common.ui.util.bar.StatusBars;
import common.ui.util.view.ViewClicks;
import androidx.core.content.ContextCompat;

public final class MenuActivity
        extends BaseActivity<ActivityMenuBinding> {
    public static final ActivityLauncher INSTANCE = new ActivityLauncher(null);
    public final Lazy items;

    public MenuActivity() {
        // Builds the menu entries on first access
        final class ItemsInitializer extends Lambda<List<? extends MenuItem>>
                implements Function0<List<? extends MenuItem>> {
            public ItemsInitializer() {
                super(0);
            }

            @Override
            public final List<MenuItem> invoke() {
                String firstTitle = MenuActivity.this.getString(ResIdGroupA.TITLE_0);
                Intrinsics.checkNotNullExpressionValue(firstTitle,
                        StringCodec.decode(""));
                OpenActivityAction0 firstAction = new OpenActivityAction0(MenuActivity.this);
                String secondTitle = MenuActivity.this.getString(ResIdGroupA.TITLE_1);
                Intrinsics.checkNotNullExpressionValue(secondTitle,
                        StringCodec.decode(""));
                OpenActivityAction1 secondAction = new OpenActivityAction1(MenuActivity.this);
                String thirdTitle = MenuActivity.this.getString(ResIdGroupA.TITLE_2);
                Intrinsics.checkNotNullExpressionValue(thirdTitle,
                        StringCodec.decode(""));
                OpenActivityAction2 thirdAction = new OpenActivityAction2(MenuActivity.this);
                return CollectionsKt.listOf(
                        new MenuItem(
                                ResIdGroupB.ICON0,
                                firstTitle,
                                firstAction
                        ),
                        new MenuItem(
                                ResIdGroupB.ICON1,
                                secondTitle,
                                secondAction
                        ),
                        new MenuItem(
                                ResIdGroupB.ICON2,
                                thirdTitle,
                                thirdAction
                        )
                );
            }
        }
        this.items = LazyKt.lazy(new ItemsInitializer());
    }

    public static final List pagesOf(MenuActivity activity) {
        return activity.getPages();
    }

    public final List<MenuItem> getPages() {
        return (List) this.items.getValue();
    }

    @Override
    public ActivityMenuBinding createBinding(
            LayoutInflater inflater
    ) {
        Intrinsics.checkNotNullParameter(inflater, StringCodec.decode(""));
        ActivityMenuBinding inflate = ActivityMenuBinding.inflate(inflater);
        Intrinsics.checkNotNullExpressionValue(inflate,
                StringCodec.decode(""));
        return inflate;
    }

    @Override
    public void onBindingCreated(
            ActivityMenuBinding binding,
            Bundle bundle
    ) {
        Intrinsics.checkNotNullParameter(binding,
                StringCodec.decode(""));
        StatusBars.setTransparentStatusBar(this);
        StatusBars.setStatusBarDark(this);
        ViewBindings.apply(binding);
        FrameLayout frameLayout = binding.layout;
        Intrinsics.checkNotNullExpressionValue(frameLayout,
                StringCodec.decode(""));
        final class BackClickAction extends Lambda implements Function1 {
            public BackClickAction() {
                super(1);
            }

            @Override
            public Object invoke(Object obj) {
                onClick((View) obj);
                return Unit.INSTANCE;
            }

            public final void onClick(View it) {
                Intrinsics.checkNotNullParameter(it,
                        StringCodec.decode(""));
                finish();
            }
        }
        // mask 1 keeps the default click interval instead of the passed 0L
        ViewClicks.setThrottledClickListener$default(frameLayout, 0L,
                new BackClickAction(), 1, null);
        RecyclerView recyclerView = binding.recycler;
        DecorationBuilder round =
                new RoundDecorationBuilder(recyclerView.getContext());
        round.setRadius(AutoSizeUtils.dp2px(this, 12.0f));
        round.setBackgroundDrawable(
                ContextCompat.getDrawable(recyclerView.getContext(), CleanCallback.color));
        recyclerView.addItemDecoration(((RoundDecorationBuilder) round).build());
        recyclerView.setLayoutManager(
                new LinearLayoutManager(recyclerView.getContext(), 1, false));
        recyclerView.setAdapter(new RecyclerView.Adapter<ItemViewHolder>() {
            @Override
            public void onBindViewHolder(ItemViewHolder holder, final int position) {
                Intrinsics.checkNotNullParameter(holder,
                        StringCodec.decode(""));
                holder.getBinding().image.setImageResource(
                        ((MenuItem) pagesOf(MenuActivity.this).get(position)).getIconRes());
                holder.getBinding().text.setText(
                        ((MenuItem) pagesOf(MenuActivity.this).get(position)).getTitle());
                QMUIRoundRelativeLayout root = holder.getBinding().getRoot();
                Intrinsics.checkNotNullExpressionValue(root,
                        StringCodec.decode(""));
                ViewClicks.setThrottledClickListener$default(root, 0L,
                        new PageClickHandler(MenuActivity.this, position), 1, null);
            }

            @Override
            public ItemViewHolder onCreateViewHolder(ViewGroup parent, int type) {
                Intrinsics.checkNotNullParameter(parent,
                        StringCodec.decode(""));
                ItemMenuBinding inflate = ItemMenuBinding.inflate(
                        LayoutInflater.from(parent.getContext()));
                Intrinsics.checkNotNullExpressionValue(inflate,
                        StringCodec.decode(""));
                return new ItemViewHolder(inflate);
            }

            @Override
            public int getItemCount() {
                return pagesOf(MenuActivity.this).size();
            }
        });
    }

    public static final class ItemViewHolder extends RecyclerView.ViewHolder {
        public final ItemMenuBinding binding;

        public ItemViewHolder(
                ItemMenuBinding binding
        ) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding,
                    StringCodec.decode(""));
            this.binding = binding;
        }

        public final ItemMenuBinding getBinding() {
            return this.binding;
        }
    }

    public static final class MenuItem {
        public final CharSequence title;
        public final int iconRes;
        public final Function0<Unit> action;

        public MenuItem(
                int iconRes, CharSequence title,
                Function0<Unit> action
        ) {
            Intrinsics.checkNotNullParameter(title,
                    StringCodec.decode(""));
            Intrinsics.checkNotNullParameter(action,
                    StringCodec.decode(""));
            this.iconRes = iconRes;
            this.title = title;
            this.action = action;
        }

        public final Function0<Unit> getAction() {
            return this.action;
        }

        public final CharSequence getTitle() {
            return this.title;
        }

        public final int getIconRes() {
            return this.iconRes;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof MenuItem)) {
                return false;
            }
            MenuItem other = (MenuItem) obj;
            if (this.iconRes == other.iconRes && Intrinsics.areEqual(
                    this.title, other.title) && Intrinsics.areEqual(
                    this.action, other.action)) {
                return true;
            }
            return false;
        }

        public int hashCode() {
            int result = this.iconRes;
            return (result * 31 + this.title.hashCode()) * 31 + this.action.hashCode();
        }

        public String toString() {
            return StringCodec.decode(
                    "") +
                    this.iconRes + StringCodec.decode(
                    "") + this.title + StringCodec.decode(
                    "") + this.action + ')';
        }
    }

    public static final class ActivityLauncher {
        public ActivityLauncher() {
        }

        public ActivityLauncher(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final void launch(
                Context context
        ) {
            Intrinsics.checkNotNullParameter(context,
                    StringCodec.decode(""));
            Intent intent = new Intent(context, (Class<?>) MenuActivity.class);
            if (!(context instanceof Activity)) {
                // FLAG_ACTIVITY_NEW_TASK when started outside an activity
                intent.addFlags(268435456);
            }
            context.startActivity(intent);
        }
    }

}
