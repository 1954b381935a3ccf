package cache.loader;

import app.imageloader.transform.ImageLoader;

/** The image loader bundled with the app (Glide), used when no other one is configured. */
public class DefaultImageLoader extends ImageLoader {
}
