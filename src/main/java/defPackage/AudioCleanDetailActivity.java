package defPackage;

import android.animation.AnimatorSet;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import java.text.SimpleDateFormat;

import trade.cleanup.matrices.audiocleaning.bean.AudioCleanItemBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import app.ext.common.widget.ViewBindingActivity;
import app.dialog4.BaseDialog;
import app.dialog4.ConfirmDialog;
import app.ext.common.widget.util.FileSizeUtils;
import app.ext.common.widget.util.ToastUtils;
import app.video.ui.VideoControllerView;
import app.StringDecoder;
import app.cleaner.common.ui.BaseDao;
import app.ui.adapter.ListItemBinding;

import lib.common.json.util.JsonUtils;
import app.alias.item.CleanItem;
import systembar.kit.core.util.WindowUtil;

public final class AudioCleanDetailActivity extends ViewBindingActivity<ListItemBinding> {
    public static final Companion Companion = new Companion(null);
    public AnimatorSet animator;
    public boolean originalChose;
    public ConfirmDialog confirmDialog;
    public AudioCleanItemBean audioItem;

    public static final void onChoseChanged(AudioCleanDetailActivity activity, CompoundButton buttonView, boolean isChecked) {
        AudioCleanItemBean item = activity.audioItem;
        if (!Intrinsics.areEqual(item == null ? null : Boolean.valueOf(item.getChose()), isChecked)) {
            AudioCleanItemBean current = activity.audioItem;
            if (current != null) {
                current.setChose(isChecked);
            }
        }
    }

    public static final void showConfirmDialog(AudioCleanDetailActivity activity, View view) {
        if (activity.confirmDialog == null) {
            Context context = view.getContext();
            String message = StringDecoder.decode("");
            // Confirming returns the item as chosen and closes the screen.
            Function0<Unit> onConfirm = () -> {
                AudioCleanDetailActivity.access$returnResult(activity, true);
                activity.finish();
                BaseDialog dialog = AudioCleanDetailActivity.access$getConfirmDialog$p(activity);
                if (dialog != null) {
                    dialog.dismiss();
                }
                return Unit.INSTANCE;
            };
            activity.confirmDialog = new ConfirmDialog(context, message, null,
                    null, null, onConfirm, 28, null);
        }

        ConfirmDialog dialog = activity.confirmDialog;
        if (dialog != null) {
            dialog.show();
        }
    }

    public static final void onCloseClick(AudioCleanDetailActivity activity, View view) {
        Boolean original = activity.originalChose;
        AudioCleanItemBean item = activity.audioItem;
        if (!Intrinsics.areEqual(original, item == null ? null : Boolean.valueOf(item.getChose()))) {
            returnResult$default(activity, false, 1, null);
        }

        activity.finish();
    }

    public static void returnResult$default(AudioCleanDetailActivity activity, boolean auto, int mask, Object marker) {
        activity.returnResult((mask & 1) != 0 ? false : auto);
    }

    public static final void access$returnResult(AudioCleanDetailActivity activity, boolean auto) {
        activity.returnResult(auto);
    }

    public static final ConfirmDialog access$getConfirmDialog$p(AudioCleanDetailActivity activity) {
        return activity.confirmDialog;
    }

    @Override
    public void onBackPressed() {
        Boolean original = this.originalChose;
        AudioCleanItemBean item = this.audioItem;
        if (!Intrinsics.areEqual(original, item == null ? null : Boolean.valueOf(item.getChose()))) {
            returnResult$default(this, false, 1, null);
        }

        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AnimatorSet set = this.animator;
        if (set != null) {
            set.end();
        }

        this.animator = null;
        binding.video.release();
        binding.video.destroy();
        BaseDialog dialog = this.confirmDialog;
        if (dialog != null) {
            dialog.dismiss();
        }

        this.confirmDialog = null;
    }

    @Override
    public void onViewCreated(ListItemBinding itemBinding, Bundle savedInstanceState) {
        WindowUtil.setKeepScreenOn(this);
        WindowUtil.setImmersive(this);
        this.initData();
        this.setListeners();
    }

    public final void setListeners() {
        binding.video.setOpenFailErrorCallback(new VideoPlayerView.PlayerCallback() {
            @Override
            public void onOpenFailed() {
                ToastUtils.showDefault$default(AudioCleanDetailActivity.this, StringDecoder.decode(""), 0, 4, null);
            }

            @Override
            public void onStateChanged(boolean error, boolean playing) {
            }

            @Override
            public void onPrepared() {
            }
        });
        binding.thumbnail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showConfirmDialog(AudioCleanDetailActivity.this, v);
            }
        });
        binding.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                onChoseChanged(AudioCleanDetailActivity.this, buttonView, isChecked);
            }
        });
        binding.secondary.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCloseClick(AudioCleanDetailActivity.this, v);
            }
        });
    }

    public final void returnResult(boolean auto) {
        Intent intent = new Intent();
        AudioCleanItemBean item = this.audioItem;
        if (item == null) {
            return;
        }

        String data = JsonUtils.toJson(item);
        intent.putExtra(StringDecoder.decode(""), data);
        intent.putExtra(StringDecoder.decode(""), auto);
        this.setResult(202, intent);
    }

    @Override
    public ListItemBinding inflateBinding(LayoutInflater inflater) {
        ListItemBinding itemBinding = ListItemBinding.inflate(inflater);
        return itemBinding;
    }

    public final void initData() {
        String json = this.getIntent().getStringExtra(StringDecoder.decode(""));
        String fileName = "";
        if (json == null) {
            json = "";
        }
        if (TextUtils.isEmpty(json)) {
            return;
        }

        AudioCleanItemBean item = JsonUtils.fromJson(json, AudioCleanItemBean.class);
        this.audioItem = item;
        if (item == null) {
            return;
        }

        int duration = 0;
        boolean chose;
        if (item == null) {
            chose = false;
        } else {
            chose = item.getChose();
        }

        this.originalChose = chose;
        binding.checkBox.setChecked(chose);
        binding.icon.setImageResource(BaseDao.ICON_RESOURCE);

        AudioCleanItemBean pathBean = this.audioItem;
        Long durationValue = null;
        String path;
        CleanItem pathItem;
        if (pathBean != null && (pathItem = pathBean.getItem()) != null) {
            path = pathItem.getPath();
        } else {
            path = null;
        }

        int separatorIndex = path == null ? 0
                : StringsKt.lastIndexOf(path, StringDecoder.decode(""), StringsKt.getLastIndex(path), false);

        AudioCleanItemBean nameBean = this.audioItem;
        String namePath;
        CleanItem nameItem;
        if (nameBean != null && (nameItem = nameBean.getItem()) != null) {
            namePath = nameItem.getPath();
        } else {
            namePath = null;
        }

        if (namePath != null) {
            String name = namePath.substring(separatorIndex + 1);
            if (name != null) {
                fileName = name;
            }
        }

        binding.subtitle.setText(fileName);

        TextView dateView = binding.detail;
        String dateLabel = StringDecoder.decode("");
        SimpleDateFormat format = new SimpleDateFormat(StringDecoder.decode(""));
        AudioCleanItemBean dateBean = this.audioItem;
        Long modifiedTime;
        CleanItem dateItem;
        if (dateBean != null && (dateItem = dateBean.getItem()) != null) {
            modifiedTime = dateItem.getModifiedTime();
        } else {
            modifiedTime = null;
        }

        dateView.setText(dateLabel + format.format(modifiedTime));

        TextView pathView = binding.extra1;
        String pathLabel = StringDecoder.decode("");
        AudioCleanItemBean fullPathBean = this.audioItem;
        String fullPath;
        CleanItem fullPathItem;
        if (fullPathBean != null && (fullPathItem = fullPathBean.getItem()) != null) {
            fullPath = fullPathItem.getPath();
        } else {
            fullPath = null;
        }

        pathView.setText(pathLabel + fullPath);

        TextView sizeView = binding.extra2;
        AudioCleanItemBean sizeBean = this.audioItem;
        CleanItem sizeItem;
        if (sizeBean == null) {
            sizeItem = null;
        } else {
            sizeItem = sizeBean.getItem();
        }

        sizeView.setText(FileSizeUtils.formatSize(sizeItem == null ? 0L : sizeItem.getSize()));

        VideoControllerView mediaController = new VideoControllerView(this);
        mediaController.setAudio(true);
        binding.video.setMediaController(mediaController);

        AudioCleanItemBean urlBean = this.audioItem;
        String url;
        CleanItem urlItem;
        if (urlBean != null && (urlItem = urlBean.getItem()) != null) {
            url = urlItem.getUrl();
        } else {
            url = null;
        }

        // Prefer the content URI; fall back to the file path.
        if (url != null) {
            VideoPlayerView videoView = binding.video;
            AudioCleanItemBean sourceBean = this.audioItem;
            String source;
            CleanItem sourceItem;
            if (sourceBean != null && (sourceItem = sourceBean.getItem()) != null) {
                source = sourceItem.getUrl();
            } else {
                source = null;
            }

            videoView.setVideoURI(Uri.parse(source));
        } else {
            VideoPlayerView videoView = binding.video;
            AudioCleanItemBean sourceBean = this.audioItem;
            String source;
            CleanItem sourceItem;
            if (sourceBean != null && (sourceItem = sourceBean.getItem()) != null) {
                source = sourceItem.getPath();
            } else {
                source = null;
            }

            videoView.setVideoPath(source);
        }

        AudioCleanItemBean durationBean = this.audioItem;
        if (durationBean != null) {
            CleanItem durationItem = durationBean.getItem();
            if (durationItem != null) {
                durationValue = durationItem.getDuration();
            }
        }

        if (durationValue != null) {
            duration = (int) durationValue.longValue();
        }

        if (duration > 0) {
            mediaController.setDurationText(duration);
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        public final void start(Activity activity, AudioCleanItemBean audio) {
            Intent intent = new Intent(activity, AudioCleanDetailActivity.class);
            String data = JsonUtils.toJson(audio);
            intent.putExtra(StringDecoder.decode(""), data);
            activity.startActivityForResult(intent, 101);
        }
    }
}
