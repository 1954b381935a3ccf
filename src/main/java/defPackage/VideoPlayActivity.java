package defPackage;

import static app.StringDecoder.decode;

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

import app.selection.dialog.DownCleanListFragment;
import app.ext.common.widget.util.FileSizeUtils;
import app.dialog4.BaseDialog;
import app.dialog4.ConfirmDialog;
import com.toolkit.ui.window.WindowUtil;
import app.alias.item.CleanItem;
import app.contact.list.ContactItemBinding;
import app.ext.common.widget.ViewBindingActivity;
import app.ui.util2.TextFormats;
import app.ui.util2.Labels;
import app.video.ui.VideoControllerView;
import org.greenrobot.eventbus.EventBus;

public final class VideoPlayActivity extends ViewBindingActivity<ContactItemBinding> {
    public static final Companion companion = new Companion(null);

    public CleanItem item;
    public boolean checked;
    public ConfirmDialog dialog;
    public AnimatorSet animator;


    @Override
    public void onBindingReady(ContactItemBinding viewBinding, Bundle savedInstanceState) {
        Intrinsics.checkNotNull(viewBinding, decode(""));
        WindowUtil.setupWindow(this);
        WindowUtil.setupStatusBar(this);
        String stringExtra = getIntent().getStringExtra(decode(""));
        if (stringExtra != null) {
            item = (CleanItem) Labels.fromJson(stringExtra, CleanItem.class);
            if (item != null) {
                checked = getIntent().getBooleanExtra(decode(""), false);
                String path = item.getPath();
                Intrinsics.checkNotNull(path);
                CleanItem cleanItem = item;
                viewBinding.titleText.setText(cleanItem.getTitle());
                viewBinding.sizeText.setText(String.valueOf(FileSizeUtils.format(cleanItem.getSize())));
                viewBinding.dateText.setText(cleanItem.getPath());
                viewBinding.durationText.setText(TextFormats.format(cleanItem.getDuration()));

                VideoControllerView videoControllerView = new VideoControllerView(this);
                videoControllerView.setFileName(cleanItem.getPath());
                videoControllerView.setAudio(false);
                viewBinding.videoView.setMediaController(videoControllerView);
                if (cleanItem.getUri() != null) {
                    viewBinding.videoView.setVideoURI(Uri.parse(cleanItem.getUri()));
                } else {
                    viewBinding.videoView.setVideoPath(cleanItem.getPath());
                }
                String humanDuration = String.valueOf(cleanItem.getDurationSeconds());
                Intrinsics.checkNotNullExpressionValue(humanDuration, decode(""));
                int durationInSeconds = Integer.parseInt(humanDuration);
                if (durationInSeconds > 0) {
                    videoControllerView.setDurationText(durationInSeconds);
                }
            }
        }

        this.binding.confirmButton.setOnClickListener(v -> onConfirmClick(this, v));
        this.binding.checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> onCheckedChanged(this, buttonView, isChecked));
        this.binding.cancelButton.setOnClickListener(v -> onCancelClick(this, v));

        viewBinding.videoView.setOpenFailErrorCallback(new VideoPlayerView.PlayerCallback() {
            @Override
            public void onPrepared() {
            }

            @Override
            public void onStateChanged(boolean playbackState, boolean playWhenReady) {
            }

            @Override
            public void onCompleted() {
            }
        });
    }

    /**
     * 取消 按钮 监听
     */
    public static final void onCancelClick(VideoPlayActivity activity, View v) {
        Intrinsics.checkNotNull(activity, decode(""));
        finishWithResult(activity,false);
        activity.finish();
    }

    /**
     * CheckBox 监听
     *
     * @param isChecked      true：选中
     */
    public static final void onCheckedChanged(VideoPlayActivity activity, CompoundButton buttonView, boolean isChecked) {
        Intrinsics.checkNotNull(activity, decode(""));
        activity.checked = isChecked;

    }

    /**
     * 确认 按钮 监听
     */
    public static final void onConfirmClick(final VideoPlayActivity activity, View view) {
        Intrinsics.checkNotNull(activity, decode(""));
        if (activity.dialog == null){
            Context context = view.getContext();
            Intrinsics.checkNotNullExpressionValue(context,decode(""));
            String message = decode("");
            class ConfirmAction extends Lambda implements Function0 {
                public ConfirmAction() {
                    super(0);
                }

                @Override
                public Object invoke() {
                    performConfirm();
                    return Unit.INSTANCE;
                }

                public final void performConfirm() {
                    CleanItem item = VideoPlayActivity.getItem(activity);
                    if (item != null) {
                        DownCleanItemBean down = new DownCleanItemBean(item,0);
                        EventBus.getDefault().post(down);
                    }
                    finishWithResult(activity, true);
                    activity.finish();
                    BaseDialog dialog = VideoPlayActivity.getDialog(activity);
                    if (dialog != null){
                        dialog.dismiss();
                    }
                }
            }

            ConfirmAction action = new ConfirmAction();
            activity.dialog = new ConfirmDialog(context, message,
                    null,null, null,action,28, null);
        }
        if (activity.dialog != null){
            activity.dialog.show();
        }
    }

    public static final void finishWithResult(VideoPlayActivity activity, boolean b){
        activity.setResultData(b);
    }

    public static final CleanItem getItem(VideoPlayActivity activity) {
        return activity.item;
    }

    public static final ConfirmDialog getDialog(VideoPlayActivity activity) {
        return activity.dialog;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        binding.videoView.release();
        binding.videoView.cleanup();
        AnimatorSet animatorSet = animator;
        if (animatorSet != null) {
            animatorSet.end();
        }
        animator = null;
        DownCleanListFragment.itemCache.set(null);
        BaseDialog dialog = this.dialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        this.dialog = null;
    }


    @Override
    public ContactItemBinding createBinding(LayoutInflater layoutInflater) {
        Intrinsics.checkNotNull(layoutInflater, decode(""));
        ContactItemBinding binding = ContactItemBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(binding, decode(""));
        return binding;
    }


    public final void setResultData(boolean isCancel) {
        CleanItem item;
        Intent intent = new Intent();
        if (this.item != null && (item = this.item) != null) {
            String json = Labels.toJson((Object) item);
            intent.putExtra(decode(""), this.checked);
            intent.putExtra(decode(""), json);
            intent.putExtra(decode(""), isCancel);
            setResult(-1, intent);
        }
    }

    public static final class Companion {

        public final Intent createIntent(Context context, CleanItem item, boolean checked) {
            Intrinsics.checkNotNull(context, decode(""));
            Intrinsics.checkNotNull((Object) item, decode(""));
            item.setThumbnail(null);
            item.setCover(null);
            item.setTag(null);
            Intent intent = new Intent(context, VideoPlayActivity.class);
            String json = Labels.toJson((Object) item);
            intent.putExtra(decode(""), json);
            intent.putExtra(decode(""), checked);
            return intent;
        }

        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

    }

}
