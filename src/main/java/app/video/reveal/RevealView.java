package app.video.reveal;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import com.toolkit.ui.window.WindowUtil;

/**
 * 一个以粒子动画显示目标View的View。
 */

public class RevealView extends View {

  public RevealAnimator animator;
  public static final Canvas bitmapCanvas = new Canvas();

  public RevealView(Context context) {
    super(context);
  }

  @Override public void onDraw(Canvas canvas) {
    super.onDraw(canvas);

    animator.draw(canvas);
  }

  /**
   * 启动动画
   *
   * @param wrapContent true是需要去除状态栏高度
   */

  public void reveal(final View target, boolean wrapContent,
      final AnimatorListenerAdapter listener) {
    final Rect boundsRect = new Rect();
    target.getGlobalVisibleRect(boundsRect);
    if (wrapContent) {
      boundsRect.offset(0, -WindowUtil.getStatusBarHeight(target.getContext()));
    }
    animator = new RevealAnimator(this, drawToBitmap(target), boundsRect);
    animator.addListener(new Animator.AnimatorListener() {
      @Override public void onAnimationStart(Animator animation) {
        if (listener != null) listener.onAnimationStart(animation);
        addToActivity((Activity) RevealView.this.getContext());
        target.animate().alpha(0).setDuration(150).start();
      }

      @Override public void onAnimationEnd(Animator animation) {
        if (listener != null) listener.onAnimationEnd(animation);
        removeFromActivity((Activity) RevealView.this.getContext());
        target.animate().alpha(1).setDuration(150).start();
      }

      @Override public void onAnimationCancel(Animator animation) {
        if (listener != null) listener.onAnimationCancel(animation);
      }

      @Override public void onAnimationRepeat(Animator animation) {
        if (listener != null) listener.onAnimationRepeat(animation);
      }
    });
    animator.start();
  }

  public final Bitmap drawToBitmap(View target) {
    Bitmap bitmap = Bitmap.createBitmap(target.getWidth(), target.getHeight(), Bitmap.Config.ARGB_8888);
    if (bitmap != null) {
      synchronized (bitmapCanvas) {
        bitmapCanvas.setBitmap(bitmap);
        target.draw(bitmapCanvas);
        bitmapCanvas.setBitmap(null);
      }
    }
    return bitmap;
  }

  public final void addToActivity(Activity activity) {
    ViewGroup contentView = (ViewGroup) activity.findViewById(android.R.id.content);
    contentView.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
  }

  public final void removeFromActivity(Activity activity) {
    ViewGroup contentView = (ViewGroup) activity.findViewById(android.R.id.content);
    contentView.removeView(this);
  }
}
