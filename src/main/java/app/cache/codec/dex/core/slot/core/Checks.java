/*
 * Codec for ObjectRef keys that reads them as volumes through a cursor opened on the length action
 * of a parent decoder's state. Each lookup raises that action's count before reading. reorder
 * swaps counts only when the first destination and source positions differ. transform and getKey
 * use the volume methods of the transformer and the reader.
 */
package app.cache.codec.dex.core.slot.core;

import kotlin.jvm.internal.Ref.ObjectRef;
import app.cache.codec.core.core.CodecState;
import app.cache.codec.core.core.StringDecoder;
import app.cache.codec.core.core.io.ItemReader;
import app.cache.codec.dex.core.codec.DexWriter;
import app.cache.codec.dex.core.codec.ItemTransformer;
import telveren.core.TelveRenFile;

public class Checks extends BaseCodec<ObjectRef> {
    public CodecState.Action first = null;
    public StringDecoder.CursorSource cursor = null;

    public Checks(TelveRenFile patchFile,
                         StringDecoder decoder, StringDecoder parent, DexWriter writer) {
        super(patchFile, decoder, writer);
        if (parent != null) {
            // Both fields are set only when a parent exists, so lookup needs an instance built
            // with one.
            first = parent.getState().length;
            cursor = parent.openCursor(first);
        }
    }

    @Override
    public int lookup(ObjectRef key) {
        ++first.count;
        return cursor.readVolume(key);
    }

    @Override
    public void write(DexWriter writer, int index, int length) {
        // The length parameter is unused; the index argument is what gets written through
        // writeCount.
        writer.writeCount(index);
    }

    @Override
    public CodecState.Action getAction(StringDecoder decoder) {
        return decoder.getState().length;
    }

    @Override
    public void reorder(DexWriter writer, int d0, int length, int s0, int s1) {
        if (d0 != s0) {
            writer.swapCount(d0, s0);
        }
    }

    @Override
    public ObjectRef transform(ItemTransformer action,
                                                                                           ObjectRef key) {
        return action.encodeVolume(key);
    }

    @Override
    public ObjectRef getKey(ItemReader action) {
        return action.getVolumeKey();
    }
}
