package app.tinker.io.buffer;

import java.io.OutputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

public class GrowableByteStream
   extends OutputStream {
   public static final byte[] EMPTY = new byte[0];
   public final List<byte[]> blocks = new ArrayList<byte[]>();
   public byte[] buffer;
   public int blockStart;
   public int blockIndex;
   public int count;

   public GrowableByteStream() {
      this(1024);
   }

   public GrowableByteStream(int size) {
      if (size < 0) {
         throw new IllegalArgumentException("Negative initial size: " + size);
      }

      synchronized (this) {
         allocateBlock(size);
      }
   }

   @Override
   public void close() {
   }

   @Deprecated
   @Override
   public String toString() {
      return new String(toByteArray(), Charset.defaultCharset());
   }

   @Override
   public synchronized void write(int b) {
      int inBufferPos = count - blockStart;
      if (inBufferPos == buffer.length) {
         allocateBlock(count + 1);
         inBufferPos = 0;
      }

      buffer[inBufferPos] = (byte) b;
      count++;
   }

   @Override
   public void write(byte[] b, int off, int len) {
      if ((off < 0) || (off > b.length) || (len < 0) || ((off + len) > b.length) || ((off + len) < 0)) {
         throw new IndexOutOfBoundsException();
      } else if (len == 0) {
         return;
      }

      synchronized (this) {
         int newcount = count + len;
         int remaining = len;
         int inBufferPos = count - blockStart;
         while (remaining > 0) {
            int part = Math.min(remaining, buffer.length - inBufferPos);
            System.arraycopy(b, off + len - remaining, buffer, inBufferPos, part);
            remaining -= part;
            if (remaining > 0) {
               allocateBlock(newcount);
               inBufferPos = 0;
            }
         }
         count = newcount;
      }
   }

   public synchronized byte[] toByteArray() {
      int remaining = count;
      if (remaining == 0) {
         return EMPTY;
      }

      byte[] newbuf = new byte[remaining];
      int pos = 0;
      for (byte[] buf : blocks) {
         int c = Math.min(buf.length, remaining);
         System.arraycopy(buf, 0, newbuf, pos, c);
         pos += c;
         remaining -= c;
         if (remaining == 0) {
            break;
         }
      }
      return newbuf;
   }

   // Moves to the next stored block, or appends a new one at least twice the size of the current block.
   public final void allocateBlock(int needed) {
      if (blockIndex < blocks.size() - 1) {
         blockStart += buffer.length;
         blockIndex++;
         buffer = blocks.get(blockIndex);
      }
      else {
         int newsize;
         if (buffer == null) {
            newsize = needed;
            blockStart = 0;
         }
         else {
            newsize = Math.max(buffer.length << 1, needed - blockStart);
            blockStart += buffer.length;
         }
         blockIndex++;
         buffer = new byte[newsize];
         blocks.add(buffer);
      }
   }
}
