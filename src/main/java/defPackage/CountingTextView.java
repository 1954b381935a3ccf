package defPackage;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;

import java.util.Arrays;

import app.StringDecoder;
import app.ui.font.TypefaceCache;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import androidx.appcompat.widget.AppCompatTextView;

public final class CountingTextView extends AppCompatTextView {
   public String formatPattern = StringDecoder.decode("");
   public boolean textLocked;
   public ValueAnimator animator;
   public static final String MARKER;

   public CountingTextView(Context context, AttributeSet attrs) {
      super(context, attrs);
      this.applyFont(context, StringDecoder.decode(""));
   }

   public final ValueAnimator getAnimator() {
      return this.animator;
   }

   public final void setDuration(long durationMillis) {
   }

   public final void setNumber(float value) {
      if (!this.textLocked) {
         this.setText((CharSequence)this.formatNumber(value));
      }

   }

   public final void setLastText(String text) {
      this.textLocked = true;
      this.setText((CharSequence)text);
   }

   public final String formatNumber(float value) {
      String res = String.format(this.formatPattern, Arrays.copyOf(new Object[]{value}, 1));
      return Intrinsics.areEqual(MARKER, this.formatPattern) ? StringsKt.replace(res, StringDecoder.decode(""), "", false) : res;
   }

   public final void applyFont(Context context, String fontName) {
      if (!TextUtils.isEmpty((CharSequence)fontName)) {
         Typeface font = TypefaceCache.get(context, fontName);
         if (font != null) {
            this.setTypeface(font);
         }
      }
   }

   @Override
   public void onDetachedFromWindow() {
      super.onDetachedFromWindow();
      ValueAnimator current = this.animator;
      if (current != null) {
         current.cancel();
      }

   }

   static {
      StringDecoder.decode("");
      StringDecoder.decode("");
      MARKER = StringDecoder.decode("");
   }
}
