package defPackage;

import android.animation.AnimatorSet;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;

import app.StringDecoder;
import app.ui.binding2.DetailCardBinding;
import app.imageloader.transform.DateUtil;
import app.ext.common.widget.ViewBindingActivity;
import app.dialog4.BaseDialog;
import app.dialog4.ConfirmDialog;
import app.ext.common.widget.util.FileSizeUtils;
import app.video.ui.VideoControllerView;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.greenrobot.eventbus.EventBus;
import com.toolkit.ui.window.WindowUtil;
import lib.common.json.util.JsonUtils;
import app.alias.item.CleanItem;
import trade.cleanup.matrices.downloadcleaning.bean.DownCleanItemBean;

public final class VideoPlayerActivity extends ViewBindingActivity<DetailCardBinding> {
    public static final Companion Companion = new Companion(null);
    public CleanItem cleanItem;
    public AnimatorSet animatorSet;
    public ConfirmDialog confirmDialog;
    public boolean checked;

    public static final void onConfirmClick(final VideoPlayerActivity videoPlayerActivity, View view) {
        Intrinsics.checkNotNullParameter(videoPlayerActivity, StringDecoder.decode(""));
        if (videoPlayerActivity.confirmDialog == null) {
            Context context = view.getContext();
            Intrinsics.checkNotNullExpressionValue(context, StringDecoder.decode(""));
            String strDecode = StringDecoder.decode("");
            final class ConfirmAction extends Lambda implements Function0 {
                public ConfirmAction() {
                    super(0);
                }

                @Override
                public Object invoke() {
                    invokeConfirm();
                    return Unit.INSTANCE;
                }

                public final void invokeConfirm() {
                    CleanItem cleanItem = videoPlayerActivity.cleanItem;
                    if (cleanItem != null) {
                        EventBus.getDefault().post(new DownCleanItemBean(cleanItem, 0));
                    }
                    videoPlayerActivity.putResult(true);
                    videoPlayerActivity.finish();
                    BaseDialog baseDialog = videoPlayerActivity.confirmDialog;
                    if (baseDialog != null) {
                        baseDialog.dismiss();
                    }
                }
            }
            videoPlayerActivity.confirmDialog = new ConfirmDialog(context, strDecode, null, null, null, new ConfirmAction(), 28, null);
        }
        ConfirmDialog confirmDialog = videoPlayerActivity.confirmDialog;
        if (confirmDialog != null) {
            confirmDialog.show();
        }
    }

    public static final void onCheckChanged(VideoPlayerActivity videoPlayerActivity, CompoundButton compoundButton, boolean z) {
        Intrinsics.checkNotNullParameter(videoPlayerActivity, StringDecoder.decode(""));
        videoPlayerActivity.checked = z;
    }

    // Default-argument bridge: bit 0 of the mask means "confirm" takes its default of false
    public static void putResult$default(VideoPlayerActivity videoPlayerActivity, boolean z, int i, Object obj) {
        if ((i & 1) != 0) {
            z = false;
        }
        videoPlayerActivity.putResult(z);
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final Intent createIntent(Context context, CleanItem item, boolean checked) {
            Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
            Intrinsics.checkNotNullParameter(item, StringDecoder.decode(""));
            item.setThumbnail(null);
            item.setExtra(null);
            Intent intent = new Intent(context, VideoPlayerActivity.class);
            String json = JsonUtils.toJson(item);
            intent.putExtra(StringDecoder.decode(""), json);
            intent.putExtra(StringDecoder.decode(""), checked);
            return intent;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ((DetailCardBinding) binding).videoPlayer.release();
        ((DetailCardBinding) binding).videoPlayer.destroy();
        AnimatorSet animatorSet = this.animatorSet;
        if (animatorSet != null) {
            animatorSet.end();
        }
        this.animatorSet = null;
        BaseDialog baseDialog = this.confirmDialog;
        if (baseDialog != null) {
            baseDialog.dismiss();
        }
        this.confirmDialog = null;
    }

    @Override
    public DetailCardBinding inflateBinding(LayoutInflater layoutInflater) {
        Intrinsics.checkNotNullParameter(layoutInflater, StringDecoder.decode(""));
        DetailCardBinding detailCardBindingInflate = DetailCardBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(detailCardBindingInflate, StringDecoder.decode(""));
        return detailCardBindingInflate;
    }

    @Override
    public void onBindingCreated(final DetailCardBinding binding, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(binding, StringDecoder.decode(""));
        WindowUtil.setupStatusBar(this);
        WindowUtil.setupNavigationBar(this);
        String stringExtra = getIntent().getStringExtra(StringDecoder.decode(""));
        if (stringExtra != null) {
            CleanItem cleanItem = JsonUtils.fromJson(stringExtra, CleanItem.class);
            this.cleanItem = cleanItem;
            if (cleanItem != null) {
                this.checked = getIntent().getBooleanExtra(StringDecoder.decode(""), false);
                Intrinsics.checkNotNull(cleanItem.getPath());
                binding.message.setText(cleanItem.getTitle());
                binding.description.setText(String.valueOf(FileSizeUtils.formatSize(cleanItem.getSize())));
                binding.note.setText(cleanItem.getPath());
                binding.subtitle.setText(DateUtil.format(cleanItem.getDate()));
                VideoControllerView videoControllerView = new VideoControllerView(this);
                videoControllerView.setTitle(cleanItem.getPath());
                videoControllerView.setAudio(false);
                binding.videoPlayer.setMediaController(videoControllerView);
                if (cleanItem.getUri() != null) {
                    binding.videoPlayer.setVideoURI(Uri.parse(cleanItem.getUri()));
                } else {
                    binding.videoPlayer.setVideoPath(cleanItem.getPath());
                }
                int duration = (int) cleanItem.getDuration();
                if (duration > 0) {
                    videoControllerView.setDurationText(duration);
                }
            }
        }
        ((DetailCardBinding) binding).caption.setOnClickListener(view -> onConfirmClick(this, view));
        ((DetailCardBinding) binding).checkBox.setOnCheckedChangeListener((compoundButton, z) -> onCheckChanged(this, compoundButton, z));
        ((DetailCardBinding) binding).icon.setOnClickListener(view -> onCancelClick(this, view));
        binding.videoPlayer.setOpenFailErrorCallback(new VideoPlayerView.PlayerCallback() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onOpenFailed() {
            }

            @Override
            public void onPlayStateChanged(boolean isFullScreen, boolean isPlaying) {
            }
        });
    }

    public static final void onCancelClick(VideoPlayerActivity videoPlayerActivity, View view) {
        Intrinsics.checkNotNullParameter(videoPlayerActivity, StringDecoder.decode(""));
        putResult$default(videoPlayerActivity, false, 1, null);
        videoPlayerActivity.finish();
    }

    public final void putResult(boolean confirm) {
        Intent intent = new Intent();
        CleanItem cleanItem = this.cleanItem;
        if (cleanItem != null) {
            String json = JsonUtils.toJson(cleanItem);
            intent.putExtra(StringDecoder.decode(""), this.checked);
            intent.putExtra(StringDecoder.decode(""), json);
            intent.putExtra(StringDecoder.decode(""), confirm);
            setResult(-1, intent);
        }
    }
}
