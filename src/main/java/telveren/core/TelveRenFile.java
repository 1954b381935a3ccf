/*
 * Reads the fixed header of a patch file. The constructor loads the whole stream into a byte
 * buffer, then readHeader checks the magic and version and fills the public size and offset
 * fields. It leaves the shared reader positioned at headerSize for whoever parses the rest. A
 * wrong magic or version ends construction with IllegalStateException, so a constructed instance
 * always holds a header that passed both checks.
 */
package telveren.core;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Arrays;

import app.patch.commons.shared.dex.io.DexDataReader;
import app.patch.commons.shared.dex.util.CompareUtils;
import app.patch.commons.shared.dex.util.StreamUtils;

public final class TelveRenFile {
    /**
     * The first MAGIC.length bytes of a valid file must equal these six bytes exactly.
     */
    public static final byte[] MAGIC = new byte[] {
            (byte) 'D', (byte) 'X', (byte) 'D', (byte) 'I', (byte) 'F', (byte) 'F'};

    public byte[] signature;
    public short version;
    public int headerSize;
    public int endianTag;
    public int linkSize;
    public int linkOffset;
    public int mapOffset;
    public int stringIdsSize;
    public int stringIdsOffset;
    public int typeIdsSize;
    public int typeIdsOffset;
    public int protoIdsSize;
    public int protoIdsOffset;
    public int fieldIdsSize;
    public int fieldIdsOffset;
    public int methodIdsSize;
    public int methodIdsOffset;
    public int classDefsSize;
    public int classDefsOffset;
    public int typeListOffset;
    public int extraOffset;
    public final DexDataReader reader;

    public TelveRenFile(InputStream rawIn) throws IOException {
        // The buffer holds the whole file, so seek can reach any absolute offset, such as
        // headerSize.
        reader = new DexDataReader(ByteBuffer.wrap(StreamUtils.readFully(rawIn)));
        readHeader();
    }

    public byte[] getSignature() {
        return signature;
    }

    public int getTypeIdsSize() {
        return typeIdsSize;
    }

    public int getExtraOffset() {
        return extraOffset;
    }

    public int getTypeListOffset() {
        return typeListOffset;
    }

    public int getProtoIdsSize() {
        return protoIdsSize;
    }

    public int getLinkSize() {
        return linkSize;
    }

    public int getClassDefsSize() {
        return classDefsSize;
    }

    public DexDataReader getReader() {
        return reader;
    }

    public int getMethodIdsOffset() {
        return methodIdsOffset;
    }

    public int getProtoIdsOffset() {
        return protoIdsOffset;
    }

    public int getTypeIdsOffset() {
        return typeIdsOffset;
    }

    public int getMapOffset() {
        return mapOffset;
    }

    public int getStringIdsSize() {
        return stringIdsSize;
    }

    public int getStringIdsOffset() {
        return stringIdsOffset;
    }

    public int getMethodIdsSize() {
        return methodIdsSize;
    }

    public int getLinkOffset() {
        return linkOffset;
    }

    public int getFieldIdsOffset() {
        return fieldIdsOffset;
    }

    public int getClassDefsOffset() {
        return classDefsOffset;
    }

    /**
     * Reads from the reader's current position, which the constructor leaves at the start. The
     * reads must stay in this exact order, which differs from the field declarations
     * (stringIdsSize precedes headerSize), or every later field gets the wrong value.
     */
    public final void readHeader() {
        byte[] magic = reader.readBytes(MAGIC.length);
        if (CompareUtils.compareBytes(magic, MAGIC) != 0) {
            throw new IllegalStateException("bad dex patch file magic: " + Arrays.toString(magic));
        }

        version = reader.readShort();
        // Only version 2 passes; any other short value throws, a newer one included.
        if (CompareUtils.compareShorts(version, (short) 2) != 0) {
            throw new IllegalStateException("bad dex patch file version: " + version + ", expected: 2");
        }

        stringIdsSize = reader.readInt();
        headerSize = reader.readInt();
        // Read and stored only; nothing here sets the reader's byte order from it.
        endianTag = reader.readInt();
        linkSize = reader.readInt();
        protoIdsSize = reader.readInt();
        typeIdsSize = reader.readInt();
        typeIdsOffset = reader.readInt();
        stringIdsOffset = reader.readInt();
        mapOffset = reader.readInt();
        typeListOffset = reader.readInt();
        methodIdsSize = reader.readInt();
        methodIdsOffset = reader.readInt();
        fieldIdsOffset = reader.readInt();
        protoIdsOffset = reader.readInt();
        fieldIdsSize = reader.readInt();
        classDefsSize = reader.readInt();
        classDefsOffset = reader.readInt();
        linkOffset = reader.readInt();
        extraOffset = reader.readInt();
        // A fixed 20-byte signature ends the fields read here. The seek then moves to headerSize
        // as read from the file, skipping any bytes between the signature and that offset.
        signature = reader.readBytes(20);

        // Continue reading right after the header.
        reader.seek(headerSize);
    }

    public int getFieldIdsSize() {
        return fieldIdsSize;
    }

    public int getEndianTag() {
        return endianTag;
    }
}
