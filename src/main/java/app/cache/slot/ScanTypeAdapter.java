/*
 * Adapts ScanType values to the BaseCodec contract by delegating each step: an IndexAction
 * decodes, a DexDataReader supplies values, and read pulls from a cursor source built for the meta
 * registry's scan action. That same action object counts the reads.
 */
package app.cache.slot;

import app.telveren.core.model.data.CodecRegistry;
import app.telveren.core.model.data.CodecState;
import app.clean.scan.ScanType;
import app.telveren.core.model.data.reader.DexDataReader;
import telveren.core.TelveRenFile;
import app.telveren.core.runtime.cache.index.IndexAction;
import app.telveren.core.runtime.cache.index.IndexWriter;

public class ScanTypeAdapter extends BaseCodec<ScanType> {
    public CodecState.Action action = null;
    public CodecRegistry.CursorSource source = null;

    public ScanTypeAdapter(TelveRenFile source, CodecRegistry parent, CodecRegistry meta, IndexWriter w) {
        super(source, parent, w);
        // Without a meta registry both fields stay null, so read then fails on the counter and can
        // only be used after construction with a non-null meta.
        if (meta != null) {
            action = meta.state().scanAction;
            this.source = meta.createSource(action);
        }
    }

    @Override
    public CodecState.Action actionOf(CodecRegistry parent) {
        return parent.state().scanAction;
    }

    @Override
    public ScanType load(IndexAction action, ScanType scan) {
        return action.decodeScan(scan);
    }

    @Override
    public ScanType save(DexDataReader reader) {
        return reader.scanValue();
    }

    @Override
    public int read(ScanType type) {
        // The count rises before the read, so a failing read is still counted.
        action.count++;
        return source.readScan(type);
    }
}
