package app.media.storage;

import app.alias.item.CleanItem;
import app.StringDecoder;

public class MediaItem {
    public String tag;
    public int type;
    public String path;
    public String title;

    public long size;

    public String name, thumbnail, mimeType;
    public String folder, parent, extra;
    public long dateAdded;
    public int position;

    @Override
    public String toString() {
        return StringDecoder.decode("")+name+"\'"+
                StringDecoder.decode("")+tag+"\'"+
                StringDecoder.decode("")+thumbnail+"\'"+
                StringDecoder.decode("")+mimeType+"\'"+
                StringDecoder.decode("")+type+"\'"+
                StringDecoder.decode("")+dateAdded+
                StringDecoder.decode("")+size+
                StringDecoder.decode("")+title+"\'"+
                StringDecoder.decode("")+position+
                StringDecoder.decode("")+path+"}";
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getPathOrEmpty() {
        return path == null ? "" : path;
    }


    public CleanItem toCleanItem() {
        CleanItem clenItem = new CleanItem();
        clenItem.path = this.thumbnail;
        clenItem.type = this.type;
        clenItem.dateAdded = this.dateAdded;
        clenItem.size = this.size;

        return clenItem;
    }
}
