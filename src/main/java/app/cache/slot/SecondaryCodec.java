package app.cache.slot;

import telveren.core.TelveRenFile;
import app.cache.index.dex.core.index.IndexRemapper;
import app.cache.index.dex.core.index.IndexWriter;
import app.cache.index.core.core.CodecState;
import app.cache.index.core.core.Record;
import app.cache.index.core.core.StringDecoder;
import app.cache.index.core.core.reader.DexDataReader;

public class SecondaryCodec extends BaseCodec<Record> {

  public CodecState.Action state = null;
  public StringDecoder.CursorSource source = null;

  /**
   * Reads the header's fieldAction; with a null old decoder, state and source stay null, so size
   * cannot be used.
   */
  public SecondaryCodec(TelveRenFile dex, StringDecoder res, StringDecoder old, IndexWriter out) {
    super(dex, res, out);
    if (old != null) {
      state = old.getHeader().fieldAction;
      source = old.openSource(state);
    }
  }


  @Override
  public int size(final Record i) {
    state.opCount += 1;
    return source.length(i);
  }

  @Override
  public void write(final IndexWriter out, final int entryIndex, final int oldSlot) {
    // Deletes by the old slot, not by the entry index.
    out.deleteRecordAt(oldSlot);
  }

  @Override
  public CodecState.Action getAction(final StringDecoder dexBytes) {
    return dexBytes.getHeader().fieldAction;
  }

  @Override
  public void move(final IndexWriter out, final int entryIndex, final int fromSlot, final int toSlot, final int oldSlot) {
    if (fromSlot != oldSlot) {
      out.moveRecord(fromSlot, oldSlot);
    }
  }

  @Override
  public Record convert(final IndexRemapper action, final Record value) {
    return action.convert(value);
  }

  @Override
  public Record read(final DexDataReader field) {
    return field.getHeader();
  }

}
