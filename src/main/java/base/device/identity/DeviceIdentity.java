package base.device.identity;

import data.buffer.builder.Action;

/** The device's ABIs written into a record. */
public final class DeviceIdentity {
    /** The offsets of the ABI names written into the builder, or null when there are none. */
    public static int[] readAbis(Action tx, String[] abis) {
        if (abis == null || abis.length == 0) {
            return null;
        }
        int[] ids = new int[abis.length];
        for (int i = 0; i < abis.length; i++) {
            ids[i] = tx.toId(abis[i]);
        }
        return ids;
    }
}
