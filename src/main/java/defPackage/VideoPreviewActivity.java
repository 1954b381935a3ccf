package defPackage;

import android.animation.AnimatorSet;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;

import trade.cleanup.matrices.downloadcleaning.bean.DownCleanItemBean;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function0;

import app.contact.list.ItemRowBinding;
import app.selection.dialog.DownloadCleanFragment;
import app.ext.common.widget.ViewBindingActivity;
import app.video.ui.VideoControllerView;
import app.dialog4.BaseDialog;
import app.dialog4.ConfirmDialog;
import app.ui.util2.Labels;
import app.ui.util2.TextFormats;
import app.ext.common.widget.util.FileSizeUtils;
import com.toolkit.ui.window.WindowUtil;
import app.alias.item.CleanItem;
import org.greenrobot.eventbus.EventBus;

import static app.StringDecoder.decode;

public final class VideoPreviewActivity extends ViewBindingActivity<ItemRowBinding> {
    public static final Companion Companion = new Companion(null);
    public ConfirmDialog dialog;
    public boolean isChecked;
    public CleanItem item;
    public AnimatorSet animator;

    // Runs once the delete is confirmed: queues the item, returns the result and closes.
    static final class DeleteConfirm extends Lambda implements Function0 {
        private final VideoPreviewActivity activity;

        public DeleteConfirm(VideoPreviewActivity activity) {
            super(0);
            this.activity = activity;
        }

        @Override
        public Object invoke() {
            confirm();
            return Unit.INSTANCE;
        }

        public final void confirm() {
            CleanItem selected = itemOf(activity);
            if (selected != null) {
                EventBus.getDefault().post(
                        new DownCleanItemBean(selected, 0));
            }
            sendResult(activity, true);
            activity.finish();
            BaseDialog dialogRef = dialogOf(activity);
            if (dialogRef != null) {
                dialogRef.dismiss();
            }

        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final Intent newIntent(Context context, CleanItem selected, boolean z) {
            Intrinsics.checkNotNullParameter(context, decode(""));
            Intrinsics.checkNotNullParameter(selected, decode(""));
            selected.clearThumbnail(null);
            selected.clearCover(null);
            selected.clearCache(null);
            Intent intent = new Intent(context, VideoPreviewActivity.class);
            String s = Labels.serialize(selected);
            intent.putExtra(decode(""), s);
            intent.putExtra(decode(""), z);
            return intent;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AnimatorSet animatorSet = this.animator;
        if (animatorSet != null) {
            animatorSet.end();
        }
        this.animator = null;
        binding.videoView.release();
        binding.videoView.stopPlayback();
        DownloadCleanFragment.callback.set(null);
        BaseDialog dialogRef = this.dialog;
        if (dialogRef != null) {
            dialogRef.dismiss();
        }
        this.dialog = null;
    }

    @Override
    public ItemRowBinding createBinding(LayoutInflater layoutInflater) {
        Intrinsics.checkNotNullParameter(layoutInflater, decode(""));
        ItemRowBinding activityVideoBinding = ItemRowBinding.inflate(layoutInflater);
        Intrinsics.checkNotNull(activityVideoBinding, decode(""));
        return activityVideoBinding;
    }

    @Override
    public void initView(ItemRowBinding itemBinding, Bundle bundle) {
        Intrinsics.checkNotNullParameter(itemBinding, decode(""));
        WindowUtil.setupWindow(this);
        WindowUtil.setupStatusBar(this);
        this.item = Labels.deserialize(getIntent().getStringExtra(decode("")), CleanItem.class);
        CleanItem selected = item;
        if (selected != null) {
            itemBinding.title.setText(selected.getName());
            itemBinding.timeView.setText(String.valueOf(FileSizeUtils.format(selected.getSize())));
            itemBinding.pathText.setText(selected.getPath());
            itemBinding.labelText.setText(TextFormats.format(selected.getDate()));
            VideoControllerView controllerView = new VideoControllerView(this);
            controllerView.setAudio(true);
            itemBinding.videoView.setMediaController(controllerView);
            if (selected.getUri() != null) {
                itemBinding.videoView.setVideoURI(Uri.parse(selected.getUri()));
            } else {
                itemBinding.videoView.setVideoPath(selected.getPath());
            }
            String string = String.valueOf(selected.getDuration());
            Intrinsics.checkNotNull(string, decode(""));
            int parseInt = Integer.parseInt(string);
            if (parseInt > 0) {
                controllerView.setDurationText(parseInt);
            }
        }
        itemBinding.videoView.setOpenFailErrorCallback(new VideoPlayerView.PlayerCallback() {
            @Override
            public void onOpenFailed() {

            }

            @Override
            public void onStateChanged(boolean playing, boolean buffering) {

            }

            @Override
            public void onCompleted() {

            }
        });
        binding.checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> onCheckChanged(this, buttonView, isChecked));
        itemBinding.closeButton.setOnClickListener(view -> onCancelClick(this, view));
        itemBinding.deleteButton.setOnClickListener(view -> onDeleteClick(this, view));
    }


    public final void setResultData(boolean z) {
        Intent intent = new Intent();
        CleanItem selected = item;
        if (selected == null) {
            return;
        }
        String s = Labels.serialize(selected);
        intent.putExtra(decode(""), isChecked);
        intent.putExtra(decode(""), s);
        intent.putExtra(decode(""), z);
        setResult(-1, intent);
    }

    // When bit 0 of the mask is set, z falls back to false.
    public static void setResultDataDefault(VideoPreviewActivity videoplayeractivity, boolean z, int bitmask, Object obj) {
        boolean bitMask = false;
        if ((bitmask & 1) == 0) {
            bitMask = z;
        }
        videoplayeractivity.setResultData(bitMask);
    }

    public static final void sendResult(VideoPreviewActivity videoplayeractivity, boolean z) {
        videoplayeractivity.setResultData(z);
    }

    public static final CleanItem itemOf(VideoPreviewActivity videoplayeractivity) {
        return videoplayeractivity.item;
    }

    public static final ConfirmDialog dialogOf(VideoPreviewActivity videoplayeractivity) {
        return videoplayeractivity.dialog;
    }

    public static final void onCheckChanged(VideoPreviewActivity videoplayeractivity, CompoundButton compoundButton, boolean isChecked) {
        Intrinsics.checkNotNullParameter(videoplayeractivity, decode(""));
        videoplayeractivity.isChecked = isChecked;
    }

    public static final void onCancelClick(VideoPreviewActivity videoplayeractivity, View view) {
        Intrinsics.checkNotNullParameter(videoplayeractivity, decode(""));
        setResultDataDefault(videoplayeractivity, false, 1, null);
        videoplayeractivity.finish();
    }

    public static final void onDeleteClick(VideoPreviewActivity videoplayeractivity, View view) {
        Intrinsics.checkNotNullParameter(videoplayeractivity, decode(""));
        if (videoplayeractivity.dialog == null) {
            Context context = view.getContext();
            Intrinsics.checkNotNull(context, decode(""));
            String message = decode("");
            DeleteConfirm deleteConfirm = new DeleteConfirm(videoplayeractivity);
            videoplayeractivity.dialog = new ConfirmDialog(context, message, null, null, null, deleteConfirm, 28, null);
        }
        ConfirmDialog dialog = videoplayeractivity.dialog;
        if (dialog != null) {
            dialog.show();
        }
    }

}
