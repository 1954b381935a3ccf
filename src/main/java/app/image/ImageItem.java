package app.image;

/**
 * Plain mutable holder; toString shows filePath but not id or size.
 */
public class ImageItem {

    public long id;
    public String filePath;
    public long size;
    /** The image file's last-modified time, as the similar-image scan reads it. */
    public long lastModified;

    @Override
    public String toString() {
        return "ImageItem{" +
                "name='" + null + '\'' +
                ", filePath='" + filePath + '\'' +
                '}';
    }
}
