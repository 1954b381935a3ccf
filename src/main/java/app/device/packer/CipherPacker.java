/*
 * Converts a name/value pair to and from a byte format made of length-prefixed chunks, and can
 * compress and encrypt the value. wrap builds the bytes and unpack reads them back. Both methods
 * use the instance's useKeyWrap flag and key, so the same settings must be used on both sides.
 * With key wrap on, the layout is name, wrapped key, then encrypted value; with it off, it is name
 * then value.
 */
package app.device.packer;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.util.Locale;

import app.device.codec.AppContextProvider;
import app.device.codec.CipherUtil;
import app.device.codec.KeyWrapper;
import app.device.config.Config;
import app.device.core.BaseTabFragment;
import app.device.core.Logger;

public final class CipherPacker {

    /**
     * Picks the chunk layout, three chunks when true and two when false, so wrap and unpack must
     * agree on it.
     */
    public boolean useKeyWrap;
    public String key;

    public CipherPacker(boolean useWrap){
        useKeyWrap = useWrap;
        // Each instance makes its own 24-character key. unpack decrypts with this field and skips
        // the wrapped copy stored in the data.
        key = BaseTabFragment.randomString(24);
    }

    // Lengths are written as five ASCII digits so the reader can take exactly 5 bytes
    public static String formatLength(int l){
        // %05d pads with zeros, so 42 becomes "00042". Values above 99999 print more than five
        // digits.
        return String.format(Locale.US,"%05d", l);
    }

    public static int parseLength(String lstr){
        // Leading zeros parse away, so "00042" gives 42. Text that is not a number throws
        // NumberFormatException, which unpack catches.
        return Integer.parseInt(lstr);
    }

    public static byte[] decrypt(String key, byte[] data, String deviceId){
        return CipherUtil.decrypt(key, data, deviceId);
    }

    public static byte[] wrapKey(String key, String masterKey){
        return KeyWrapper.wrap(key, masterKey);
    }

    public static byte[] encrypt(String key, byte[] data, String deviceId){
        return CipherUtil.encrypt(key, data, deviceId);
    }

    // Each chunk is written as a five-digit length followed by its bytes
    public static byte[] pack(byte[]... data){
        // A null or empty argument list gives null, not an empty array.
        if(data == null || data.length == 0){
            return null;
        }
        ByteArrayOutputStream bo = null;
        DataOutputStream output = null;
        byte[] b = null;
        try{
            bo = new ByteArrayOutputStream();
            output = new DataOutputStream(bo);
            for(byte[] item : data){
                // Chunks "ab" and "xyz" produce "00002ab00003xyz".
                output.write(formatLength(item.length).getBytes());
                output.write(item);
            }
            output.flush();
            b = bo.toByteArray();
        }catch(Exception ex){
            Logger.log(ex);
        }finally{
            if(bo != null){
                try{
                    bo.close();
                }catch(Exception ex2){
                }
            }
            if(output != null){
                try{
                    output.close();
                }catch(Exception ex3){
                }
            }
        }
        return b;
    }

    public Pair unpack(SelectableItem item, String deviceId) {
        ByteArrayInputStream byteInput = null;
        Pair pair = null;
        String name = null;
        String value = null;
        try {
            byteInput = new ByteArrayInputStream(item.getData());
            byte[] buffer = new byte[5];
            // The first five bytes hold the name's length as digits.
            byteInput.read(buffer);
            String nameStr = new String(buffer);
            int nameLength = parseLength(nameStr);
            buffer = new byte[nameLength];
            byteInput.read(buffer);
            name = new String(buffer);
            // In this layout the second chunk is the wrapped key, so its length is read and its
            // bytes are skipped.
            if(useKeyWrap){
                buffer = new byte[5];
                byteInput.read(buffer);
                byteInput.skip(parseLength(new String(buffer)));
            }
            buffer = new byte[5];
            byteInput.read(buffer);
            String valueStr = new String(buffer);
            int valueLength = parseLength(valueStr);
            // A zero length leaves value null, but a pair is still built if the name was read.
            if(valueLength > 0){
                buffer = new byte[valueLength];
                byteInput.read(buffer);
                // This undoes wrap in reverse order: decrypt first, then decompress.
                if(useKeyWrap){
                    buffer = decrypt(key, buffer, deviceId);
                }
                if(item.isCompressed()){
                    buffer = AppContextProvider.decompress(buffer);
                }
                value =  new String(buffer);
            }
        } catch (Exception e) {
            Logger.log(e);
        } finally {
            if (byteInput != null) {
                try {
                    byteInput.close();
                } catch (Exception e2) {
                }
            }
        }
        // If parsing failed before the name was set, both are null and the method returns null.
        if(name != null || value != null){
            pair = new Pair(name, value);
        }
        return pair;
    }

    public SelectableItem wrap(Pair pair, boolean isCompress, String deviceId){
        if(pair == null){
            return null;
        }
        byte[] b1 = pair.getName().getBytes();
        byte[] b2 = pair.getValue().getBytes();
        boolean compressFound = false;
        try{
            // If compression throws, the uncompressed bytes are kept and the flag stays false, so
            // the reader will not try to decompress.
            if(isCompress){
                b2 = AppContextProvider.compress(b2);
                compressFound = true;
            }
        } catch(Exception ex){
            compressFound = false;
        }
        if(useKeyWrap){
            // The value is compressed before it is encrypted, and the key is wrapped with
            // Config.key.
            b1 = pack(b1, wrapKey(key, Config.key), encrypt(key, b2, deviceId));
        }else{
            b1 = pack(b1, b2);
        }
        // The compression flag travels with the bytes so that unpack knows whether to decompress.
        SelectableItem item = new SelectableItem(compressFound, b1);
        return item;
    }
}
