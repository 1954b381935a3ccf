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
import app.resources.base.PurchaseActivity;

public final class ActivityLauncher implements NavigationHandler {
    public static final ActivityLauncher INSTANCE = new ActivityLauncher();

    @Override
    public void openDetail(PurchaseActivity activity, CleanItem data, boolean shouldClean, int requestType) {
        Intrinsics.checkNotNull(activity, StringDecoder.decode(""));
        Intrinsics.checkNotNull(data, StringDecoder.decode(""));
        activity.startActivityForResult(VideoPlayActivity.intents.createIntent(activity, data, shouldClean), requestType);
    }

    @Override
    public void openDetailForResult(PurchaseActivity activity, CleanItem data, boolean shouldClean, int requestType, Fragment requester) {
        Intrinsics.checkNotNull(activity, StringDecoder.decode(""));
        Intrinsics.checkNotNull(data, StringDecoder.decode(""));
        if (requester != null) {
            requester.startActivityForResult(CleanResultActivity.intents.createIntent(activity, data, shouldClean), requestType);
        } else {
            activity.startActivityForResult(CleanResultActivity.intents.createIntent(activity, data, shouldClean), requestType);
        }
    }

    @Override
    public void openConfirm(PurchaseActivity activity, CleanItem data, boolean shouldClean, int requestType) {
        Intrinsics.checkNotNull(activity, StringDecoder.decode(""));
        Intrinsics.checkNotNull(data, StringDecoder.decode(""));
        activity.startActivityForResult(DownCleanConfirmActivity.intents.createIntent(activity, data, shouldClean), requestType);
    }

    @Override
    public void openPreview(PurchaseActivity activity, CleanItem data, boolean shouldClean, int requestType) {
        Intrinsics.checkNotNull(activity, StringDecoder.decode(""));
        Intrinsics.checkNotNull(data, StringDecoder.decode(""));
        activity.startActivityForResult(VideoPreviewActivity.intents.createIntent(activity, data, shouldClean), requestType);
    }

    @Override
    public String getTag() {
        return StringDecoder.decode("");
    }

    @Override
    public String getName() {
        return StringDecoder.decode("");
    }

    @Override
    public void showMessage(Context context, String message) {
        Intrinsics.checkNotNull(context, StringDecoder.decode(""));
        Intrinsics.checkNotNull(message, StringDecoder.decode(""));
        FileTypeActivity.Companion.start(context, message);
    }
}
