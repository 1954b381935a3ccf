package defPackage;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.audio.clean.config.ResourceIdSetA;
import app.audio.clean.config.ResourceIdSetC;
import app.ui.binding.PageItemBinding;
import app.ui.overlay.CountdownDialog;
import app.media.storage.AttributionNotifier;
import app.StringDecoder;
import app.ext.common.widget.ViewBindingActivity;
import app.ext.common.widget.util.DateUtils;
import app.ext.common.widget.util.DialogUtils;
import app.ext.common.widget.util.FileSizeUtils;
import lib.common.json.util.JsonUtils;
import com.bumptech.glide.Glide;
import app.alias.item.CleanItem;
import common.ui.kit.window.WindowUtil;

/**
 * 展示单个 CleanItem 的详情页：
 * - 可直接确认、取消，或通过倒计时对话框确认；
 * - 确认后把条目列表以 JSON 形式放入结果 Intent 并关闭页面。
 */
public final class SelectionActivity3 extends ViewBindingActivity<PageItemBinding> {
    /**
     * CompanionObject 提供创建 Intent 的辅助能力。
     */
    public static final Launcher companion = new Launcher(null);
    /**
     * selectedItem 保存从 Intent 解析出的条目。
     */
    public CleanItem selectedItem;
    /**
     * 倒计时对话框。
     */
    public CountdownDialog countdownDialog;

    /**
     * 取消按钮：关闭页面。
     */
    public static final void onCancelClick(SelectionActivity3 $this, View it) {
        Intrinsics.checkNotNullParameter($this, StringDecoder.decode(""));
        $this.finish();
    }

    /**
     * 确认按钮：把当前条目交给 SelectionHandler，处理完成后返回结果并关闭页面。
     */
    public static final void onConfirmClick(SelectionActivity3 $this, View it) {
        Intrinsics.checkNotNullParameter($this, StringDecoder.decode(""));
        List selectedItems = new ArrayList();
        CleanItem $this$apply = $this.selectedItem;
        if ($this$apply != null) {
            selectedItems.add($this$apply);
            AttributionNotifier.INSTANCE.insertAsync($this, selectedItems, () -> {
                $this.setResultList(selectedItems);
                $this.finish();
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * 点击后显示倒计时对话框。
     */
    public static final void onShowClick(SelectionActivity3 $this, View it) {
        Intrinsics.checkNotNullParameter($this, StringDecoder.decode(""));
        $this.showCountdownDialog();
    }

    public final void setResultList(List<CleanItem> it) {
        Intent intent = new Intent();
        String serialize = JsonUtils.toJson(it);
        intent.putExtra(StringDecoder.decode(""), serialize);
        setResult(-1, intent);
    }

    public final void setDialogResultList(List<CleanItem> it) {
        Intent intent = new Intent();
        String serialize = JsonUtils.toJson(it);
        intent.putExtra(StringDecoder.decode(""), serialize);
        setResult(-1, intent);
    }

    @Override
    public void onCreate(PageItemBinding $receiver, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter($receiver, StringDecoder.decode(""));
        WindowUtil.setupWindow(this);
        WindowUtil.setupInsets(this);
        getIntent().getIntExtra(StringDecoder.decode(""), 1);
        String jsonItem = getIntent().getStringExtra(StringDecoder.decode(""));
        if (jsonItem != null) {
            this.selectedItem = JsonUtils.fromJson(jsonItem, CleanItem.class);
            CleanItem it = this.selectedItem;
            if (it != null) {
                $receiver.price.setText(it.getName());
                $receiver.unit.setText(String.valueOf(FileSizeUtils.format(it.getSize())));
                $receiver.note.setText(it.getPath());
                $receiver.subtitle.setText(DateUtils.format(String.valueOf(it.getTime())));
                Glide.with(this).load(it.getPath()).into($receiver.icon);
            }
        }
        $receiver.title.setOnClickListener(it -> onCancelClick(this, it));
        $receiver.oldPrice.setOnClickListener(it -> onConfirmClick(this, it));
        $receiver.badge.setOnClickListener(it -> onShowClick(this, it));
    }

    @Override
    public PageItemBinding inflateBinding(LayoutInflater $this$inflateBinding) {
        Intrinsics.checkNotNullParameter($this$inflateBinding, StringDecoder.decode(""));
        PageItemBinding pageItemBindingInflate = PageItemBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(pageItemBindingInflate, StringDecoder.decode(""));
        return pageItemBindingInflate;
    }

    public final void showCountdownDialog() {
        if (this.countdownDialog != null) {
            Dialog nonNullDialog = this.countdownDialog;
            Boolean isShowing = nonNullDialog == null ? null : Boolean.valueOf(nonNullDialog.isShowing());
            Intrinsics.checkNotNull(isShowing);
            if (isShowing) {
                return;
            }
        }
        String countdownMessage = getResources().getString(ResourceIdSetC.resIdC18, 1);
        Intrinsics.checkNotNullExpressionValue(countdownMessage, StringDecoder.decode(""));
        String countdownTitle = getResources().getString(ResourceIdSetC.resIdFormat, getResources().getString(ResourceIdSetC.resIdArg));
        Intrinsics.checkNotNullExpressionValue(countdownTitle, StringDecoder.decode(""));
        this.countdownDialog = new CountdownDialog(this, countdownMessage, countdownTitle, getString(ResourceIdSetC.resIdPositive), getString(ResourceIdSetC.resIdNegative));
        CountdownDialog it2 = this.countdownDialog;
        if (it2 != null) {
            it2.setIcon(ResourceIdSetA.resIdAHint);
        }
        CountdownDialog it3 = this.countdownDialog;
        if (it3 != null) {
            it3.setListener(new CountdownDialog.InstallManager() {
                @Override
                public void onConfirm() {
                    List<CleanItem> selectedItems = new ArrayList<>();
                    CleanItem it4 = SelectionActivity3.this.selectedItem;
                    if (it4 != null) {
                        SelectionActivity3 $this$apply = SelectionActivity3.this;
                        selectedItems.add(it4);
                        AttributionNotifier.INSTANCE.removeAsync($this$apply, selectedItems, () -> {
                            $this$apply.setDialogResultList(selectedItems);
                            $this$apply.finish();
                            return Unit.INSTANCE;
                        });
                    }
                    DialogUtils.dismiss(SelectionActivity3.this.countdownDialog);
                }

                @Override
                public void onLayoutClick() {
                    DialogUtils.dismiss(SelectionActivity3.this.countdownDialog);
                }

                @Override
                public void onDismiss() {
                    DialogUtils.dismiss(SelectionActivity3.this.countdownDialog);
                }
            });
        }
        CountdownDialog it4 = this.countdownDialog;
        if (it4 != null) {
            it4.setCancelable(false);
        }
        DialogUtils.show(this.countdownDialog);
    }

    /**
     * 伴生对象，封装 Intent 的创建逻辑。
     */
    public static final class Launcher {
        public Launcher() {
        }

        public Launcher(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * 构造 Intent，携带类型和 JSON 形式的 CleanItem。
         */
        public final Intent createIntent(Context context, int listType, CleanItem selectedItem) {
            Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
            Intrinsics.checkNotNullParameter(selectedItem, StringDecoder.decode(""));
            Intent intent = new Intent(context, SelectionActivity3.class);
            intent.putExtra(StringDecoder.decode(""), listType);
            String selectedItem2 = JsonUtils.toJson(selectedItem);
            intent.putExtra(StringDecoder.decode(""), selectedItem2);
            return intent;
        }
    }
}
