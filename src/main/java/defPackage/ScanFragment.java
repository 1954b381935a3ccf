package defPackage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import java.util.ArrayList;

import app.StringDecoder;
import app.init.FileListListenerBase;
import app.init.FileSelectionBase;
import app.init.MenuResourceIds;
import app.init.PrefsUtil;
import app.init.StorageInfo;
import app.ui.binding6.DetailScreenBinding;
import app.menu.dialog.ConfirmDialog;
import app.ext.common.widget.ViewBindingActivity;

import app.alias.item.CacheItem;
import app.alias.item.CleanItem;
import app.clean.scan.ScanType;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ScanFragment extends ViewBindingActivity<DetailScreenBinding> {
    
    public long scanStartTime;
    public long totalSize;
    public boolean scanFinished;
    public Runnable showResultRunnable;
    public static final Companion companion = new Companion(null);
    public final Handler handler = new Handler(Looper.getMainLooper());
    public ArrayList<CleanItem> foundItems = new ArrayList<>();
    // Minimum time in milliseconds the scan animation stays on screen
    public final int minScanDuration = 3000;

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker ctorMarker) {
            this();
        }

        public final Intent createIntent(Context context) {
            Intrinsics.checkNotNull((Object) context, StringDecoder.decode(""));
            return new Intent(context, (Class<?>) ScanFragment.class);
        }
    }

    @Override
    public void onDestroy() {
        this.handler.removeCallbacksAndMessages(null);
        super.onDestroy();
        this.totalSize = 0L;
    }

    public static final void setTotalSize(ScanFragment scanFragment, long size) {
        scanFragment.totalSize = size;
    }

    public static final ArrayList getFoundItems(ScanFragment scanFragment) {
        return scanFragment.foundItems;
    }

    public static final long getScanStartTime(ScanFragment scanFragment) {
        return scanFragment.scanStartTime;
    }

    public static final long getTotalSize(ScanFragment scanFragment) {
        return scanFragment.totalSize;
    }

    public static final int getMinScanDuration(ScanFragment scanFragment) {
        return scanFragment.minScanDuration;
    }

    public static final Handler getHandler(ScanFragment scanFragment) {
        return scanFragment.handler;
    }

    public static final Runnable getShowResultRunnable(ScanFragment scanFragment) {
        return scanFragment.showResultRunnable;
    }

    public static final void onIconClick(ScanFragment scanFragment, View view) {
        Intrinsics.checkNotNull((Object) scanFragment, StringDecoder.decode(""));
        if (scanFragment.scanFinished) {
            ArrayList<CleanItem> arrayList = scanFragment.foundItems;
            new FileListListenerBase(arrayList) {
                @Override
                public void onListChanged() {
                    OnboardingFragment.companion.start(scanFragment);
                    scanFragment.finish();
                }
            };
            return;
        }
        new ConfirmDialog(scanFragment, ScanType.FAST_SCAN) {
            @Override
            public void onConfirm() {
                scanFragment.finish();
            }
        }.show();
    }

    public static final void onCloseClick(ScanFragment scanFragment, View view) {
        Intrinsics.checkNotNull((Object) scanFragment, StringDecoder.decode(""));
        scanFragment.finish();
    }

    public static final void accessShowResult(ScanFragment scanFragment, DetailScreenBinding detailScreenBinding) {
        scanFragment.showResult(detailScreenBinding);
    }

    public static final void showResultTask(ScanFragment scanFragment, DetailScreenBinding detailScreenBinding) {
        Intrinsics.checkNotNull((Object) scanFragment, StringDecoder.decode(""));
        Intrinsics.checkNotNull((Object) detailScreenBinding, StringDecoder.decode(""));
        scanFragment.showResult(detailScreenBinding);
    }

    @Override // app.ext.common.widget.ViewBindingActivity
    public DetailScreenBinding inflateBinding(LayoutInflater layoutInflater) {
        Intrinsics.checkNotNull((Object) layoutInflater, StringDecoder.decode(""));
        DetailScreenBinding detailScreenBindingInflate = DetailScreenBinding.inflate(layoutInflater);
        Intrinsics.checkNotNullExpressionValue((Object) detailScreenBindingInflate, StringDecoder.decode(""));
        return detailScreenBindingInflate;
    }

    @Override // app.ext.common.widget.ViewBindingActivity
    public void onBindingCreated(final DetailScreenBinding detailScreenBinding, Bundle bundle) {
        Intrinsics.checkNotNull((Object) detailScreenBinding, StringDecoder.decode(""));
        this.showResultRunnable = new Runnable() {
            @Override // java.lang.Runnable
            public final void run() {
                ScanFragment.showResultTask(ScanFragment.this, detailScreenBinding);
            }
        };
        detailScreenBinding.animationView.setImageAssetsFolder(StringDecoder.decode(""));
        detailScreenBinding.animationView.setAnimation(StringDecoder.decode(""));
        detailScreenBinding.animationView.loop(true);
        detailScreenBinding.animationView.playAnimation();
        detailScreenBinding.animationView.setVisibility(0);
        ImageView placeholderView = detailScreenBinding.placeholderView;
        if (placeholderView != null) {
            placeholderView.setVisibility(8);
        }
        this.scanStartTime = System.currentTimeMillis();
        new FileSelectionBase(this, ScanType.FAST_SCAN) {
            @Override
            public void onFileFound(String path, long size) {
                Intrinsics.checkNotNull((Object) path, StringDecoder.decode(""));
                ScanFragment scanFragment = ScanFragment.this;
                ScanFragment.setTotalSize(scanFragment, ScanFragment.getTotalSize(scanFragment) + size);
                detailScreenBinding.messageText.setText(StorageInfo.formatSize(ScanFragment.getTotalSize(ScanFragment.this)));
            }

            @Override
            public void onCacheItems(ArrayList<CacheItem> arrayList) {
            }

            @Override
            public void onCleanItems(ArrayList<CleanItem> arrayList) {
                CharSequence wrote2 = detailScreenBinding.messageText.getText().toString();
                if (wrote2 != null && wrote2.length() != 0) {
                    PrefsUtil.put(ScanFragment.this, StringDecoder.decode(""), detailScreenBinding.messageText.getText().toString());
                }
                ArrayList items = ScanFragment.getFoundItems(ScanFragment.this);
                items.addAll(arrayList);
                // Negative while the minimum animation time has not passed yet
                long remaining = System.currentTimeMillis() - ScanFragment.getScanStartTime(ScanFragment.this)
                        - ScanFragment.getMinScanDuration(ScanFragment.this);
                if (remaining > 0) {
                    ScanFragment.accessShowResult(ScanFragment.this, detailScreenBinding);
                } else {
                    Handler resultHandler = ScanFragment.getHandler(ScanFragment.this);
                    Runnable runnable = ScanFragment.getShowResultRunnable(ScanFragment.this);
                    resultHandler.postDelayed(runnable, Math.abs(remaining));
                }
            }

            @Override
            public void onScanError(ScanType type, int progress) {
                Intrinsics.checkNotNull((Object) type, StringDecoder.decode(""));
            }
        };
        detailScreenBinding.iconView.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                ScanFragment.onIconClick(ScanFragment.this, view);
            }
        });
        detailScreenBinding.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                ScanFragment.onCloseClick(ScanFragment.this, view);
            }
        });
    }

    public final void showResult(DetailScreenBinding detailScreenBinding) {
        this.scanFinished = true;
        detailScreenBinding.animationView.setVisibility(8);
        detailScreenBinding.placeholderView.setVisibility(0);
        detailScreenBinding.iconView.setImageResource(MenuResourceIds.ICON_RESULT);
        Object wrote = PrefsUtil.get(this, StringDecoder.decode(""), "");
        CharSequence wrote2 = wrote.toString();
        if (wrote2 == null || wrote2.length() == 0) {
            return;
        }
        detailScreenBinding.messageText.setText(wrote.toString());
    }
}
