/*
 * Builds a lookup table from each ScanType's ordinal to a fixed case number, so code can branch on
 * a scan type with a plain int switch. The table is filled once in the static initializer.
 */
package app.providers;

import app.clean.scan.ScanType;

public final class FileTypeSwitchMap {

   // Case index for each ScanType, looked up by its ordinal.
   public static final int[] SCAN_TYPE_ORDINALS = new int[ScanType.values().length];

   static {
      // Case numbers run from 1 to 22 in the order listed here, and they match no ordinal. Any
      // ScanType without an entry keeps the array default of 0, which means its lookup matches
      // none of these cases.
      SCAN_TYPE_ORDINALS[ScanType.ALL.ordinal()] = 1;
      SCAN_TYPE_ORDINALS[ScanType.FAST_SCAN.ordinal()] = 2;
      SCAN_TYPE_ORDINALS[ScanType.DEEP_CLEAN.ordinal()] = 3;
      SCAN_TYPE_ORDINALS[ScanType.WECHAT.ordinal()] = 4;
      SCAN_TYPE_ORDINALS[ScanType.QQ.ordinal()] = 5;
      SCAN_TYPE_ORDINALS[ScanType.WHATSAPP.ordinal()] = 6;
      SCAN_TYPE_ORDINALS[ScanType.RESIDUAL.ordinal()] = 7;
      SCAN_TYPE_ORDINALS[ScanType.IMAGE.ordinal()] = 8;
      SCAN_TYPE_ORDINALS[ScanType.DUPLICATE_FILE.ordinal()] = 9;
      SCAN_TYPE_ORDINALS[ScanType.BIG_FILE.ordinal()] = 10;
      SCAN_TYPE_ORDINALS[ScanType.APK.ordinal()] = 11;
      SCAN_TYPE_ORDINALS[ScanType.VIDEO.ordinal()] = 12;
      SCAN_TYPE_ORDINALS[ScanType.AUDIO.ordinal()] = 13;
      SCAN_TYPE_ORDINALS[ScanType.DOWNLOAD.ordinal()] = 14;
      SCAN_TYPE_ORDINALS[ScanType.DOCUMENT.ordinal()] = 15;
      SCAN_TYPE_ORDINALS[ScanType.FACEBOOK.ordinal()] = 16;
      SCAN_TYPE_ORDINALS[ScanType.LINE.ordinal()] = 17;
      SCAN_TYPE_ORDINALS[ScanType.KAKAO_TALK.ordinal()] = 18;
      SCAN_TYPE_ORDINALS[ScanType.TELEGRAM.ordinal()] = 19;
      SCAN_TYPE_ORDINALS[ScanType.VIBER.ordinal()] = 20;
      SCAN_TYPE_ORDINALS[ScanType.TIKTOK.ordinal()] = 21;
      SCAN_TYPE_ORDINALS[ScanType.SDCARD_INDEX_SCAN.ordinal()] = 22;
   }
}
