package app.chat.message.client;

import app.about.ArrowIcons;
import app.clean.scan.FileType;

/**
 * Icons of the rows of the chat file list, by the item's file type or by the file's name. The app's
 * art is not supplied: one placeholder stands for every type.
 */
public final class FileIcons {
    public static final FileIcons INSTANCE = new FileIcons();

    private FileIcons() {
    }

    public int getIcon(FileType fileType) {
        return ArrowIcons.DEFAULT_ICON;
    }

    public int getIconForExtension(String name) {
        return ArrowIcons.DEFAULT_ICON;
    }
}
