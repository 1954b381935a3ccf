/*
 * Holds the size, time, MIME type and URI of one document entry as an immutable value with
 * field-by-field equality and hashing. An entry counts as a directory only when its MIME type is
 * exactly the document-directory type.
 */
package app.cache4;

import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

public final class DocumentFileInfo {
   public final long size;
   public final long time;
   public final String mimeType;
   public final Uri uri;

   /**
    * Rejects a null MIME type or URI up front, so equals, hashCode and toString can use both
    * fields without null checks.
    */
   public DocumentFileInfo(long size, long time, String mimeType, Uri uri) {
      Intrinsics.checkNotNullParameter(mimeType, "mimeType");
      Intrinsics.checkNotNullParameter(uri, "uri");
      this.size = size;
      this.time = time;
      this.mimeType = mimeType;
      this.uri = uri;
   }

   public final boolean isDirectory() {
      return Intrinsics.areEqual("vnd.android.document/directory", this.mimeType);
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof DocumentFileInfo)) return false;
      DocumentFileInfo otherInfo = (DocumentFileInfo)other;
      if (size != otherInfo.size) return false;
      if (time != otherInfo.time) return false;
      if (!Intrinsics.areEqual(mimeType, otherInfo.mimeType)) return false;
      if (!Intrinsics.areEqual(uri, otherInfo.uri)) return false;
      return true;
   }

   @Override
   public int hashCode() {
      // Folds the four fields in the same order equals compares them, so any two equal infos get
      // the same hash.
      int result = Long.hashCode(size);
      result = 31 * result + Long.hashCode(time);
      result = 31 * result + mimeType.hashCode();
      result = 31 * result + uri.hashCode();
      return result;
   }

   @Override
   public String toString() {
      return "DocumentFileWrapper(size=" + size +
              ", time=" + time +
              ", mimeType=" + mimeType +
              ", uri=" + uri +
              ")";
   }
}
