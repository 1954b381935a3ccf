package app.clean.scan;

public enum FileType {
    /**
     * Codes jump to 702 and 712 for TEMP and EMPTY_FILE; none can be read back.
     */
    UN_KNOW(500), IMAGE(501), VIDEO(502), AUDIO(503), LOG(504), APK(505), DOCUMENT(506), TEMP(702), EMPTY_FILE(712);

    // the code is accepted but not stored
    FileType(int code) {
    }
}
