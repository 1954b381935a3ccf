package defPackage;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.yqritc.recyclerviewflexibledivider.FlexibleDividerDecoration;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import me.jessyan.autosize.utils.AutoSizeUtils;

import app.toolbox.core.base.BindingActivity;
import app.ext.common.widget.StatusBarInset;
import app.toolbox.core.ui.R;
import app.ui.binding5.EmptyRecyclerBinding;
import app.ui.binding5.RoundButtonBinding;
import app.toolbox.core.ui.model.ProcessInfo;
import trade.cleanup.matrices.paidhome.viewmodels.RunningProcessesViewModel;
import app.StringDecoder;

import com.dispatch.core.action.ActionRunner;
import com.toolkit.ui.view.ClickUtil;
import com.toolkit.ui.window.WindowUtil;

public final class MenuActivity2 extends BindingActivity<EmptyRecyclerBinding> {
   public static final MenuActivity2.Launcher INSTANCE = new MenuActivity2.Launcher((DefaultConstructorMarker)null);
   public final List<MenuActivity2.MenuItem> items = (List)(new ArrayList());
   public final Lazy viewModel$delegate;

   public MenuActivity2() {
      final Function0<ViewModelProvider.Factory> factoryProducer = new Function0<ViewModelProvider.Factory>() {
         @Override
         public final ViewModelProvider.Factory invoke() {
            return MenuActivity2.this.getDefaultViewModelProviderFactory();
         }
      };
      final Function0<ViewModelStore> storeProducer = new Function0<ViewModelStore>() {
         @Override
         public final ViewModelStore invoke() {
            return MenuActivity2.this.getViewModelStore();
         }
      };
      this.viewModel$delegate = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(RunningProcessesViewModel.class), storeProducer, factoryProducer);
   }

   // Rebuilds the menu entries from the latest process list and refreshes the adapter.
   public static final void loadItems(EmptyRecyclerBinding binding, MenuActivity2 activity, List processes) {
      if (processes.isEmpty()) {
         binding.empty.show(false, (String)null, activity.getString(R.string.empty_list), (String)null, null);
      } else {
         binding.empty.hide();
      }

      Collection destination = (Collection)(new ArrayList(CollectionsKt.collectionSizeOrDefault(processes, 10)));
      Iterator iterator = processes.iterator();

      while(iterator.hasNext()) {
         final ProcessInfo item = (ProcessInfo)iterator.next();
         destination.add(new MenuActivity2.MenuItem(item.getLabel(), item.getIcon(), new Function0<Unit>() {
            @Override
            public Unit invoke() {
               ActionRunner.run(item.getAction());
               return Unit.INSTANCE;
            }
         }));
      }

      RecyclerView.Adapter adapter = binding.recycler.getAdapter();
      if (adapter != null) {
         int oc = activity.items.size();
         activity.items.clear();
         adapter.notifyItemRangeRemoved(0, oc);
         activity.items.addAll(destination);
         adapter.notifyItemRangeInserted(0, activity.items.size());
      }

   }

   public static final List access$getItems$p(MenuActivity2 activity) {
      return activity.items;
   }

   @Override
   public void onResume() {
      super.onResume();
      this.getViewModel().refresh(this);
   }

   @Override
   public EmptyRecyclerBinding createBinding(LayoutInflater inflater) {
      EmptyRecyclerBinding binding = EmptyRecyclerBinding.inflate(inflater);
      return binding;
   }

   @Override
   public void onBindingCreated(EmptyRecyclerBinding binding, Bundle savedInstanceState) {
      WindowUtil.setupStatusBar((Activity)this);
      WindowUtil.setupNavigationBar((Activity)this);
      StatusBarInset.apply(binding);
      FrameLayout container = binding.container;
      // Tapping outside the list closes the screen.
      ClickUtil.onClick$default((View)container, 0L, new Function1<View, Unit>() {
         @Override
         public Unit invoke(View it) {
            MenuActivity2.this.finish();
            return Unit.INSTANCE;
         }
      }, 1, (Object)null);
      RecyclerView recyclerView = binding.recycler;
      FlexibleDividerDecoration.Builder<HorizontalDividerItemDecoration.Builder> dividerBuilder = new HorizontalDividerItemDecoration.Builder(recyclerView.getContext());
      dividerBuilder.size(AutoSizeUtils.dp2px((Context)this, 12.0F));
      FlexibleDividerDecoration.Builder selectable = (HorizontalDividerItemDecoration.Builder)dividerBuilder;
      selectable.color(ContextCompat.getColor(recyclerView.getContext(), R.color.divider));
      recyclerView.addItemDecoration(((HorizontalDividerItemDecoration.Builder)selectable).build());
      recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), 1, false));
      recyclerView.setAdapter(new RecyclerView.Adapter<MenuActivity2.ItemViewHolder>() {
         @Override
         public MenuActivity2.ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            RoundButtonBinding itemBinding = RoundButtonBinding.inflate(LayoutInflater.from(parent.getContext()));
            return new MenuActivity2.ItemViewHolder(itemBinding);
         }

         @Override
         public void onBindViewHolder(MenuActivity2.ItemViewHolder holder, int position) {
            holder.getBinding().image.setImageDrawable(((MenuActivity2.MenuItem)MenuActivity2.access$getItems$p(MenuActivity2.this).get(position)).getIcon());
            holder.getBinding().text.setText(((MenuActivity2.MenuItem)MenuActivity2.access$getItems$p(MenuActivity2.this).get(position)).getTitle());
            QMUIRoundButton button = holder.getBinding().button;
            ClickUtil.onClick$default((View)button, 0L, new Function1<View, Unit>() {
               @Override
               public Unit invoke(View it) {
                  ((MenuActivity2.MenuItem)MenuActivity2.access$getItems$p(MenuActivity2.this).get(position)).getAction().invoke();
                  return Unit.INSTANCE;
               }
            }, 1, (Object)null);
         }

         @Override
         public int getItemCount() {
            return MenuActivity2.access$getItems$p(MenuActivity2.this).size();
         }
      });
      ((EmptyRecyclerBinding)this.getBinding()).empty.setLoadingShowing(true);
      this.getViewModel().getRunningProcesses().observe(this, e -> loadItems(binding, this, e));
   }

   public final RunningProcessesViewModel getViewModel() {
      return (RunningProcessesViewModel)this.viewModel$delegate.getValue();
   }

   public static final class Launcher {
      public Launcher() {
      }

      public Launcher(DefaultConstructorMarker marker) {
         this();
      }

      public final void launch(Context context) {
         Intent intent = new Intent(context, MenuActivity2.class);
         if (!(context instanceof Activity)) {
            intent.addFlags(268435456);
         }

         context.startActivity(intent);
      }
   }

   public static final class ItemViewHolder extends RecyclerView.ViewHolder {
      public final RoundButtonBinding binding;

      public ItemViewHolder(RoundButtonBinding itemBinding) {
         super(itemBinding.getRoot());
         this.binding = itemBinding;
      }

      public final RoundButtonBinding getBinding() {
         return this.binding;
      }
   }

   public static final class MenuItem {
      public final CharSequence title;
      public final Drawable icon;
      public final Function0<Unit> action;

      public MenuItem(CharSequence title, Drawable icon, Function0<Unit> action) {
         super();
         this.title = title;
         this.icon = icon;
         this.action = action;
      }

      public final CharSequence getTitle() {
         return this.title;
      }

      public final Drawable getIcon() {
         return this.icon;
      }

      public final Function0<Unit> getAction() {
         return this.action;
      }

      @Override
      public String toString() {
         return StringDecoder.decode("") + this.title + StringDecoder.decode("") + this.icon + StringDecoder.decode("") + this.action + ")";
      }

      @Override
      public int hashCode() {
         int result = this.title.hashCode();
         result = result * 31 + (this.icon == null ? 0 : this.icon.hashCode());
         result = result * 31 + this.action.hashCode();
         return result;
      }

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof MenuActivity2.MenuItem)) {
            return false;
         } else {
            MenuActivity2.MenuItem that = (MenuActivity2.MenuItem)other;
            if (!Intrinsics.areEqual(this.title, that.title)) {
               return false;
            } else if (!Intrinsics.areEqual(this.icon, that.icon)) {
               return false;
            } else {
               return Intrinsics.areEqual(this.action, that.action);
            }
         }
      }
   }
}
