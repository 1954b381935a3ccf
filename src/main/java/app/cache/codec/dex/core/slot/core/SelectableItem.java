/*
 * Codec for selectable entries that reads them through a cursor opened on the offset action of a
 * parent decoder's state, raising that action's count on every lookup. write emits only its third
 * argument, the offset. reorder swaps offsets when the second and fifth arguments differ.
 * transform calls the transformer's plain decode method rather than an encode method.
 */
package app.cache.codec.dex.core.slot.core;

import app.cache.codec.core.core.CodecState;
import app.cache.codec.core.core.SelectableEntry;
import app.cache.codec.core.core.StringDecoder;
import app.cache.codec.core.core.io.ItemReader;
import app.cache.codec.dex.core.codec.DexWriter;
import app.cache.codec.dex.core.codec.ItemTransformer;
import telveren.core.TelveRenFile;

public class SelectableItem
        extends BaseCodec<SelectableEntry> {
    public CodecState.Action first = null;
    public StringDecoder.CursorSource cursor = null;

    public SelectableItem(TelveRenFile patchFile,
                                 StringDecoder decoder, StringDecoder parent, DexWriter writer) {
        super(patchFile, decoder, writer);
        if (parent != null) {
            // lookup needs an instance built with a parent, since first and cursor are set only
            // here.
            first = parent.getState().offset;
            cursor = parent.openCursor(first);
        }
    }

    @Override
    public int lookup(SelectableEntry obj) {
        ++first.count;
        return cursor.readSelectable(obj);
    }

    @Override
    public void write(DexWriter writer, int index, int offset) {
        writer.writeOffset(offset);
    }

    @Override
    public CodecState.Action getAction(StringDecoder decoder) {
        return decoder.getState().offset;
    }

    @Override
    public void reorder(DexWriter writer, int d0, int d1, int s0, int s2) {
        // This compares d1 and s2, not the first destination and source values, so matching second
        // and fifth arguments mean no swap is written.
        if (d1 != s2) {
            writer.swapOffset(d1, s2);
        }
    }

    @Override
    public SelectableEntry transform(ItemTransformer action,
                                                                                    SelectableEntry obj) {
        return action.decode(obj);
    }

    @Override
    public SelectableEntry getKey(ItemReader action) {
        return action.getSelectableKey();
    }
}
