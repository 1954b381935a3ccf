/*
 * Codec for environment items that ties each lookup to the size action of a parent decoder's
 * state. The constructor takes that action from the parent and opens a cursor on it; each lookup
 * then raises the action's count before reading the item through the cursor. Writing emits only
 * the size, reordering swaps sizes when the two compared sizes differ, and transform and getKey
 * hand items to the environment methods of the transformer and the reader.
 */
package app.cache.codec.dex.core.slot.core;

import app.cache.codec.core.core.CodecState;
import app.cache.codec.core.core.EnvironmentItem;
import app.cache.codec.core.core.StringDecoder;
import app.cache.codec.core.core.io.ItemReader;
import app.cache.codec.dex.core.codec.DexWriter;
import app.cache.codec.dex.core.codec.ItemTransformer;
import telveren.core.TelveRenFile;

public class AppEnvironment
        extends BaseCodec<EnvironmentItem> {
    public CodecState.Action first = null;
    public StringDecoder.CursorSource cursor = null;

    public AppEnvironment(TelveRenFile patchFile,
                                 StringDecoder decoder, StringDecoder parent, DexWriter writer) {
        super(patchFile, decoder, writer);
        if (parent != null) {
            // Without a parent, first and cursor stay null, so lookup may only be called on
            // instances built with one.
            first = parent.getState().size;
            cursor = parent.openCursor(first);
        }
    }

    @Override
    public int lookup(EnvironmentItem obj) {
        ++first.count;
        return cursor.readEnvironment(obj);
    }

    @Override
    public void write(DexWriter writer, int offset, int size) {
        writer.writeSize(size);
    }

    @Override
    public CodecState.Action getAction(StringDecoder decoder) {
        return decoder.getState().size;
    }

    @Override
    public void reorder(DexWriter writer, int offset, int size, int s0, int s2) {
        // The third and fifth arguments are compared here; when they are equal, nothing is
        // written.
        if (size != s2) {
            writer.swapSize(size, s2);
        }
    }

    @Override
    public EnvironmentItem transform(ItemTransformer action,
                                                                                           EnvironmentItem obj) {
        return action.encodeEnvironment(obj);
    }

    @Override
    public EnvironmentItem getKey(ItemReader action) {
        return action.getEnvironmentKey();
    }
}
