package app.ui.util2;

import app.download.impl.DimenIds;

import kotlin.jvm.internal.Intrinsics;

import app.StringDecoder;

public final class ModeParser {
    public static final ModeParser INSTANCE = new ModeParser();

    public final int parse(String mode) {
        Intrinsics.checkNotNullParameter(mode, StringDecoder.decode(""));
        switch (mode.hashCode()) {
            case 1827:
                if (mode.equals(StringDecoder.decode(""))) {
                    return DimenIds.MODE_NONE;
                }
                break;
            case 99640:
                if (mode.equals(StringDecoder.decode(""))) {
                    return DimenIds.iconSize;
                }
                break;
            case 110834:
                if (mode.equals(StringDecoder.decode(""))) {
                    return DimenIds.MODE_A;
                }
                break;
            case 111220:
                if (mode.equals(StringDecoder.decode(""))) {
                    return DimenIds.MODE_B;
                }
                break;
            case 114597:
                if (mode.equals(StringDecoder.decode(""))) {
                    return DimenIds.MODE_NONE;
                }
                break;
            case 115312:
                if (mode.equals(StringDecoder.decode(""))) {
                    return DimenIds.MODE_C;
                }
                break;
            case 118783:
                if (mode.equals(StringDecoder.decode(""))) {
                    return DimenIds.MODE_D;
                }
                break;
            case 120609:
                if (mode.equals(StringDecoder.decode(""))) {
                    return DimenIds.MODE_NONE;
                }
                break;
            case 3088960:
                if (mode.equals(StringDecoder.decode(""))) {
                    return DimenIds.iconSize;
                }
                break;
            case 3447940:
                if (mode.equals(StringDecoder.decode(""))) {
                    return DimenIds.MODE_B;
                }
                break;
            case 3682393:
                if (mode.equals(StringDecoder.decode(""))) {
                    return DimenIds.MODE_D;
                }
                break;
        }
        return DimenIds.DEFAULT;
    }
}
