/*
 * Adapts SlotSize values to the BaseCodec contract: an IndexAction encodes sizes, a DexDataReader
 * supplies them, and an IndexWriter writes and relocates size entries by index. Reads go through a
 * cursor source created for the meta registry's size action, and that same action object records
 * how many reads were made.
 */
package app.cache.slot;

import app.telveren.core.model.data.CodecRegistry;
import app.telveren.core.model.data.CodecState;
import app.telveren.core.model.data.SlotSize;
import app.telveren.core.model.data.reader.DexDataReader;
import telveren.core.TelveRenFile;
import app.telveren.core.runtime.cache.index.IndexAction;
import app.telveren.core.runtime.cache.index.IndexWriter;

public class SlotSizeAdapter extends BaseCodec<SlotSize> {
    public CodecState.Action action = null;
    public CodecRegistry.CursorSource source = null;

    public SlotSizeAdapter(TelveRenFile source, CodecRegistry parent, CodecRegistry meta, IndexWriter w) {
        super(source, parent, w);
        // With no meta registry both fields stay null, so read is usable only when a non-null meta
        // was given.
        if (meta != null) {
            action = meta.state().sizeAction;
            this.source = meta.createSource(action);
        }
    }

    @Override
    public CodecState.Action actionOf(CodecRegistry parent) {
        return parent.state().sizeAction;
    }

    @Override
    public SlotSize load(IndexAction action, SlotSize slotSize) {
        return action.encodeSize(slotSize);
    }

    @Override
    public SlotSize save(DexDataReader reader) {
        return reader.sizeValue();
    }

    @Override
    public void write(IndexWriter w, int action, int dst) {
        // Only the destination index is handed to the writer.
        w.writeSize(dst);
    }

    @Override
    public void copy(IndexWriter w, int p_action, int act, int p_dst, int dst) {
        // No move is issued for identical indices; act 2 and dst 2 do nothing, act 2 and dst 6
        // call moveSize(2, 6).
        if (act != dst) w.moveSize(act, dst);
    }

    @Override
    public int read(SlotSize size) {
        // Incremented ahead of the read, so the count includes reads that throw.
        action.count++;
        return source.readSize(size);
    }
}
