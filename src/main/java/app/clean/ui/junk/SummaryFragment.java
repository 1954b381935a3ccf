package app.clean.ui.junk;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Locale;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.StringDecoder;
import app.about.ArrowIcons;
import app.about.ItemIds;
import app.ui.itembinding.ListPanelBinding;
import app.ui.itembinding.SearchBarBinding;
import app.ext.common.widget.util.FileSizeUtils;
import app.clean.model.SizeUnit;
import app.alias.item.CacheItem;
import app.grouping.holder.Arranger;
import app.grouping.holder.ArrangerHolder;
import com.blankj.utilcode.util.CollectionUtils;

public final class SummaryFragment extends AbstractDataFragment<ListPanelBinding> {

  public static final SummaryFragment.Factory FACTORY = new SummaryFragment.Factory((DefaultConstructorMarker)null);
  public ArrayList<CacheItem> items;
  public ListPanelBinding binding;

  @Override
  public ListPanelBinding createBinding(LayoutInflater inflater, ViewGroup container) {
    Intrinsics.checkNotNullParameter(inflater, StringDecoder.decode(""));
    ListPanelBinding panelBinding = ListPanelBinding.inflate(inflater);
    this.binding = panelBinding;
    if (panelBinding == null) {
       throw new NullPointerException(StringDecoder.decode(""));
    } else {
       return panelBinding;
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    this.refreshItems();
  }

  @Override
  public void onViewCreated(ListPanelBinding viewBinding, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(viewBinding, StringDecoder.decode(""));
  }

  public final void refreshItems() {
    ArrangerHolder holder = this.getArrangerHolder();
    app.chat.message.ui.adapter.CacheItemAdapter adapter = null;
    Arranger arranger;
    ArrayList<CacheItem> data;
    if (holder != null && (arranger = holder.getArranger()) != null) {
      data = arranger.getData();
    } else {
      data = null;
    }

    this.items = data;
    if (!CollectionUtils.isEmpty(data)) {
      ArrayList<CacheItem> list = this.items;
      Integer lastIndex;
      if (list == null) {
        lastIndex = null;
      } else {
        lastIndex = list.size() - 1;
      }

      Intrinsics.checkNotNull(lastIndex);
      int idx = lastIndex;
      // Drop items without entries, walking backwards so the indices stay valid
      if (idx >= 0) {
        while (true) {
          int next = idx - 1;
          ArrayList<CacheItem> current = this.items;
          Intrinsics.checkNotNull(current);
          if (CollectionUtils.isEmpty(current.get(idx).items)) {
            ArrayList<CacheItem> target = this.items;
            if (target != null) {
              target.remove(idx);
            }
          }

          if (next < 0) {
            break;
          }
          idx = next;
        }
      }
    }

    ArrayList<CacheItem> remaining = this.items;
    long totalSize = 0L;
    if (remaining != null) {
      ArrayList<CacheItem> checked = remaining;
      Intrinsics.checkNotNull(checked);
      int count = checked.size();
      if (count > 0) {
        int position = 0;

        do {
          int nextPosition = position + 1;
          ArrayList<CacheItem> current = this.items;
          Intrinsics.checkNotNull(current);
          totalSize += current.get(position).size;
          position = nextPosition;
        } while (position < count);
      }
    }

    ListPanelBinding panel = this.binding;
    if (panel != null) {
      Collection collection = this.items;
      Boolean hasItems;
      if (collection == null) {
        hasItems = null;
      } else {
        hasItems = !collection.isEmpty();
      }

      if (Intrinsics.areEqual(hasItems, Boolean.TRUE)) {
        RecyclerView recyclerView = panel.recyclerView;
        ArrayList<CacheItem> current = this.items;
        if (current != null) {
          Context adapterContext = recyclerView.getContext();
          Intrinsics.checkNotNullExpressionValue(adapterContext, StringDecoder.decode(""));
          adapter = new app.chat.message.ui.adapter.CacheItemAdapter(adapterContext, current);
        }

        recyclerView.setAdapter(adapter);
        Context context = recyclerView.getContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setVisibility(0);
      } else {
        panel.recyclerView.setVisibility(8);
      }

      SearchBarBinding searchBar = panel.searchBar;
      searchBar.imageView.setImageResource(ArrowIcons.ARROW_ICON);
      TextView countText = searchBar.textView;
      Locale locale = Locale.CHINA;
      String value = ((BigDecimal) FileSizeUtils.of(totalSize).value()).toString();
      Intrinsics.checkNotNullExpressionValue(value, StringDecoder.decode(""));
      String text = String.format(locale, value, Arrays.copyOf(new Object[0], 0));
      Intrinsics.checkNotNullExpressionValue(text, StringDecoder.decode(""));
      countText.setText(text);
      searchBar.textView1.setText(((SizeUnit) FileSizeUtils.of(totalSize).unit()).getText());
      searchBar.textView2.setText(totalSize != 0L
          ? getString(ItemIds.TOTAL_FORMAT, FileSizeUtils.format(totalSize))
          : getString(ItemIds.EMPTY_HINT));
    }
  }

  public static final class Factory {
     public Factory() {
     }

     public Factory(DefaultConstructorMarker constructorMarker) {
        this();
     }

     public final SummaryFragment getNewInstance() {
        Bundle args = new Bundle();
        SummaryFragment fragment = new SummaryFragment();
        fragment.setArguments(args);
        return fragment;
     }
  }
}
