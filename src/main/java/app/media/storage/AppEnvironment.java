package app.media.storage;

import java.util.List;

public interface AppEnvironment {

    void insert(final MediaItem... items);

    void delete(final MediaItem... items);

    List<MediaItem> queryByPath(String path);

    void deleteByPath(String path);

    List<MediaItem> queryExpired(int pageSize, long timeMillis);
}
