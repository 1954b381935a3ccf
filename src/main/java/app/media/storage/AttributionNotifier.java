package app.media.storage;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import app.StringDecoder;
import app.ui.util.FileUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import app.alias.item.CleanItem;

import tasks.Async;

public final class AttributionNotifier {

    public static final AttributionNotifier INSTANCE=new AttributionNotifier();

    static {
        StringDecoder.decode("");
        StringDecoder.decode("");
    }

    public static final String DIR_DEFAULT = StringDecoder.decode("");
    public static final String DIR_TWO = StringDecoder.decode("");
    public static final String DIR_THREE = StringDecoder.decode("");


    public final void insertAsync(final Context context, final List<CleanItem> list, final Function0<Unit> block) {
        Intrinsics.checkNotNull(context, StringDecoder.decode(""));
        Async.run(new app.media.storage.Action(list, context))
                .then(it->runAction(block, it), Async.MAIN);

    }

    public final void scanAsync(final Context context, final Integer categoryId, final List<CleanItem> apps, final Function0<Unit> block) {
        if(context==null||apps==null){
            return;
        }
        Async.run(() -> saveItems(context, categoryId, apps))
                .then(it->runActionUnit(block, it), Async.MAIN);
    }

    public final void removeAsync(final Context context, final List<CleanItem> list, final Function0<Unit> block) {
        Intrinsics.checkNotNull(context, StringDecoder.decode(""));
        Async.run(new SelectableAdapter(list, context))
                .then(it->runActionQuietly(block, it), Async.MAIN);
    }

    public static final List<MediaItem> saveItems(final Context context, final Integer categoryId, final List<CleanItem> apps) {
        final File filesDir = context.getExternalFilesDir((String) null);
        final ArrayList<MediaItem> mediaItems = new ArrayList<>();
        if(filesDir!=null) {
            try {
                String dir = Intrinsics.stringPlus(filesDir.getAbsolutePath(), DIR_DEFAULT);
                if (categoryId != null && categoryId == 2) {
                    dir = Intrinsics.stringPlus(filesDir.getAbsolutePath(), DIR_TWO);
                } else if (categoryId != null && categoryId == 3) {
                    dir = Intrinsics.stringPlus(filesDir.getAbsolutePath(), DIR_THREE);
                }
                final File home = new File(dir);
                if (!home.exists()) {
                    home.mkdirs();
                }
                final File nm = new File(home, StringDecoder.decode(""));
                if (!nm.exists()) {
                    try {
                        nm.createNewFile();
                    } catch (final Exception ignored) {
                    }
                }
                for (final CleanItem item : apps) {
                    if(Intrinsics.areEqual(StringDecoder.decode(""),item.getType())){
                        continue;
                    }
                    final String name = UUID.randomUUID().toString();
                    Intrinsics.checkNotNullExpressionValue(name, StringDecoder.decode(""));
                    final String replace = StringsKt.replace(name, StringDecoder.decode(""), "", false);
                    final String source = item.getKey();
                    String mimeType = "";
                    try {
                        if (!TextUtils.isEmpty(source)) {
                            Intrinsics.checkNotNull(source);
                            final String pattern = StringDecoder.decode("");
                            final List<String> parts = StringsKt.split(source, new String[]{pattern}, false, 0);
                            final String[] array=(String[]) parts.toArray(new String[0]);
                            if(array==null){
                                throw new NullPointerException(StringDecoder.decode(""));
                            }
                            mimeType=Intrinsics.stringPlus(StringDecoder.decode(""),array[array.length-1]);
                        }
                    } catch (final Exception e) {
                        e.printStackTrace();
                    }
                    final String relative = Intrinsics.stringPlus(StringDecoder.decode(""), replace);
                    final String targetPath = item.getPath();
                    final String target = Intrinsics.stringPlus(dir, relative);
                    // Copy either from the content URI or from the file path
                    final Uri uri;
                    final File targetFile;
                    if (!TextUtils.isEmpty(item.getUri())) {
                        uri = Uri.parse(item.getUri());
                        targetFile=null;
                    } else {
                        targetFile = new File(targetPath);
                        uri=null;
                    }
                    final File destFile = new File(target);
                    if (targetFile==null||!targetFile.exists()) if (uri==null) continue;
                    if (!destFile.exists()) {
                        destFile.createNewFile();
                    }
                    FileUtils.INSTANCE.copy(targetFile,uri, destFile);
                    final MediaItem mediaItem = new MediaItem();
                    mediaItem.name = replace;
                    mediaItem.parent = source;
                    mediaItem.folder = relative;
                    mediaItem.mimeType = mimeType;
                    mediaItem.path = targetPath;
                    mediaItem.thumbnail = target;
                    mediaItem.dateAdded = item.getDate();
                    mediaItem.size = System.currentTimeMillis();
                    mediaItem.type = item.getType();
                    if (categoryId != null) mediaItem.type = categoryId;
                    mediaItems.add(mediaItem);
                }
                if (mediaItems.size() > 0) {
                    final DeleteTask db = DeleteTask.create(context);
                    final MediaItem[] fileArray = mediaItems.toArray(new MediaItem[0]);
                    if(fileArray==null){
                        throw new NullPointerException(StringDecoder.decode(""));
                    }
                    db.insert(Arrays.copyOf(fileArray, fileArray.length));
                }
            } catch (final Exception e) {
                e.printStackTrace();
            }
        }
        return mediaItems;
    }

    public static final List<CleanItem> restoreItems(final List<CleanItem> list, final Context context) {
        Intrinsics.checkNotNull(context, StringDecoder.decode(""));
        final ArrayList<MediaItem> mediaItems = new ArrayList<>();
        if(list!=null) {
            for (final CleanItem trackInfo : list) {
                final String key = trackInfo.getKey();
                String url = null;
                if (key != null) {
                    final String pattern = StringDecoder.decode("");
                    final List<String> parts = StringsKt.split(key, new String[]{pattern}, false, 0);
                    if (parts != null) {
                        url = parts.get(1);
                    }
                }
                final List<MediaItem> items = DeleteTask.create(context).queryByPath(url);
                if (items != null && items.size() > 0) {
                    try {
                        final MediaItem m = items.get(0);
                        final File dest = new File(m.path);
                        final File src = new File(m.thumbnail);
                        if(src.exists()) {
                            if (!dest.getParentFile().exists()) {
                                dest.getParentFile().mkdirs();
                            }
                            if (dest.exists()) {
                                dest.delete();
                            }
                            final String source2 = m.parent;
                            Intrinsics.checkNotNullExpressionValue(source2, StringDecoder.decode(""));
                            final String destName = StringsKt.replace(source2, StringDecoder.decode(""), "", false);
                            final String destPath = dest.getParentFile().getAbsolutePath() + "/" + destName + m.name;
                            final File destFile = new File(destPath);
                            if (!destFile.exists()) {
                                destFile.createNewFile();
                            }
                            FileUtils.INSTANCE.copy(src, destFile);
                            src.delete();
                            Intrinsics.checkNotNullExpressionValue(m, StringDecoder.decode(""));
                            mediaItems.add(m);
                            context.sendBroadcast(new Intent(StringDecoder.decode(""), Uri.parse(Intrinsics.stringPlus(StringDecoder.decode(""), destPath))));
                        }
                    } catch (final Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        final DeleteTask db = DeleteTask.create(context);
        final MediaItem[] fileArray = mediaItems.toArray(new MediaItem[0]);
        if(fileArray==null){
            throw new NullPointerException(StringDecoder.decode(""));
        }
        db.delete(Arrays.copyOf(fileArray, fileArray.length));
        return list;
    }

    public static final List<CleanItem> deleteItems(final List<CleanItem> list, final Context context) {
        Intrinsics.checkNotNull(context, StringDecoder.decode(""));
        if(list!=null) {
            for (final CleanItem trackInfo : list) {
                final String key = trackInfo.getKey();
                String url = null;
                if (key != null) {
                    final String pattern = StringDecoder.decode("");
                    final List<String> parts = StringsKt.split(key, new String[]{pattern}, false, 0);
                    if (parts != null) {
                        url = parts.get(1);
                    }
                }
                DeleteTask.create(context).deleteByPath(url);
                final String targetPath = trackInfo.getPath();
                if (targetPath == null) {
                    continue;
                }
                final File targetFile = new File(targetPath);
                if (targetFile.exists()) {
                    targetFile.delete();
                }
                context.sendBroadcast(new Intent(StringDecoder.decode(""), Uri.parse(Intrinsics.stringPlus(StringDecoder.decode(""), targetPath))));
            }
        }
        return list;
    }

    public static final Object runAction(final Function0<Unit> block, final Async it) {
        if (block != null) {
            block.invoke();
        }
        return null;
    }

    public static final Object runActionQuietly(final Function0<Unit> block, final Async it) {
        if (block != null) {
            block.invoke();
        }
        return null;
    }

    public static final Object runActionUnit(final Function0<Unit> block, final Async it) {
        if (block == null) {
            return null;
        }
        block.invoke();
        return Unit.INSTANCE;
    }

}
