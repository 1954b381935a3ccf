/*
 * Adapts the shared codec base to Page entries. Indexes come from a cursor built on the source
 * context's page state, and start and move records go to a SlotWriter. indexOf depends on the
 * state and cursor that only a source context sets up.
 */
package app.cache.slot;

import app.cache.slot.codec.codec.CodecContext;
import app.cache.slot.codec.codec.Page;
import app.cache.slot.codec.codec.SlotManager;
import app.cache.slot.codec.codec.source.EntryReader;
import app.cache.slot.index.codec.index.IndexFile;
import app.cache.slot.index.codec.slot.EntryPool;
import app.cache.slot.index.codec.slot.SlotWriter;

public class PageIndex extends BaseCodec<Page> {
    public SlotManager.Action state = null;
    public CodecContext.CursorSource cursor = null;

    public PageIndex(IndexFile file, CodecContext context, CodecContext sourceContext, SlotWriter writer) {
        super(file, context, writer);
        // Without a source context no cursor is set up.
        if (sourceContext != null) {
            // The same page action is kept in state and passed to cursorFor, so each indexOf call
            // counts use on the action behind this cursor.
            cursor = sourceContext.cursorFor(state = sourceContext.getState().pages);
        }
    }

    @Override
    public int indexOf(Page page) {
        state.useCount++;
        return cursor.read(page);
    }

    @Override
    public void writeStart(SlotWriter writer, int slot, int start) {
        writer.startPages(start);
    }

    @Override
    public SlotManager.Action stateOf(CodecContext context) {
        return context.getState().pages;
    }

    @Override
    public void writeMove(SlotWriter writer, int oldSlot, int oldStart, int newSlot, int newStart) {
        // Only the start offsets are compared and the slot numbers are ignored, so a move to
        // another slot at the same start writes nothing.
        if (oldStart != newStart) {
            writer.movePages(oldStart, newStart);
        }
    }

    @Override
    public Page intern(EntryPool pool, Page page) {
        return pool.internPage(page);
    }

    @Override
    public Page read(EntryReader reader) {
        return reader.readPage();
    }
}
