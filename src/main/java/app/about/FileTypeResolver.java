package app.about;

import java.util.Locale;

import trade.cleanup.matrices.R;

import kotlin.NoWhenBranchMatchedException;

import app.StringDecoder;

import app.clean.scan.FileType;

import kotlin.text.StringsKt;

public final class FileTypeResolver {
    public static final FileTypeResolver INSTANCE = new FileTypeResolver();

    public final int getIcon(FileType fileType) {
        switch (fileType) {
            case UN_KNOW:
                return R.drawable.file_type_unknow;
            case IMAGE:
                return R.drawable.file_type_image;
            case VIDEO:
                return R.drawable.file_type_video;
            case AUDIO:
                return R.drawable.file_type_audio;
            case APK:
                return R.drawable.file_type_apk;
            case DOCUMENT:
                return R.drawable.file_type_document;
            case LOG:
                return R.drawable.file_type_script;
            case TEMP:
                return R.drawable.file_type_unknow;
            case EMPTY_FILE:
                return R.drawable.file_type_unknow;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    // Tests the lower-cased name against each group of patterns in turn; the first group that matches picks the icon.
    public final int getIcon(String str) {
        String lowerCase = str.toLowerCase(Locale.ROOT);
        if (StringsKt.endsWith(lowerCase, StringDecoder.decode(""), false) || StringsKt.endsWith(lowerCase, StringDecoder.decode(""), false)) {
            return R.drawable.file_type_document;
        }
        if (StringsKt.endsWith(lowerCase, StringDecoder.decode(""), false) || StringsKt.endsWith(lowerCase, StringDecoder.decode(""), false)) {
            return R.drawable.file_type_alt;
        }
        if (StringsKt.endsWith(lowerCase, StringDecoder.decode(""), false) || StringsKt.endsWith(lowerCase, StringDecoder.decode(""), false)) {
            return R.drawable.file_type_extra;
        }
        if (StringsKt.endsWith(lowerCase, StringDecoder.decode(""), false)) {
            return R.drawable.file_type_special;
        }
        if (StringsKt.endsWith(lowerCase, StringDecoder.decode(""), false)) {
            return R.drawable.file_type_script;
        }
        if (StringsKt.endsWith(lowerCase, StringDecoder.decode(""), false) || StringsKt.endsWith(lowerCase, StringDecoder.decode(""), false) || StringsKt.endsWith(lowerCase, StringDecoder.decode(""), false)) {
            return R.drawable.file_type_misc;
        }
        if (StringsKt.endsWith(lowerCase, StringDecoder.decode(""), false)) {
            return R.drawable.file_type_apk;
        }
        if (StringsKt.endsWith(lowerCase, StringDecoder.decode(""), false) || StringsKt.endsWith(lowerCase, StringDecoder.decode(""), false) || StringsKt.endsWith(lowerCase, StringDecoder.decode(""), false) || StringsKt.endsWith(lowerCase, StringDecoder.decode(""), false)) {
            return R.drawable.file_type_audio;
        }
        if (StringsKt.endsWith(lowerCase, StringDecoder.decode(""), false) || StringsKt.endsWith(lowerCase, StringDecoder.decode(""), false) || StringsKt.endsWith(lowerCase, StringDecoder.decode(""), false) || StringsKt.endsWith(lowerCase, StringDecoder.decode(""), false) || StringsKt.endsWith(lowerCase, StringDecoder.decode(""), false) || StringsKt.endsWith(lowerCase, StringDecoder.decode(""), false) || StringsKt.endsWith(lowerCase, StringDecoder.decode(""), false) || StringsKt.endsWith(lowerCase, StringDecoder.decode(""), false) || StringsKt.endsWith(lowerCase, StringDecoder.decode(""), false) || StringsKt.endsWith(lowerCase, StringDecoder.decode(""), false)) {
            return R.drawable.file_type_image;
        }
        if (StringsKt.endsWith(lowerCase, StringDecoder.decode(""), false) || StringsKt.endsWith(lowerCase, StringDecoder.decode(""), false) || StringsKt.endsWith(lowerCase, StringDecoder.decode(""), false) || StringsKt.endsWith(lowerCase, StringDecoder.decode(""), false)) {
            return R.drawable.file_type_video;
        }
        return R.drawable.file_type_unknow;
    }

    public final boolean isCode131Or137Or145(int i) {
        return i == 131 || i == 137 || i == 145;
    }

    public final boolean isCode138Or140(int i) {
        return i == 138 || i == 140;
    }
}
