package defPackage;

import android.animation.AnimatorSet;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;

import java.io.File;
import java.text.SimpleDateFormat;

import trade.cleanup.matrices.downloadcleaning.bean.DownCleanItemBean;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

import app.contact.list.DetailRowBinding;
import app.selection.dialog.CleanListFragment;
import app.core.core.module.state.CleanStateHolder;
import app.ui.util2.Labels;
import app.core.core.module.helper.FileTypeIcons;
import app.ext.common.widget.util.FileSizeUtils;
import app.ext.common.widget.util.FileOpener;
import app.StringDecoder;
import app.ext.common.widget.ViewBindingActivity;
import app.dialog4.BaseDialog;
import app.dialog4.ConfirmDialog;
import org.greenrobot.eventbus.EventBus;

import com.toolkit.ui.window.WindowUtil;
import app.alias.item.CleanItem;

public final class CleanResultActivity extends ViewBindingActivity<DetailRowBinding> {

    public static final Companion companion = new Companion(null);

    public boolean isChecked;
    public CleanItem item;
    public ConfirmDialog dialog;
    public AnimatorSet animatorSet;

    @Override
    public void onBindingCreated(DetailRowBinding binding, Bundle savedInstanceState) {
        WindowUtil.setupWindow(this);
        WindowUtil.setupStatusBar(this);
        loadItemFromIntent();
    }

    @Override
    public DetailRowBinding inflateBinding(LayoutInflater inflater) {
        DetailRowBinding result = DetailRowBinding.inflate(inflater);
        return result;
    }

    public final void loadItemFromIntent() {
        String json = getIntent().getStringExtra(StringDecoder.decode(""));
        if (json == null) return;
        CleanItem loaded = Labels.fromJson(json, CleanItem.class);
        this.item = loaded;
        if (loaded != null) {
            bindItem(loaded);
        }
    }

    public final void bindItem(final CleanItem item) {
        isChecked = getIntent().getBooleanExtra(StringDecoder.decode(""), false);

        String sepPath = item.getPath();
        int sep = sepPath == null ? 0 : StringsKt.lastIndexOf(sepPath,
                StringDecoder.decode(""), StringsKt.getLastIndex(sepPath), false);
        String rawPath = item.getPath();
        String namePart = "";
        String ext = "";
        if (rawPath != null) {
            namePart = rawPath.substring(sep + 1);
            if (namePart == null) namePart = "";
            ext = namePart;
        }
        ((DetailRowBinding) binding).iconView
                .setImageResource(FileTypeIcons.INSTANCE.getIconRes(ext));

        String sepPath2 = item.getPath();
        int sep2 = sepPath2 == null ? 0 : StringsKt.lastIndexOf(sepPath2,
                StringDecoder.decode(""), StringsKt.getLastIndex(sepPath2), false);
        String fileName = "";
        String rawPath2 = item.getPath();
        if (rawPath2 != null) {
            fileName = rawPath2.substring(sep2 + 1);
            if (fileName == null) fileName = "";
        }
        ((DetailRowBinding) binding).subtitleView.setText(fileName);

        String timePrefix = StringDecoder.decode("");
        String dateFormat = StringDecoder.decode("");
        SimpleDateFormat sdf = new SimpleDateFormat(dateFormat);
        String dateStr = sdf.format(item.getTimestamp());
        ((DetailRowBinding) binding).dateView.setText(timePrefix + dateStr);

        ((DetailRowBinding) binding).pathView.setText(
                StringDecoder.decode("") + item.getPath());

        ((DetailRowBinding) binding).sizeView
                .setText(FileSizeUtils.formatSize(item.getSize()));

        ((DetailRowBinding) binding).openButton.setOnClickListener(
                v -> onOpenClick(item, this, v));
        ((DetailRowBinding) binding).deleteButton.setOnClickListener(
                v -> onDeleteClick(this, v));

        ((DetailRowBinding) binding).checkBox.setChecked(isChecked);
        ((DetailRowBinding) binding).checkBox.setOnCheckedChangeListener(
                (btn, checked) -> onBoxChecked(this, btn, checked));
        ((DetailRowBinding) binding).cancelButton.setOnClickListener(
                v -> onCancelClick(this, v));
    }

    public final void setResultIntent(boolean isDelete) {
        Intent resultIntent = new Intent();
        CleanItem safeItem = item;
        if (safeItem == null) return;

        String json = Labels.toJson(safeItem);

        resultIntent.putExtra(StringDecoder.decode(""), isChecked);
        resultIntent.putExtra(StringDecoder.decode(""), json);
        resultIntent.putExtra(StringDecoder.decode(""), isDelete);

        setResult(RESULT_OK, resultIntent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AnimatorSet animSet = animatorSet;
        if (animSet != null) {
            animSet.end();
        }
        animatorSet = null;

        CleanListFragment.Companion.set(null);
        CleanStateHolder.Companion.set(null);

        BaseDialog dlg = dialog;
        if (dlg != null) {
            dlg.dismiss();
        }
        dialog = null;
    }

    public static final class Companion {

        public Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final Intent createIntent(Context context, CleanItem item, boolean isChecked) {
            item.setSubtitle(null);
            item.setGroup(null);
            item.setOwner(null);

            Intent intent = new Intent(context, CleanResultActivity.class);
            String json = Labels.toJson(item);
            intent.putExtra(StringDecoder.decode(""), json);
            intent.putExtra(StringDecoder.decode(""), isChecked);
            return intent;
        }
    }

    public static final void onOpenClick(CleanItem item, CleanResultActivity activity, View v) {
        if (!TextUtils.isEmpty(item.getUriString())) {
            FileOpener.openUri(activity, Uri.parse(item.getUriString()));
        } else {
            String rawPath = item.getPath();
            FileOpener.openFileViaProvider(activity,
                    new File(rawPath == null ? "" : rawPath));
        }
    }

    public static final void onDeleteClick(CleanResultActivity activity, View v) {
        if (activity.dialog == null) {
            Context context = v.getContext();
            String message = StringDecoder.decode("");

            final class DeleteAction extends Lambda implements Function0 {
                public DeleteAction() {
                    super(0);
                }

                @Override
                public Object invoke() {
                    invoke_2();
                    return Unit.INSTANCE;
                }

                public final void invoke_2() {
                    CleanItem item = getItem(activity);
                    if (item != null) {
                        EventBus.getDefault()
                                .post(new DownCleanItemBean(item, 0));
                    }
                    finishWithResult(activity, true);
                    activity.finish();
                    BaseDialog dlg = getDialog(activity);
                    if (dlg != null) {
                        dlg.dismiss();
                    }
                }
            }
            ConfirmDialog created = new ConfirmDialog(context, message,
                    null, null, null, new DeleteAction(), 28, null);
            activity.dialog = created;
        }

        ConfirmDialog dlg = activity.dialog;
        if (dlg == null) return;
        dlg.show();
    }

    public static final void onCancelClick(CleanResultActivity activity, View v) {
        setResultIntentDefault(activity, false, 1, null);
        activity.finish();
    }

    public static final void onBoxChecked(CleanResultActivity activity, CompoundButton btn, boolean checked) {
        activity.isChecked = checked;
    }

    public static final ConfirmDialog getDialog(CleanResultActivity activity) {
        return activity.dialog;
    }

    public static final void finishWithResult(CleanResultActivity activity, boolean isDelete) {
        activity.setResultIntent(isDelete);
    }

    public static final CleanItem getItem(CleanResultActivity activity) {
        return activity.item;
    }

    // Bit 0 of the mask means isDelete takes its default value (false).
    public static void setResultIntentDefault(CleanResultActivity activity,
                                              boolean isDelete, int mask, Object obj) {
        int flags = mask;
        boolean del = (flags & 1) == 0 && isDelete;
        activity.setResultIntent(del);
    }
}
