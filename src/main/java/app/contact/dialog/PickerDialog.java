package app.contact.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;

import app.download.impl.StringIds;
import app.contact.list.SelectableItem;
import app.StringDecoder;

import androidx.appcompat.app.AppCompatDialog;

public abstract class PickerDialog extends AppCompatDialog {
  public final int count;
  
  public SelectableItem binding;

  public PickerDialog(Context context, int count) {
    super(context, StringIds.dialogTheme);
    this.count = count;
  }

  public static final void onConfirmClick(PickerDialog dialog, View view) {
    dialog.onConfirm();
  }

  public static final void onCancelClick(PickerDialog dialog, View view) {
    dialog.dismiss();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    SelectableItem itemBinding = SelectableItem.inflate(this.getLayoutInflater());
    this.binding = itemBinding;

    this.setContentView(itemBinding.getRoot());
    itemBinding.nameView.setText(StringDecoder.decode("") + count + StringDecoder.decode(""));
    itemBinding = this.binding;
    itemBinding.hintView.setOnClickListener(new View.OnClickListener() {
      public final void onClick(View it) {
        onCancelClick(PickerDialog.this, it);
      }
    });
    itemBinding = this.binding;
    itemBinding.summaryView.setOnClickListener(new View.OnClickListener() {
      public final void onClick(View it) {
        onConfirmClick(PickerDialog.this, it);
      }
    });
  }

  public abstract void onConfirm();
}
