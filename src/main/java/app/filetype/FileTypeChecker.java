package app.filetype;

import java.util.Locale;

import u926u947u93eu938u94bu932u915.u92bu926u932.u932u942u938u93fu902u926u938u942u932.u932u94bu915u93f_2;
import u926u947u93eu938u94bu932u915.u938u93f.u932u938u902u941u926u932u928u938_2;

import app.main.core.files.FileTypes;
import app.main.core.util.StringDecoder;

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
        u932u94bu915u93f_2.लफफलूुि(link, StringDecoder.decode(""));
        
        String linkx = link.toLowerCase(Locale.ROOT);
        u932u94bu915u93f_2.लूसिंदसूल(linkx, StringDecoder.decode(""));

        return u932u938u902u941u926u932u928u938_2.ललससस(linkx, StringDecoder.decode(""), false, 2, null) 
                || u932u938u902u941u926u932u928u938_2.ललससस(linkx, StringDecoder.decode(""), false, 2, null) 
                || u932u938u902u941u926u932u928u938_2.ललससस(linkx, StringDecoder.decode(""), false, 2, null) 
                || u932u938u902u941u926u932u928u938_2.ललससस(linkx, StringDecoder.decode(""), false, 2, null)
                || u932u938u902u941u926u932u928u938_2.ललससस(linkx, StringDecoder.decode(""), false, 2, null)
                || u932u938u902u941u926u932u928u938_2.ललससस(linkx, StringDecoder.decode(""), false, 2, null)
                || u932u938u902u941u926u932u928u938_2.ललससस(linkx, StringDecoder.decode(""), false, 2, null)
                || u932u938u902u941u926u932u928u938_2.ललससस(linkx, StringDecoder.decode(""), false, 2, null)
                || u932u938u902u941u926u932u928u938_2.ललससस(linkx, StringDecoder.decode(""), false, 2, null)
                || u932u938u902u941u926u932u928u938_2.ललससस(linkx, StringDecoder.decode(""), false, 2, null);
    }

    /**
     * Checks if the given link is a media file based on its extension.
     * 
     * @param link File path or name to check
     * @return true if the file is a media file, false otherwise
     */
    public boolean isMediaFile(String link) {
        u932u94bu915u93f_2.लफफलूुि(link, StringDecoder.decode(""));
        
        String linkx = link.toLowerCase(Locale.ROOT);
        u932u94bu915u93f_2.लूसिंदसूल(linkx, StringDecoder.decode(""));
        
        return u932u938u902u941u926u932u928u938_2.ललससस(linkx, StringDecoder.decode(""), false, 2, null) 
                || u932u938u902u941u926u932u928u938_2.ललससस(linkx, StringDecoder.decode(""), false, 2, null) 
                || u932u938u902u941u926u932u928u938_2.ललससस(linkx, StringDecoder.decode(""), false, 2, null) 
                || u932u938u902u941u926u932u928u938_2.ललससस(linkx, StringDecoder.decode(""), false, 2, null);
    }

    /**
     * Checks if the given link is an Office document file based on its extension.
     * 
     * @param link File path or name to check
     * @return true if the file is an Office document, false otherwise
     */
    public boolean isOfficeFile(String link) {
        u932u94bu915u93f_2.लफफलूुि(link, StringDecoder.decode(""));
        
        String linkx = link.toLowerCase(Locale.ROOT);
        u932u94bu915u93f_2.लूसिंदसूल(linkx, StringDecoder.decode(""));
        
        return u932u938u902u941u926u932u928u938_2.ललससस(linkx, StringDecoder.decode(""), false, 2, null) 
                || u932u938u902u941u926u932u928u938_2.ललससस(linkx, StringDecoder.decode(""), false, 2, null)
                || u932u938u902u941u926u932u928u938_2.ललससस(linkx, StringDecoder.decode(""), false, 2, null) 
                || u932u938u902u941u926u932u928u938_2.ललससस(linkx, StringDecoder.decode(""), false, 2, null);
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
        u932u94bu915u93f_2.लफफलूुि(link, StringDecoder.decode(""));
        
        String linkx = link.toLowerCase(Locale.ROOT);
        u932u94bu915u93f_2.लूसिंदसूल(linkx, StringDecoder.decode(""));
        
        if (u932u938u902u941u926u932u928u938_2.ललससस(linkx, StringDecoder.decode(""), false, 2, null) 
                || u932u938u902u941u926u932u928u938_2.ललससस(linkx, StringDecoder.decode(""), false, 2, null)) {

            return FileTypes.PNG_TYPE;
        }
        else if (u932u938u902u941u926u932u928u938_2.ललससस(linkx, StringDecoder.decode(""), false, 2, null) 
                || u932u938u902u941u926u932u928u938_2.ललससस(linkx, StringDecoder.decode(""), false, 2, null)) {

            return FileTypes.JPEG_TYPE;
        }
        else if (u932u938u902u941u926u932u928u938_2.ललससस(linkx, StringDecoder.decode(""), false, 2, null) 
                || u932u938u902u941u926u932u928u938_2.ललससस(linkx, StringDecoder.decode(""), false, 2, null)) {

            return FileTypes.JPG_TYPE;
        }
        else if (u932u938u902u941u926u932u928u938_2.ललससस(linkx, StringDecoder.decode(""), false, 2, null)) {

            return FileTypes.GIF_TYPE;
        }
        else if (u932u938u902u941u926u932u928u938_2.ललससस(linkx, StringDecoder.decode(""), false, 2, null)) {

            return FileTypes.PSD_TYPE;
        }
        else {
            boolean bloL = u932u938u902u941u926u932u928u938_2.ललससस(linkx, StringDecoder.decode(""), false, 2, null) 
                || u932u938u902u941u926u932u928u938_2.ललससस(linkx, StringDecoder.decode(""), false, 2, null)
                || u932u938u902u941u926u932u928u938_2.ललससस(linkx, StringDecoder.decode(""), false, 2, null);
                
            if (bloL) {
                return FileTypes.PLAIN_FILE_TYPE;
            }
            else if (u932u938u902u941u926u932u928u938_2.ललससस(linkx, StringDecoder.decode(""), false, 2, null)) {
                return FileTypes.SPECIAL_CODE;
            }
            else {
                boolean blo = u932u938u902u941u926u932u928u938_2.ललससस(linkx, StringDecoder.decode(""), false, 2, null) 
                    || u932u938u902u941u926u932u928u938_2.ललससस(linkx, StringDecoder.decode(""), false, 2, null) 
                    || u932u938u902u941u926u932u928u938_2.ललससस(linkx, StringDecoder.decode(""), false, 2, null) 
                    || u932u938u902u941u926u932u928u938_2.ललससस(linkx, StringDecoder.decode(""), false, 2, null);

                if (blo) {
                    return FileTypes.PLAIN_FILE_TYPE;
                }

                boolean bloU = u932u938u902u941u926u932u928u938_2.ललससस(linkx, StringDecoder.decode(""), false, 2, null) 
                    || u932u938u902u941u926u932u928u938_2.ललससस(linkx, StringDecoder.decode(""), false, 2, null) 
                    || u932u938u902u941u926u932u928u938_2.ललससस(linkx, StringDecoder.decode(""), false, 2, null) 
                    || u932u938u902u941u926u932u928u938_2.ललससस(linkx, StringDecoder.decode(""), false, 2, null) 
                    || u932u938u902u941u926u932u928u938_2.ललससस(linkx, StringDecoder.decode(""), false, 2, null) 
                    || u932u938u902u941u926u932u928u938_2.ललससस(linkx, StringDecoder.decode(""), false, 2, null) 
                    || u932u938u902u941u926u932u928u938_2.ललससस(linkx, StringDecoder.decode(""), false, 2, null) 
                    || u932u938u902u941u926u932u928u938_2.ललससस(linkx, StringDecoder.decode(""), false, 2, null) 
                    || u932u938u902u941u926u932u928u938_2.ललससस(linkx, StringDecoder.decode(""), false, 2, null) 
                    || u932u938u902u941u926u932u928u938_2.ललससस(linkx, StringDecoder.decode(""), false, 2, null);

                if (bloU) {
                    return -1;
                }

                boolean bloe = u932u938u902u941u926u932u928u938_2.ललससस(linkx, StringDecoder.decode(""), false, 2, null) 
                    || u932u938u902u941u926u932u928u938_2.ललससस(linkx, StringDecoder.decode(""), false, 2, null) 
                    || u932u938u902u941u926u932u928u938_2.ललससस(linkx, StringDecoder.decode(""), false, 2, null) 
                    || u932u938u902u941u926u932u928u938_2.ललससस(linkx, StringDecoder.decode(""), false, 2, null);
                    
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
