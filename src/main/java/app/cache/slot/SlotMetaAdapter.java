/*
 * Adapts SlotMeta values to the BaseCodec contract: encoding goes through an IndexAction, values
 * come from a DexDataReader, and meta entries are written and moved by index through an
 * IndexWriter. The meta registry's meta action serves both as the key for the cursor source and as
 * the counter that read increments.
 */
package app.cache.slot;

import app.telveren.core.model.data.CodecRegistry;
import app.telveren.core.model.data.CodecState;
import app.telveren.core.model.data.SlotMeta;
import app.telveren.core.model.data.reader.DexDataReader;
import telveren.core.TelveRenFile;
import app.telveren.core.runtime.cache.index.IndexAction;
import app.telveren.core.runtime.cache.index.IndexWriter;

public class SlotMetaAdapter extends BaseCodec<SlotMeta> {
    public CodecState.Action action = null;
    public CodecRegistry.CursorSource source = null;

    public SlotMetaAdapter(TelveRenFile source, CodecRegistry parent, CodecRegistry meta, IndexWriter w) {
        super(source, parent, w);
        // A null meta registry leaves action and source null, so read needs a non-null meta at
        // construction.
        if (meta != null) {
            action = meta.state().metaAction;
            this.source = meta.createSource(action);
        }
    }

    @Override
    public CodecState.Action actionOf(CodecRegistry parent) {
        return parent.state().metaAction;
    }

    @Override
    public SlotMeta load(IndexAction action, SlotMeta dst) {
        return action.encodeMeta(dst);
    }

    @Override
    public SlotMeta save(DexDataReader reader) {
        return reader.metaValue();
    }

    @Override
    public void write(IndexWriter w, int action, int dst) {
        // Only the destination index reaches the writer.
        w.writeMeta(dst);
    }

    @Override
    public void copy(IndexWriter w, int p_action, int act, int p_dst, int dst) {
        // Skips the move when both indices match; act 4 and dst 4 produce no call, act 4 and dst 9
        // call moveMeta(4, 9).
        if (act != dst) w.moveMeta(act, dst);
    }

    @Override
    public int read(SlotMeta meta) {
        // The counter rises before reading, so failed reads are counted too.
        action.count++;
        return source.readMeta(meta);
    }
}
