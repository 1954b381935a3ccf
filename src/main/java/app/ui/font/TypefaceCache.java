package app.ui.font;

import android.content.Context;
import android.graphics.Typeface;

public class TypefaceCache {
   // Loaded once; later calls return the first typeface whatever path they pass.
   public static Typeface typeface;

   public static Typeface get(Context context, String assetPath) {
      if (typeface == null) {
         try {
            typeface = Typeface.createFromAsset(context.getAssets(), assetPath);
         } catch (Exception e) {
            return null;
         }
      }

      return typeface;
   }
}
