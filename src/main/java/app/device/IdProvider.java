package app.device;

import android.content.Context;

import app.device.table.BufferTable;

public abstract class IdProvider {
    public IdProvider owner;
    public IdProvider next;


    public BufferTable getOrCreateId(Context context) {
        // Found in file system
        BufferTable id = DeviceIdStore.readIdFile(getKey(), getValue(context));
        if (id == null) {
            // Not found here: ask the next provider in the chain
            IdProvider id1 = getNext();
            if (id1 != null) {
                id = id1.getOrCreateId(context);
            }
            if (id == null) {
                persistId(context);
                id = DeviceIdStore.readIdFile(getKey(), getValue(context));
            }
            // Store
            if (id != null) {
                IdProvider id2 = getOwner();
                if (id2 != null) {
                    id2.store(context, id);
                }
            }
        } else {
            // Found
            // Store
            IdProvider id3 = getOwner();
            if (id3 != null) {
                id3.store(context, id);
            }

            // Copy the id to every following provider that lacks it
            IdProvider id4 = getNext();
            while (true) {
                if (id4 == null) {
                    break;
                }
                if (!id4.hasId(context)) {
                    id4.store(context, id);
                }
                id4 = id4.getNext();
            }
        }
        return id;
    }


    public abstract String getKey();

    public abstract String getValue(Context context);

    public void setOwner(IdProvider owner) {
        this.owner = owner;
    }

    public final IdProvider getOwner() {
        return owner;
    }

    public final boolean hasId(Context context) {
        return DeviceIdStore.readIdFile(getKey(), getValue(context)) != null;
    }

    public final void persistId(Context context) {
        DeviceIdStore.storeIdInContext(context, getKey(), getValue(context));
    }

    public final void store(Context context, BufferTable id) {
        DeviceIdStore.storeId(context, id, getKey(), getValue(context));
    }

    public final IdProvider getNext() {
        return next;
    }

    public void setNext(IdProvider next) {
        this.next = next;
    }

    public static byte[] emptyIdBytes() {
        return new byte[]{'P', 'L', 'A', 'C', 'E', 'H', 'L', 'D'};
    }
}
