package app.media.storage;

import java.util.List;

public interface AppEnvironment {

    void insert(final MediaItem... items);

    void update(final MediaItem... items);

    List<MediaItem> findByUrl(String url);

    void deleteByUrl(String url);

    List<MediaItem> findBefore(int i, long time);
}
