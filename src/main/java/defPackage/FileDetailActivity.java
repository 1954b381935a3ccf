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

import java.io.File;
import java.text.SimpleDateFormat;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import app.StringDecoder;
import app.cache.model.SizedItem;
import app.ext.common.widget.util.FileSizeUtils;
import app.ext.common.widget.util.FileOpener;
import app.dialog4.BaseDialog;
import app.dialog4.ConfirmDialog;
import app.ext.common.widget.ViewBindingActivity;
import app.ui.item.ListItemBinding;
import app.ui.popup.ItemListMapper;
import lib.common.json.util.JsonUtils;
import com.toolkit.ui.window.WindowUtil;

public final class FileDetailActivity extends ViewBindingActivity<ListItemBinding> {

    public AnimatorSet animatorSet;
    public ConfirmDialog confirmDialog;

    public SizedItem item;

    // Selection state of the item when the screen was opened
    public boolean isChecked;

    @Override
    public ListItemBinding inflateBinding(LayoutInflater inflater) {
        Intrinsics.checkNotNullParameter(inflater, StringDecoder.decode(""));
        ListItemBinding binding = ListItemBinding.inflate(inflater);
        Intrinsics.checkNotNullExpressionValue(binding, StringDecoder.decode(""));
        return binding;

    }


    public static final Companion Companion = new Companion(null);

    public static final void onOpenClick(FileDetailActivity activity, View view) {
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(""));
        String path = null;
        String uriString = (activity.item != null && activity.item.getItem() != null ? activity.item.getItem().getUriString() : null);

        if (!TextUtils.isEmpty(uriString)) {
            if (activity.item != null && activity.item.getItem() != null) {
                path = activity.item.getItem().getUriString();
            }
            FileOpener.openUri(activity, Uri.parse(path));
        } else {
            if (activity.item != null && activity.item.getItem() != null) {
                path = activity.item.getItem().getPath();
            }
            FileOpener.openFileViaProvider(activity, new File(path));
        }
    }

    public static final void onDeleteClick(FileDetailActivity activity, View view) {
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(""));
        if (activity.confirmDialog == null) {
            Context context = view.getContext();
            Intrinsics.checkNotNullExpressionValue(context, StringDecoder.decode(""));
            String string = StringDecoder.decode("");

            // Runs when the deletion is confirmed
            final class ConfirmAction extends Lambda<Unit> implements Function0<Unit> {
                public ConfirmAction() {
                    super(0);
                }

                @Override
                public Unit invoke()
{
                    confirm();
                    return Unit.INSTANCE;
                }

                public final void confirm(){
                    applyResult(activity, true);
                    activity.finish();
                    BaseDialog dialog = getDialog(activity);
                    if(dialog != null){
                        dialog.dismiss();
                    }

                }
            }
            activity.confirmDialog = new ConfirmDialog(context, string, null, null, null, new ConfirmAction(), 28, null);

        }

        ConfirmDialog dialog2 = activity.confirmDialog;
        if(dialog2 != null){
            dialog2.show();
        }

    }

    public static final void onCheckedChanged(FileDetailActivity activity, CompoundButton button, boolean z){
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(""));
        if(!Intrinsics.areEqual(activity.item == null?null:Boolean.valueOf(activity.item.isSelected()), z)){
            if(activity.item != null){
                activity.item.setSelected(z);
            }
        }

    }

    public static final ConfirmDialog getDialog(FileDetailActivity activity) {
        return activity.confirmDialog;
    }

    public static final void applyResult(FileDetailActivity activity, boolean z) {
        activity.buildResult(z);
    }

    // Bit 0 of the mask means z takes its default value (false)
    public static void buildResultDefault(FileDetailActivity activity, boolean z, int i, Object obj) {
        if((i & 1) != 0){
            z = false;
        }
        activity.buildResult(z);
    }

    @Override
    public void onBackPressed() {
        // Report a result only when the selection differs from the initial one
        if(!Intrinsics.areEqual(isChecked, item == null?null:Boolean.valueOf(item.isSelected()))){
            FileDetailActivity.buildResultDefault(this, false, 1, null);
        }

        super.onBackPressed();

    }

    @Override
    public void onBindingCreated(ListItemBinding binding, Bundle bundle) {
        Intrinsics.checkNotNullParameter(binding, StringDecoder.decode(""));
        WindowUtil.setupStatusBar(this);
        WindowUtil.setupNavigationBar(this);
        populateViews();
        bindListeners();

    }

    
    public static final void onConfirmClick(FileDetailActivity activity, View view) {
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(""));
        if(!Intrinsics.areEqual(activity.isChecked, activity.item == null ? null : Boolean.valueOf(activity.item.isSelected()))){
            buildResultDefault(activity, false, 1, null);
        }
        activity.finish();

    }
    
    @Override
    public void onDestroy() {
        super.onDestroy();
        AnimatorSet animatorSet = this.animatorSet;
        if(animatorSet != null) {
            animatorSet.end();
        }
        this.animatorSet = null;

        if(confirmDialog != null){
            confirmDialog.dismiss();
        }

        confirmDialog = null;

    }

    public final void buildResult(boolean deleteChecked) {
        Intent intent = new Intent();
        SizedItem item = this.item;
        if(item == null) return;
        Intrinsics.checkNotNull(item);
        intent.putExtra(StringDecoder.decode(""), JsonUtils.toJson(item));
        intent.putExtra(StringDecoder.decode(""),deleteChecked);
        setResult(202, intent);
    }
    
    public final void bindListeners() {
        binding.thumbnail.setOnClickListener(view -> onOpenClick(this, view));
        binding.countView.setOnClickListener(view -> onDeleteClick(this, view));
        binding.checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> onCheckedChanged(this, buttonView, isChecked));
        binding.expandView.setOnClickListener(view -> onConfirmClick(this, view));

    }
    
    public final void populateViews() {
        Intent intent = getIntent();
        String parIcon = intent.getStringExtra(StringDecoder.decode(""));
        String jsonData = (parIcon != null ? parIcon : "");
        if (TextUtils.isEmpty(jsonData)) return;
        item = JsonUtils.fromJson(jsonData, SizedItem.class);
        if(item == null) return;

        isChecked = (item == null ? false : item.isSelected());
        binding.checkBox.setChecked(isChecked);

        int index = 0;
        String name = "";

        String path = (item != null && item.getItem() != null ? item.getItem().getPath() : null);
        int index2 = (path == null ? 0 : StringsKt.lastIndexOf(path, StringDecoder.decode(""), StringsKt.getLastIndex(path), false));
        String categoryVar = (item != null && item.getItem() != null ? item.getItem().getPath() : null);
        String type = "";
        if (!(categoryVar == null)) {
            String substring = categoryVar.substring(index2 + 1);
            Intrinsics.checkNotNullExpressionValue(substring, StringDecoder.decode(""));
            type = substring;
        }

        int iconRes = ItemListMapper.INSTANCE.toCategory(type);
        binding.icon.setImageResource(iconRes);

        String path2 = (item != null && item.getItem() != null ? item.getItem().getPath() : null);
        if (!(path2 == null)) {
            index = StringsKt.lastIndexOf(path2, StringDecoder.decode(""), StringsKt.getLastIndex(path2), false);
        }
        String categoryVar2 = (item != null && item.getItem() != null ? item.getItem().getPath() : null);
        if (!(categoryVar2 == null)) {
            String substring2 = categoryVar2.substring(index + 1);
            Intrinsics.checkNotNullExpressionValue(substring2, StringDecoder.decode(""));
            name = substring2;
        }
        binding.dateView.setText(name);
        binding.subtitleView.setText(StringDecoder.decode("") + new SimpleDateFormat(StringDecoder.decode("")).format(item != null && item.getItem() != null ? item.getItem().getModifiedTime() : null));
        binding.titleView.setText(StringDecoder.decode("") + (item != null && item.getItem() != null ? item.getItem().getPath() : null));
        binding.sizeView.setText(FileSizeUtils.formatSize(item != null && item.getItem() != null ? item.getItem().getSize() : 0L));
    }

    public static final class Companion {
        public Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final void start(Activity activity, SizedItem item) {
            Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(""));
            Intrinsics.checkNotNullParameter(item, StringDecoder.decode(""));
            Intent intent = new Intent(activity, FileDetailActivity.class);
            intent.putExtra(StringDecoder.decode(""), JsonUtils.toJson(item));
            activity.startActivityForResult(intent, 101);
        }
        
    }
    
}
