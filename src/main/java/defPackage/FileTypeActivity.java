package defPackage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.collections.CollectionsKt;

import app.selection.dialog.DownCleanFragment;
import app.selection.dialog.CleanListFragment;
import app.selection.dialog.DownloadCleanFragment;
import app.selection.dialog.CleanListFragment2;
import app.selection.dialog.DownCleanListFragment;
import app.cleaner.core.main.popup.SelectableItem;
import app.ui.util2.PopupHelper;
import app.ui.util2.RadioGroupPageListener;
import app.StringDecoder;
import app.clean.scan.ScanType;
import app.alias.item.CleanItem;
import app.scan.cache.ScanSdk;
import app.contact.list.TabsScreenBinding;
import app.ext.common.widget.ViewBindingActivity;
import app.ext.common.widget.util.DimensionUtils;
import app.dialog4.ImageTipDialog;
import app.download.impl.AnimIds;
import app.download.impl.DimenIds;
import app.download.impl.UiIds;

import androidx.fragment.app.FragmentManager;

public final class FileTypeActivity
    extends ViewBindingActivity<TabsScreenBinding> {
  public static final String EXTRA_MODE = StringDecoder.decode("");

  public static final String VALUE_DOWNLOAD = StringDecoder.decode("");

  public static final String VALUE_BIG_FILE = StringDecoder.decode("");

  public static final Starter STARTER = new Starter(null);

  public ImageTipDialog dialog;

  public ArrayList<CleanItem> listAll = new ArrayList<>();

  public ArrayList<CleanItem> listApks = new ArrayList<>();

  public ArrayList<CleanItem> listMedia = new ArrayList<>();

  public ArrayList<CleanItem> listDocs = new ArrayList<>();

  public ArrayList<CleanItem> listArchives = new ArrayList<>();

  public SelectableItem selectableItem;

  public final int MODE_TYPE = 1;

  public int MODE_SIZE;

  public final int MODE_DATE = 2;

  public final int MODE_NAME = 3;

  public int selectedMode = -1;

  public ScanType scanType = ScanType.DOWNLOAD;

  public FileTypeActivity() {
    super();
  }

  public final int getModeSize() {
    return MODE_SIZE;
  }

  public final int getModeType() {
    return MODE_TYPE;
  }

  public final int getModeDate() {
    return MODE_DATE;
  }

  public final int getModeName() {
    return MODE_NAME;
  }

  @Override
  public TabsScreenBinding inflateBinding(LayoutInflater inflater) {
    Intrinsics.checkNotNullParameter(inflater, StringDecoder.decode(""));
    TabsScreenBinding binding = TabsScreenBinding.inflate(getLayoutInflater());
    Intrinsics.checkNotNullExpressionValue(binding, StringDecoder.decode(""));
    return binding;
  }

  @Override
  public void onBindingCreated(TabsScreenBinding binding, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(binding, StringDecoder.decode(""));
    getWindow().setStatusBarColor(getResources().getColor(AnimIds.STATUS_BAR_COLOR));
    binding.image1.setOnClickListener(v -> onCancelClicked(FileTypeActivity.this, v));
    String mValue = getIntent().getStringExtra(EXTRA_MODE);
    if (Intrinsics.areEqual(mValue, VALUE_DOWNLOAD)) {
      binding.text.setText(VALUE_DOWNLOAD);
      scanType = ScanType.DOWNLOAD;
    } else if (Intrinsics.areEqual(mValue, VALUE_BIG_FILE)) {
      binding.text.setText(VALUE_BIG_FILE);
      scanType = ScanType.BIG_FILE;
    }

    binding.thirdTab.setChecked(true);
    dialog = new ImageTipDialog(this, null, null, false,
        DimenIds.DEFAULT_SIZE, 14, null);
    if (dialog != null) {
      dialog.show();
    }

    new FileTypeTabsLoader(mValue, this, binding, scanType);
    binding.viewPager.addOnPageChangeListener(new RadioGroupPageListener(binding.radioGroup));
    binding.image3.setOnClickListener(v -> onConfirmClicked(FileTypeActivity.this, binding, v));
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (dialog != null) {
      dialog.dismiss();
    }

    dialog = null;
    ScanSdk.INSTANCE.cancel(scanType);
  }

  public final void sortList(ArrayList<CleanItem> list) {
    boolean isNullOrEmpty = list == null ? true : list.isEmpty();
    if (!isNullOrEmpty && list.size() > 0) {
      Comparator comparator;
      if (selectedMode == MODE_SIZE) {
        comparator = new Comparator() {
          public final int compare(Object a, Object b) {
            return defPackage.FileTypeActivity.compareBySizeDesc((CleanItem) a, (CleanItem) b);
          }
        };
      } else if (selectedMode == MODE_TYPE) {
        comparator = new Comparator() {
          public final int compare(Object a, Object b) {
            return defPackage.FileTypeActivity.compareBySize((CleanItem) a, (CleanItem) b);
          }
        };
      } else if (selectedMode == MODE_DATE) {
        comparator = new Comparator() {
          public final int compare(Object a, Object b) {
            return defPackage.FileTypeActivity.compareByDateDesc((CleanItem) a, (CleanItem) b);
          }
        };
      } else if (selectedMode == MODE_NAME) {
        comparator = new Comparator() {
          public final int compare(Object a, Object b) {
            return defPackage.FileTypeActivity.compareByName((CleanItem) a, (CleanItem) b);
          }
        };
      } else {
        return;
      }

      CollectionsKt.sortWith(list, comparator);
    }
  }

  // Sorts the list of the checked tab and refreshes the fragment that shows it.
  public final void applyMode(int mode, TabsScreenBinding binding) {
    selectedMode = mode;
    Iterator<Fragment> iterator;
    if (binding.thirdTab.isChecked()) {
      sortList(listAll);
      CleanListFragment2 fragment = null;
      iterator = getSupportFragmentManager().getFragments().iterator();
      while (iterator.hasNext()) {
        Fragment element = iterator.next();
        if (element instanceof CleanListFragment2) {
          fragment = (CleanListFragment2) element;
          break;
        }
      }

      if (fragment == null) {
        return;
      }

      fragment.refresh();
    } else {
      if (binding.secondTab.isChecked()) {
        sortList(listApks);
        DownCleanListFragment fragment = null;
        iterator = getSupportFragmentManager().getFragments().iterator();
        while (iterator.hasNext()) {
          Fragment element = iterator.next();
          if (element instanceof DownCleanListFragment) {
            fragment = (DownCleanListFragment) element;
            break;
          }
        }

        if (fragment == null) {
          return;
        }

        fragment.refresh();
      } else {
        if (binding.firstTab.isChecked()) {
          sortList(listMedia);
          DownloadCleanFragment fragment = null;
          iterator = getSupportFragmentManager().getFragments().iterator();
          while (iterator.hasNext()) {
            Fragment element = iterator.next();
            if (element instanceof DownloadCleanFragment) {
              fragment = (DownloadCleanFragment) element;
              break;
            }
          }

          if (fragment == null) {
            return;
          }

          fragment.refreshList();
        } else {
          if (binding.fourthTab.isChecked()) {
            sortList(listDocs);
            CleanListFragment fragment = null;
            iterator = getSupportFragmentManager().getFragments().iterator();
            while (iterator.hasNext()) {
              Fragment element = iterator.next();
              if (element instanceof CleanListFragment) {
                fragment = (CleanListFragment) element;
                break;
              }
            }

            if (fragment == null) {
              return;
            }

            fragment.refreshAdapter();
          } else {
            if (binding.fifthTab.isChecked()) {
              sortList(listArchives);
              DownCleanFragment fragment = null;
              iterator = getSupportFragmentManager().getFragments().iterator();
              while (iterator.hasNext()) {
                Fragment element = iterator.next();
                if (element instanceof DownCleanFragment) {
                  fragment = (DownCleanFragment) element;
                  break;
                }
              }

              if (fragment == null) {
                return;
              }

              fragment.refresh();
            }
          }
        }
      }
    }
  }

  public final void setupPopup(TabsScreenBinding binding) {
    if (selectableItem == null) {
      View popupView = LayoutInflater.from(this).inflate(UiIds.POPUP_LAYOUT, null);
      Intrinsics.checkNotNullExpressionValue(popupView, StringDecoder.decode(""));
      selectableItem = new SelectableItem(popupView);
      if (selectableItem != null) {
        selectableItem.setItemFactory(new SelectableItem.OnModeSelectedListener() {

          @Override
          public void onTypeSelected() {
            selectMode(FileTypeActivity.this, getModeType(), binding);
            PopupHelper.dismiss(FileTypeActivity.getHolder(FileTypeActivity.this));
          }

          @Override
          public void onSizeSelected() {
            selectMode(FileTypeActivity.this, getModeSize(), binding);
            PopupHelper.dismiss(FileTypeActivity.getHolder(FileTypeActivity.this));
          }

          @Override
          public void onDateSelected() {
            selectMode(FileTypeActivity.this, getModeDate(), binding);
            PopupHelper.dismiss(FileTypeActivity.getHolder(FileTypeActivity.this));
          }

          @Override
          public void onNameSelected() {
            selectMode(FileTypeActivity.this, getModeName(), binding);
            PopupHelper.dismiss(FileTypeActivity.getHolder(FileTypeActivity.this));
          }
        });
      }
    }

    if (selectableItem != null) {
      selectableItem.select(selectedMode);
    }

    PopupHelper.show(selectableItem, this.binding.image3, DimensionUtils.INSTANCE.dp2px(this, 82.0F), DimensionUtils.INSTANCE.dp2px(this, 12.0F));
  }

  public static final int compareBySize(CleanItem a, CleanItem b) {
    return Intrinsics.compare(a.getSize(), b.getSize());
  }

  public static final int compareByName(CleanItem a, CleanItem b) {
    String objectNew = a.getName();
    Intrinsics.checkNotNull(objectNew);
    String oParent = b.getName();
    Intrinsics.checkNotNull(oParent);
    return objectNew.compareTo(oParent);
  }

  public static final int compareByDateDesc(CleanItem lhs, CleanItem rhs) {
    return Intrinsics.compare(rhs.getDate(), lhs.getDate());
  }

  public static final int compareBySizeDesc(CleanItem lhs, CleanItem rhs) {
    return Intrinsics.compare(rhs.getSize(), lhs.getSize());
  }

  public static final void selectMode(FileTypeActivity activity, int mode, TabsScreenBinding binding) {
    activity.applyMode(mode, binding);
  }

  public static final void onCancelClicked(FileTypeActivity activity, View v) {
    Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(""));
    activity.finish();
  }

  public static final void onConfirmClicked(FileTypeActivity activity, TabsScreenBinding binding, View v) {
    Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(""));
    Intrinsics.checkNotNullParameter(binding, StringDecoder.decode(""));
    activity.setupPopup(binding);
  }

  public static final ArrayList getListAll(FileTypeActivity activity) {
    return activity.listAll;
  }

  public static final ArrayList getListApks(FileTypeActivity activity) {
    return activity.listApks;
  }

  public static final ArrayList getListMedia(FileTypeActivity activity) {
    return activity.listMedia;
  }

  public static final ArrayList getListArchives(FileTypeActivity activity) {
    return activity.listArchives;
  }

  public static final ArrayList getListDocs(FileTypeActivity activity) {
    return activity.listDocs;
  }

  // The scan's groups by file type, each the list of the tab that shows it.
  public static final ArrayList getListImages(FileTypeActivity activity) {
    return activity.listAll;
  }

  public static final ArrayList getListVideos(FileTypeActivity activity) {
    return activity.listApks;
  }

  public static final ArrayList getListAudios(FileTypeActivity activity) {
    return activity.listMedia;
  }

  public static final ArrayList getListUnknown(FileTypeActivity activity) {
    return activity.listArchives;
  }

  public static final ImageTipDialog getDialog(FileTypeActivity activity) {
    return activity.dialog;
  }

  public static final SelectableItem getHolder(FileTypeActivity activity) {
    return activity.selectableItem;
  }

  public static final void setProgressDialog(FileTypeActivity activity, ImageTipDialog dialog) {
    activity.dialog = dialog;
  }

  public static final class Starter {
    public Starter() {
      super();
    }

    public Starter(DefaultConstructorMarker marker) {
      this();
    }

    public final void start(Context context, String mode) {
      Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
      Intrinsics.checkNotNullParameter(mode, StringDecoder.decode(""));
      Intent intent = new Intent(context, FileTypeActivity.class);
      intent.putExtra(StringDecoder.decode(""), mode);
      context.startActivity(intent);
    }
  }
}
