package data.buffer.builder;

import com.google.flatbuffers.FlatBufferBuilder;

/** The builder a device-info job writes its record into. */
public class Action extends FlatBufferBuilder {
    public Action() {
        super(1024);
    }

    /** The offset of the text written into this builder, or 0 (absent) for none. */
    public int toId(String text) {
        return text == null ? 0 : createString(text);
    }
}
