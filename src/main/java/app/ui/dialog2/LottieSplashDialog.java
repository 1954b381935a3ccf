package app.ui.dialog2;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

import app.init.AppResourceIds;
import app.init.ResourceIds;
import app.ext.common.widget.util.MainThreadTasks;
import app.dialog4.BaseDialog;

public final class LottieSplashDialog extends BaseDialog implements DialogInterface.OnDismissListener {
   public final boolean autoDismiss;

   public String animationPath;

   public LottieAnimationView lottieView;


   public final Function0<Unit> dismissTask;
   public final Function0<Unit> autoDismissTask;

   public LottieSplashDialog(Context context, String animationPath, Function0<Unit> onDismiss, boolean autoDismiss){
      super(context, inflateContent(context), -1, 0, 0, 1.0F, 24,null);
      this.animationPath = animationPath;
      this.dismissTask = onDismiss;
      this.autoDismiss = autoDismiss;
      this.autoDismissTask = new AutoDismissTask();
   }

   public LottieSplashDialog(Context context, String animationPath, Function0 onDismiss, boolean autoDismiss, int defaultsMask, DefaultConstructorMarker marker) {
      this(context, (defaultsMask & 2) != 0 ? null : animationPath, (defaultsMask & 4) != 0 ? null : onDismiss, (defaultsMask & 8) != 0 ? false : autoDismiss);
   }

   private static final View inflateContent(Context context){
      return LayoutInflater.from(context).inflate(ResourceIds.layoutLottieSplash, new FrameLayout(context));
   }

   // Closes the dialog when it is still on screen.
   private final class AutoDismissTask extends Lambda<Unit> implements Function0<Unit> {
      AutoDismissTask() {
         super(0);
      }

      @Override
      public Unit invoke() {
         dismissIfShowing();
         return Unit.INSTANCE;
      }

      public final void dismissIfShowing() {
         if (LottieSplashDialog.this.isShowing()) {
            LottieSplashDialog.this.dismiss();
         }
      }
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setCanceledOnTouchOutside(false);
      this.setCancelable(false);
      this.setOnDismissListener((DialogInterface.OnDismissListener)this);
      this.bindViews();
      Window window = this.getWindow();
      if (window != null) {
         window.getAttributes().gravity = 48;
         window.setLayout(-1, -1);
         if (Build.VERSION.SDK_INT >= 30) {
            WindowInsetsController insetsController = window.getInsetsController();
            if (insetsController != null) {
               insetsController.hide(WindowInsets.Type.statusBars());
            }
         } else {
            window.setFlags(1024, 1024);
         }
      }

   }

   @Override
   public void onDismiss(DialogInterface dialog) {
      MainThreadTasks.removeCallbacks(this.autoDismissTask);
      if (this.dismissTask != null) {
         this.dismissTask.invoke();
      }
      if (this.lottieView != null) {
         this.lottieView.clearAnimation();
      }
   }

   @Override
   public void show() {
      if (!this.isShowing()) {
         super.show();
         if (this.autoDismiss) {
            MainThreadTasks.postDelayed(3000L, this.autoDismissTask);
         }
         if (this.lottieView != null) {
            this.lottieView.playAnimation();
         }
      }

   }

   public final void bindViews() {
      this.lottieView = this.findViewById(AppResourceIds.lottieAnimationId);
      TextView titleView = this.findViewById(AppResourceIds.titleId);
      TextView messageView = this.findViewById(AppResourceIds.messageId);
      if (this.lottieView != null) {
         this.lottieView.setAnimation(this.animationPath);
      }
   }

   public final void setAnimationPath( String path) {
      this.animationPath = path;
      if (this.lottieView != null) {
         this.lottieView.setAnimation(path);
      }

   }


}
