package app.filetype;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import app.main.core.files.FileTypes;
import app.StringDecoder;

/**
 * FileTypeChecker provides utility methods to check file types and determine
 * the type code of files based on their extensions.
 */
public final class FileTypeChecker {
    public static final FileTypeChecker INSTANCE = new FileTypeChecker();

    /**
     * Checks if the given link is a video file based on its extension.
     * 
     * @param link File path or name to check
     * @return true if the file is a video file, false otherwise
     */
    public boolean isVideoFile(String link) {
        Intrinsics.checkNotNullParameter(link, StringDecoder.decode(""));
        
        String linkx = link.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(linkx, StringDecoder.decode(""));

        return StringsKt.endsWith(linkx, StringDecoder.decode(""), false) 
                || StringsKt.endsWith(linkx, StringDecoder.decode(""), false) 
                || StringsKt.endsWith(linkx, StringDecoder.decode(""), false) 
                || StringsKt.endsWith(linkx, StringDecoder.decode(""), false)
                || StringsKt.endsWith(linkx, StringDecoder.decode(""), false)
                || StringsKt.endsWith(linkx, StringDecoder.decode(""), false)
                || StringsKt.endsWith(linkx, StringDecoder.decode(""), false)
                || StringsKt.endsWith(linkx, StringDecoder.decode(""), false)
                || StringsKt.endsWith(linkx, StringDecoder.decode(""), false)
                || StringsKt.endsWith(linkx, StringDecoder.decode(""), false);
    }

    /**
     * Checks if the given link is a media file based on its extension.
     * 
     * @param link File path or name to check
     * @return true if the file is a media file, false otherwise
     */
    public boolean isMediaFile(String link) {
        Intrinsics.checkNotNullParameter(link, StringDecoder.decode(""));
        
        String linkx = link.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(linkx, StringDecoder.decode(""));
        
        return StringsKt.endsWith(linkx, StringDecoder.decode(""), false) 
                || StringsKt.endsWith(linkx, StringDecoder.decode(""), false) 
                || StringsKt.endsWith(linkx, StringDecoder.decode(""), false) 
                || StringsKt.endsWith(linkx, StringDecoder.decode(""), false);
    }

    /**
     * Checks if the given link is an Office document file based on its extension.
     * 
     * @param link File path or name to check
     * @return true if the file is an Office document, false otherwise
     */
    public boolean isOfficeFile(String link) {
        Intrinsics.checkNotNullParameter(link, StringDecoder.decode(""));
        
        String linkx = link.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(linkx, StringDecoder.decode(""));
        
        return StringsKt.endsWith(linkx, StringDecoder.decode(""), false) 
                || StringsKt.endsWith(linkx, StringDecoder.decode(""), false)
                || StringsKt.endsWith(linkx, StringDecoder.decode(""), false) 
                || StringsKt.endsWith(linkx, StringDecoder.decode(""), false);
    }

    /**
     * Determines the type code of a file from the suffix of its lower-cased name.
     * Suffix groups are checked in order; the first match decides the code.
     * Two groups yield -1 and -2, and OTHER_FILE_TYPE is returned when no
     * group matches.
     * 
     * @param link File path or name to check
     * @return File type code as an integer
     */
    public int getTypeCode(String link) {
        Intrinsics.checkNotNullParameter(link, StringDecoder.decode(""));
        
        String linkx = link.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(linkx, StringDecoder.decode(""));
        
        if (StringsKt.endsWith(linkx, StringDecoder.decode(""), false) 
                || StringsKt.endsWith(linkx, StringDecoder.decode(""), false)) {

            return FileTypes.PNG_TYPE;
        }
        else if (StringsKt.endsWith(linkx, StringDecoder.decode(""), false) 
                || StringsKt.endsWith(linkx, StringDecoder.decode(""), false)) {

            return FileTypes.JPEG_TYPE;
        }
        else if (StringsKt.endsWith(linkx, StringDecoder.decode(""), false) 
                || StringsKt.endsWith(linkx, StringDecoder.decode(""), false)) {

            return FileTypes.JPG_TYPE;
        }
        else if (StringsKt.endsWith(linkx, StringDecoder.decode(""), false)) {

            return FileTypes.GIF_TYPE;
        }
        else if (StringsKt.endsWith(linkx, StringDecoder.decode(""), false)) {

            return FileTypes.PSD_TYPE;
        }
        else {
            boolean bloL = StringsKt.endsWith(linkx, StringDecoder.decode(""), false) 
                || StringsKt.endsWith(linkx, StringDecoder.decode(""), false)
                || StringsKt.endsWith(linkx, StringDecoder.decode(""), false);
                
            if (bloL) {
                return FileTypes.PLAIN_FILE_TYPE;
            }
            else if (StringsKt.endsWith(linkx, StringDecoder.decode(""), false)) {
                return FileTypes.SPECIAL_CODE;
            }
            else {
                boolean blo = StringsKt.endsWith(linkx, StringDecoder.decode(""), false) 
                    || StringsKt.endsWith(linkx, StringDecoder.decode(""), false) 
                    || StringsKt.endsWith(linkx, StringDecoder.decode(""), false) 
                    || StringsKt.endsWith(linkx, StringDecoder.decode(""), false);

                if (blo) {
                    return FileTypes.PLAIN_FILE_TYPE;
                }

                boolean bloU = StringsKt.endsWith(linkx, StringDecoder.decode(""), false) 
                    || StringsKt.endsWith(linkx, StringDecoder.decode(""), false) 
                    || StringsKt.endsWith(linkx, StringDecoder.decode(""), false) 
                    || StringsKt.endsWith(linkx, StringDecoder.decode(""), false) 
                    || StringsKt.endsWith(linkx, StringDecoder.decode(""), false) 
                    || StringsKt.endsWith(linkx, StringDecoder.decode(""), false) 
                    || StringsKt.endsWith(linkx, StringDecoder.decode(""), false) 
                    || StringsKt.endsWith(linkx, StringDecoder.decode(""), false) 
                    || StringsKt.endsWith(linkx, StringDecoder.decode(""), false) 
                    || StringsKt.endsWith(linkx, StringDecoder.decode(""), false);

                if (bloU) {
                    return -1;
                }

                boolean bloe = StringsKt.endsWith(linkx, StringDecoder.decode(""), false) 
                    || StringsKt.endsWith(linkx, StringDecoder.decode(""), false) 
                    || StringsKt.endsWith(linkx, StringDecoder.decode(""), false) 
                    || StringsKt.endsWith(linkx, StringDecoder.decode(""), false);
                    
                if (bloe) {
                    return -2;
                }
                else {
                    return FileTypes.OTHER_FILE_TYPE;
                }
            }
        }
    }

    /**
     * Checks if the given type code represents a special file type.
     * 
     * @param type Type code to check
     * @return true if the type is special, false otherwise
     */
    public boolean isSpecialCode(int type) {
        return type == 140 || type == 138;
    }

    public boolean isAudioCode(int type) {
        return type == 145 || type == 137 || type == 131;
    }
}
