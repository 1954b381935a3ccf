package app.ui.dialog2;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Point;
import android.view.Display;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import app.init.AppResourceIds;
import app.init.ResourceIds;
import app.ext.common.ui.StyleIds;

public final class BottomActionDialog extends Dialog implements View.OnClickListener{
   public ConfirmListener confirmListener;

   public BottomActionDialog(Context context) {
      super(context, StyleIds.dialogTheme);
      this.setContentView(ResourceIds.layoutBottomAction);
      this.setCanceledOnTouchOutside(false);
      this.setOnKeyListener(BottomActionDialog::onKey);
      ((TextView) this.findViewById(AppResourceIds.confirmButtonId)).setOnClickListener((View.OnClickListener)this);
      ((TextView) this.findViewById(AppResourceIds.cancelButtonId)).setOnClickListener((View.OnClickListener)this);
      Window window = this.getWindow();
      if (window != null) {
         this.setCanceledOnTouchOutside(false);
         window.setGravity(80);
         android.view.WindowManager.LayoutParams attributes = window.getAttributes();
         Display display = window.getWindowManager().getDefaultDisplay();
         Point size = new Point();
         display.getSize(size);
         attributes.width = size.x;
         window.setAttributes(attributes);
      }

   }

   public interface ConfirmListener {
      void onConfirm();
   }

   // Consumes the back key so the dialog closes only through its buttons.
   public static final boolean onKey(DialogInterface di, int keyCode, KeyEvent event) {
      return keyCode == 4;
   }

   @Override
   public void dismiss() {
      try {
         super.dismiss();
      } catch (Throwable e) {
      }
   }

   @Override
   public void onClick(View view) {
      Integer clickedId = view == null ? null : view.getId();
      int buttonId = AppResourceIds.cancelButtonId;
      if (clickedId == null || clickedId != buttonId) {
         buttonId = AppResourceIds.confirmButtonId;
         if (clickedId != null && clickedId == buttonId) {
            ConfirmListener listener = this.confirmListener;
            if (listener != null) {
               listener.onConfirm();
            }

            this.dismiss();
         }

      } else {
         this.dismiss();
      }
      this.dismiss();
   }

   @Override
   public void show() {
      try {
         super.show();
      } catch (Exception e) {
         e.printStackTrace();
      }

   }

   public final void setConfirmListener(ConfirmListener listener) {
      this.confirmListener = listener;
   }

}
