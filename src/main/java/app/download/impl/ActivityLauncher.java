package app.download.impl;

import android.content.Context;

import androidx.fragment.app.Fragment;

import defPackage.VideoPlayActivity;
import defPackage.CleanResultActivity;
import defPackage.DownCleanConfirmActivity;
import defPackage.VideoPreviewActivity;
import defPackage.FileTypeActivity;

import kotlin.jvm.internal.Intrinsics;

import app.StringDecoder;
import app.alias.item.CleanItem;
import app.core.di.lookup.NavigationHandler;
import androidx.fragment.app.FragmentActivity;

public final class ActivityLauncher implements NavigationHandler {
    public static final ActivityLauncher INSTANCE = new ActivityLauncher();

    @Override
    public void navigateItem(FragmentActivity activity, CleanItem data, boolean shouldClean, int requestType) {
        Intrinsics.checkNotNull(activity, StringDecoder.decode(""));
        Intrinsics.checkNotNull(data, StringDecoder.decode(""));
        activity.startActivityForResult(VideoPlayActivity.companion.createIntent(activity, data, shouldClean), requestType);
    }

    @Override
    public void openItemInFragment(FragmentActivity activity, CleanItem data, boolean shouldClean, int requestType, Fragment requester) {
        Intrinsics.checkNotNull(activity, StringDecoder.decode(""));
        Intrinsics.checkNotNull(data, StringDecoder.decode(""));
        if (requester != null) {
            requester.startActivityForResult(CleanResultActivity.companion.createIntent(activity, data, shouldClean), requestType);
        } else {
            activity.startActivityForResult(CleanResultActivity.companion.createIntent(activity, data, shouldClean), requestType);
        }
    }

    @Override
    public void showItem(FragmentActivity activity, CleanItem data, boolean shouldClean, int requestType) {
        Intrinsics.checkNotNull(activity, StringDecoder.decode(""));
        Intrinsics.checkNotNull(data, StringDecoder.decode(""));
        activity.startActivityForResult(DownCleanConfirmActivity.Companion.createIntent(activity, data, shouldClean), requestType);
    }

    @Override
    public void openItem(FragmentActivity activity, CleanItem data, boolean shouldClean, int requestType) {
        Intrinsics.checkNotNull(activity, StringDecoder.decode(""));
        Intrinsics.checkNotNull(data, StringDecoder.decode(""));
        activity.startActivityForResult(VideoPreviewActivity.Companion.newIntent(activity, data, shouldClean), requestType);
    }

    @Override
    public String getTitle() {
        return StringDecoder.decode("");
    }

    @Override
    public String getSubtitle() {
        return StringDecoder.decode("");
    }

    @Override
    public void showMessage(Context context, String message) {
        Intrinsics.checkNotNull(context, StringDecoder.decode(""));
        Intrinsics.checkNotNull(message, StringDecoder.decode(""));
        FileTypeActivity.STARTER.start(context, message);
    }
}
