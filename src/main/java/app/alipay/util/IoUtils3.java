package app.alipay.util;

import app.StringDecoder;

public final class IoUtils3 {
   public static final IoUtils3 INSTANCE = new IoUtils3();

   public final void markEnabled() {
      SelectableItem.INSTANCE.putBoolean(StringDecoder.decode(""), true);
   }

   public final boolean isEnabled() {
      return SelectableItem.INSTANCE.getBoolean(StringDecoder.decode(""), false);
   }

   public final long getLong() {
      return SelectableItem.INSTANCE.getLong(StringDecoder.decode(""), 0L);
   }

   public final void saveLong(long value) {
      SelectableItem.INSTANCE.putLong(StringDecoder.decode(""), value);
   }

   public final int getIntValue() {
      return SelectableItem.INSTANCE.getInt(StringDecoder.decode(""));
   }

   public final void putIntValue(int value) {
      SelectableItem.INSTANCE.putInt(StringDecoder.decode(""), value);
   }

   public final long getLongValue() {
      return SelectableItem.INSTANCE.getLong(StringDecoder.decode(""), 0L);
   }

   public final void saveLongValue(long value) {
      SelectableItem.INSTANCE.putLong(StringDecoder.decode(""), value);
   }

   public final long getLongCopy() {
      return SelectableItem.INSTANCE.getLong(StringDecoder.decode(""), 0L);
   }

   public final void saveLongCopy(long value) {
      SelectableItem.INSTANCE.putLong(StringDecoder.decode(""), value);
   }
}
