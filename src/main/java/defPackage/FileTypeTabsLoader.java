package defPackage;

import android.widget.RadioGroup;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import app.StringDecoder;
import app.download.impl.ResIds;
import app.download.impl.TaskListLoader;
import app.contact.list.TabsScreenBinding;
import app.ui.select.tabs.PickerPagerAdapter;
import app.dialog4.BaseDialog;

import app.clean.scan.ScanType;
import app.alias.item.CleanItem;
import com.blankj.utilcode.util.SPUtils;

import androidx.fragment.app.FragmentManager;

public final class FileTypeTabsLoader extends TaskListLoader {

    public final String title;

    public final FileTypeActivity activity;

    public final TabsScreenBinding binding;

    public FileTypeTabsLoader(String str, FileTypeActivity activity, TabsScreenBinding tabsScreenBinding, ScanType scanType) {
        super(activity, scanType);
        this.title = str;
        this.activity = activity;
        this.binding = tabsScreenBinding;
    }

    // Switches the pager to the page whose tab id was checked.
    public static final void onTabChecked(Integer[] numArr, TabsScreenBinding tabsScreenBinding, RadioGroup radioGroup, int i) {
        Intrinsics.checkNotNullParameter(numArr, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(tabsScreenBinding, StringDecoder.decode(""));
        int i2 = 0;
        if (i != numArr[0].intValue()) {
            i2 = 1;
            if (i != numArr[1].intValue()) {
                i2 = 2;
                if (i != numArr[2].intValue()) {
                    i2 = 3;
                    if (i != numArr[3].intValue()) {
                        i2 = 4;
                        if (i != numArr[4].intValue()) {
                            return;
                        }
                    }
                }
            }
        }
        tabsScreenBinding.viewPager.setCurrentItem(i2);
    }

    @Override // app.download.impl.TaskListLoader
    public void onLoaded(ArrayList<CleanItem> arrayList) {
        ArrayList targetList;
        if (arrayList != null) {
            FileTypeActivity activity = this.activity;
            for (CleanItem item : arrayList) {

                switch (item.getFileType()) {
                    case IMAGE:
                        targetList = FileTypeActivity.getListImages(activity);
                        break;
                    case VIDEO:
                        targetList = FileTypeActivity.getListVideos(activity);
                        break;
                    case AUDIO:
                        targetList = FileTypeActivity.getListAudios(activity);
                        break;
                    case DOCUMENT:
                        targetList = FileTypeActivity.getListDocs(activity);
                        break;
                    case UN_KNOW:
                        targetList = FileTypeActivity.getListUnknown(activity);
                        break;
                    default:
                        continue;
                }
                targetList.add(item);
            }
        }

        SPUtils.getInstance().put(StringDecoder.decode(""), this.title);
        FragmentManager spec = this.activity.getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(spec, StringDecoder.decode(""));
        ArrayList listImages = FileTypeActivity.getListImages(this.activity);
        ArrayList listVideos = FileTypeActivity.getListVideos(this.activity);
        ArrayList listAudios = FileTypeActivity.getListAudios(this.activity);
        ArrayList listDocs = FileTypeActivity.getListDocs(this.activity);
        ArrayList listUnknown = FileTypeActivity.getListUnknown(this.activity);
        PickerPagerAdapter pickerPagerAdapter = new PickerPagerAdapter(spec, listImages, listVideos, listAudios, listDocs, listUnknown);
        this.binding.viewPager.setAdapter(pickerPagerAdapter);
        this.binding.viewPager.setOffscreenPageLimit(pickerPagerAdapter.getOffscreenPageLimit());
        BaseDialog progressDialog = FileTypeActivity.getDialog(this.activity);
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        FileTypeActivity.setProgressDialog(this.activity, null);

        final Integer[] numArr = new Integer[]{ResIds.viewPanel, ResIds.tabSecond, ResIds.tabThird, ResIds.tabFourth, ResIds.tabFifth};

        final TabsScreenBinding binding = this.binding;
        binding.radioGroup.setOnCheckedChangeListener((group, checkedId) -> onTabChecked(numArr, binding, group, checkedId));
    }

    @Override // app.download.impl.TaskListLoader
    public void onProgress(long j) {
    }
}
