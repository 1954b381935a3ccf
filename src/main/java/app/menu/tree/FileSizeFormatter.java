package app.menu.tree;

import app.StringDecoder;

public final class FileSizeFormatter {
    public static final FileSizeFormatter INSTANCE = new FileSizeFormatter();

    public final String format(long sizeInBytes, int decimal) {
        boolean b = decimal >= 0;
        if(!b) {
            throw new IllegalArgumentException(StringDecoder.decode(""));
        }
        if(sizeInBytes < 0) throw new IllegalArgumentException(StringDecoder.decode(""));
        String res;
        if(sizeInBytes < 1024) {
            res = String.format(StringDecoder.decode("") + decimal + StringDecoder.decode(""), (double) sizeInBytes);
        } else if(sizeInBytes < 1024 * 1024) {
            res = String.format(StringDecoder.decode("") + decimal + StringDecoder.decode(""), (double) sizeInBytes / 1024);
        } else if(sizeInBytes < 1024 * 1024 * 1024) {
            res = String.format(StringDecoder.decode("") + decimal + StringDecoder.decode(""), sizeInBytes / (1024.0 * 1024));
        } else {
            res = String.format(StringDecoder.decode("") + decimal + StringDecoder.decode(""), sizeInBytes / (1024.0 * 1024 * 1024));
        }
        return res;
    }

    public final String format(long sizeInBytes ) {
        return format(sizeInBytes, 2);
    }
}
