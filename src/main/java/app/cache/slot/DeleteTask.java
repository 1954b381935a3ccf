package app.cache.slot;

import telveren.core.TelveRenFile;
import app.cache.index.dex.core.index.IndexRemapper;
import app.cache.index.dex.core.index.IndexWriter;
import app.cache.index.core.core.Cell;
import app.cache.index.core.core.CodecState;
import app.cache.index.core.core.StringDecoder;
import app.cache.index.core.core.reader.DexDataReader;

public class DeleteTask extends BaseCodec<Cell> {

  public CodecState.Action state = null;
  public StringDecoder.CursorSource source = null;

  /**
   * Without an old decoder, state and source stay null, so size must only be called on a codec
   * built with one.
   */
  public DeleteTask(TelveRenFile dex, StringDecoder res, StringDecoder old, IndexWriter out) {
    super(dex, res, out);
    if (old != null) {
      state = old.getHeader().action;
      source = old.openSource(state);
    }
  }

  @Override
  public int size(final Cell i) {
    // Every call counts one operation on the old header's action before reading the cell.
    state.opCount += 1;
    return source.read(i);
  }

  @Override
  public void write(final IndexWriter out, final int entryIndex, final int oldSlot) {
    out.deleteAt(entryIndex);
  }

  @Override
  public CodecState.Action getAction(final StringDecoder dexBytes) {
    return dexBytes.getHeader().action;
  }

  @Override
  public void move(final IndexWriter out, final int entryIndex, final int fromSlot, final int toSlot, final int oldSlot) {
    if (entryIndex != toSlot) {
      out.moveEntry(entryIndex, toSlot);
    }
  }

  @Override
  public Cell convert(final IndexRemapper action, final Cell value) {
    return action.convert(value);
  }

  @Override
  public Cell read(final DexDataReader field) {
    return field.getTypeListOffset();
  }

}
