package app.cache.slot;

import telveren.core.TelveRenFile;
import app.cache.index.dex.core.index.IndexRemapper;
import app.cache.index.dex.core.index.IndexWriter;
import app.ui.holder.SelectableAdapter;
import app.cache.index.core.core.CodecState;
import app.cache.index.core.core.StringDecoder;
import app.cache.index.core.core.reader.DexDataReader;

public class TertiaryCodec extends BaseCodec<SelectableAdapter> {

  public CodecState.Action state = null;
  public StringDecoder.CursorSource source = null;

  /**
   * Uses the header's secondaryAction; when old is null, state and source remain null, so size
   * needs a codec built with an old decoder.
   */
  public TertiaryCodec(TelveRenFile dex, StringDecoder res, StringDecoder old, IndexWriter out) {
    super(dex, res, out);
    if (old != null) {
      state = old.getHeader().secondaryAction;
      source = old.openSource(state);
    }
  }


  @Override
  public int size(final SelectableAdapter i) {
    state.opCount += 1;
    return source.length(i);
  }

  @Override
  public void write(final IndexWriter out, final int entryIndex, final int oldSlot) {
    // Removal is keyed by the old slot.
    out.removeEntry(oldSlot);
  }

  @Override
  public CodecState.Action getAction(final StringDecoder dexBytes) {
    return dexBytes.getHeader().secondaryAction;
  }

  @Override
  public void move(final IndexWriter out, final int entryIndex, final int fromSlot, final int toSlot, final int oldSlot) {
    if (fromSlot != oldSlot) {
      out.swapEntries(fromSlot, oldSlot);
    }
  }

  @Override
  public SelectableAdapter convert(final IndexRemapper action, final SelectableAdapter value) {
    return action.getAction(value);
  }

  @Override
  public SelectableAdapter read(final DexDataReader field) {
    return field.getFieldIdsOffset();
  }

}
