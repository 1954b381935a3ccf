/*
 * Codec for alias entries that counts them and reads them through a cursor opened on the index
 * action of a parent decoder's state. The constructor opens that cursor once; lookup increments
 * the action's count, then reads the alias. write emits only the index argument, and reorder swaps
 * indices only when the first destination and source values differ.
 */
package app.cache.codec.dex.core.slot.core;

import app.ui.AliasDao;
import app.cache.codec.core.core.CodecState;
import app.cache.codec.core.core.StringDecoder;
import app.cache.codec.core.core.io.ItemReader;
import app.cache.codec.dex.core.codec.DexWriter;
import app.cache.codec.dex.core.codec.ItemTransformer;
import telveren.core.TelveRenFile;

public class AttributionNotifier extends BaseCodec<AliasDao> {
    public CodecState.Action first = null;
    public StringDecoder.CursorSource cursor = null;

    public AttributionNotifier(TelveRenFile patchFile,
                                      StringDecoder decoder, StringDecoder parent,
                                      DexWriter writer) {
        super(patchFile, decoder, writer);
        if (parent != null) {
            // Unless a parent is given, first and cursor remain null and lookup cannot run.
            first = parent.getState().index;
            cursor = parent.openCursor(first);
        }
    }

    @Override
    public int lookup(AliasDao key) {
        ++first.count;
        return cursor.readAlias(key);
    }

    @Override
    public void write(DexWriter writer, int index, int count) {
        // The count argument is not written; only the index goes out.
        writer.writeIndex(index);
    }

    @Override
    public CodecState.Action getAction(StringDecoder decoder) {
        return decoder.getState().index;
    }

    @Override
    public void reorder(DexWriter writer, int d0, int d1, int s0, int s1) {
        if (d0 != s0) {
            writer.swapIndex(d0, s0);
        }
    }

    @Override
    public AliasDao transform(ItemTransformer action, AliasDao key) {
        return action.encodeAlias(key);
    }

    @Override
    public AliasDao getKey(ItemReader action) {
        return action.getAliasKey();
    }
}
