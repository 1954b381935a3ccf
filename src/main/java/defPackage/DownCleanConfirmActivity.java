package defPackage;

import android.animation.AnimatorSet;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;

import java.util.ArrayList;

import app.core.di.lookup.ItemLoader;
import app.StringDecoder;
import app.selection.dialog.CleanListFragment2;
import app.contact.list.CheckableItemBinding;
import app.ui.util2.Labels;
import app.ui.util2.TextFormats;
import app.ext.common.widget.ViewBindingActivity;
import app.dialog4.BaseDialog;
import app.dialog4.ConfirmDialog;
import app.ext.common.widget.util.FileSizeUtils;
import app.alias.item.CleanItem;
import com.toolkit.ui.window.WindowUtil;
import trade.cleanup.matrices.downloadcleaning.bean.DownCleanItemBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.greenrobot.eventbus.EventBus;
import com.bumptech.glide.Glide;

public final class DownCleanConfirmActivity extends ViewBindingActivity<CheckableItemBinding> {
  public AnimatorSet animatorSet;
  public CleanItem item;
  public ConfirmDialog dialog;
  public boolean checked;

  @Override
  public void onDestroy() {
    super.onDestroy();
    AnimatorSet set = this.animatorSet;
    if (set != null) {
      set.end();
    }
    this.animatorSet = null;
    CleanListFragment2.INSTANCE.setOnResult(null);
    BaseDialog d = this.dialog;
    if (d != null) {
      d.dismiss();
    }
    this.dialog = null;
  }

  @Override
  public CheckableItemBinding inflateBinding(final LayoutInflater inflater) {
    Intrinsics.checkNotNullParameter(inflater, StringDecoder.decode(""));
    CheckableItemBinding b = CheckableItemBinding.inflate(getLayoutInflater());
    Intrinsics.checkNotNullExpressionValue(b, StringDecoder.decode(""));
    return b;
  }

  @Override
  public void onBindingCreated(final CheckableItemBinding binding, final Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(binding, StringDecoder.decode(""));
    WindowUtil.setupWindow(this);
    WindowUtil.setupStatusBar(this);
    String extra = this.getIntent()
        .getStringExtra(StringDecoder.decode(""));
    if (extra != null) {
      CleanItem _item = Labels.fromJson(extra, CleanItem.class);
      this.item = _item;
      if (_item != null) {
        this.checked = this.getIntent()
            .getBooleanExtra(StringDecoder.decode(""), false);
        binding.checkBox.setChecked(this.checked);
        binding.titleView.setText(_item.getName());
        binding.sizeView.setText(String.valueOf(FileSizeUtils.format(_item.getSize())));
        binding.dateView.setText(TextFormats.formatDate(_item.getDate()));
        binding.pathView.setText(_item.getPath());
        Glide.with(this)
            .load(_item.getPath())
            .into(binding.thumbnailView);
      }
    }
    ((CheckableItemBinding) this.binding).checkBox
        .setOnCheckedChangeListener((compoundButton, checked1) -> DownCleanConfirmActivity.onCheckChanged(this, compoundButton, checked1));
    ((CheckableItemBinding) this.binding).cancelButton
        .setOnClickListener(v -> DownCleanConfirmActivity.onCancelClick(this, v));

    binding.confirmButton.setOnClickListener(v -> DownCleanConfirmActivity.onConfirmClick(this, v));
  }

  public final void setResultData(boolean isConfirmClick) {
    Intent intent = new Intent();
    CleanItem cleanItem = this.item;
    if (cleanItem == null) {
      return;
    } else {
      String json = Labels.toJson(cleanItem);
      intent.putExtra(StringDecoder.decode(""), this.checked);
      intent.putExtra(StringDecoder.decode(""), json);
      intent.putExtra(StringDecoder.decode(""), isConfirmClick);
      this.setResult(-1, intent);
    }
  }

  public static final void onCheckChanged(final DownCleanConfirmActivity this$, final CompoundButton compoundButton, final boolean b) {
    Intrinsics.checkNotNullParameter(this$, StringDecoder.decode(""));
    this$.checked = b;
  }

  public static final void onCancelClick(final DownCleanConfirmActivity this$, final View v) {
    Intrinsics.checkNotNullParameter(this$, StringDecoder.decode(""));
    setResultData$default(this$, false, 1, null);
    this$.finish();
  }

  // Default-argument bridge: bit 0 of mask means isConfirmClick takes its default (false).
  public static void setResultData$default(DownCleanConfirmActivity activity, boolean isConfirmClick, int mask, Object marker) {
    if ((mask & 1) != 0) {
      isConfirmClick = false;
    }

    activity.setResultData(isConfirmClick);
  }

  public static final void onConfirmClick(final DownCleanConfirmActivity this$, final View v) {
    Intrinsics.checkNotNullParameter(this$, StringDecoder.decode(""));
    if (this$.dialog == null) {
      Context ctx = v.getContext();
      Intrinsics.checkNotNullExpressionValue(ctx, StringDecoder.decode(""));
      String title = StringDecoder.decode("");
      final class ConfirmAction extends Lambda implements Function0 {
        public ConfirmAction() {
          super(0);
        }

        @Override
        public Object invoke() {
          doInvoke();
          return Unit.INSTANCE;
        }

        public final void doInvoke() {
          CleanItem item = DownCleanConfirmActivity.getItem(this$);
          if (item != null) {
            ArrayList<CleanItem> items = new ArrayList<>();
            items.add(item);
            Integer id = ItemLoader.companion.getInstance().getType();

            final class DeleteCallback extends Lambda implements Function0 {
              public DeleteCallback() {
                super(0);
              }

              @Override
              public Object invoke() {
                doInvoke();
                return Unit.INSTANCE;
              }

              public final void doInvoke() {
                EventBus.getDefault()
                    .post(new DownCleanItemBean(item, 0));
                DownCleanConfirmActivity.setResultFrom(this$, true);
                this$.finish();
                BaseDialog dlg = DownCleanConfirmActivity.getDialog(this$);
                if (dlg != null) {
                  dlg.dismiss();
                }
              }
            }
            ItemLoader.companion.getInstance().load(this$, id, items, new DeleteCallback());
          }
        }
      }
      ConfirmAction callback = new ConfirmAction();
      this$.dialog = new ConfirmDialog(ctx, title, null, null, null, callback, 28, null);
    }

    ConfirmDialog d = this$.dialog;
    if (d != null) {
      d.show();
    }
  }

  public static final CleanItem getItem(final DownCleanConfirmActivity $this_callSuper) {
    return $this_callSuper.item;
  }

  public static final void setResultFrom(final DownCleanConfirmActivity $this_callSuper, final boolean isConfirmClick) {
    $this_callSuper.setResultData(isConfirmClick);
  }

  public static final ConfirmDialog getDialog(final DownCleanConfirmActivity $this_callSuper) {
    return $this_callSuper.dialog;
  }

  public static final class Companion {
    public Companion() {
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }

    public final Intent createIntent(Context context, CleanItem item, boolean isChecked) {
      Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
      Intrinsics.checkNotNullParameter(item, StringDecoder.decode(""));
      item.setOnSelect(null);
      item.setOnRemove(null);
      item.setOnChange(null);
      Intent intent = new Intent(context, DownCleanConfirmActivity.class);
      String json = Labels.toJson(item);
      intent.putExtra(StringDecoder.decode(""), json);
      intent.putExtra(StringDecoder.decode(""), isChecked);
      return intent;
    }
  }

  public static final Companion Companion;

  static {
    Companion = new Companion(null);
  }
}
