/*
 * Draws two rows of photo tiles, tilted by 15 degrees and clipped to a rounded rectangle under a
 * vertical gradient, and scrolls them left forever with a ValueAnimator. A load builds the rows on
 * a worker thread from a BitmapSource, first eight copies of the placeholder and then up to eight
 * files given to setFiles, and posts a merge to the main-thread handler. That merge either
 * installs the rows or swaps new bitmaps into the live tiles. Each frame shifts the tiles, appends
 * a successor when a row's last tile fully enters, and moves tiles that have left into a per-row
 * pool. Scrolling needs non-empty bounds and an attached view, and stops on lifecycle stop or
 * detach; a load cut off by stop runs again on the next start.
 */
package trade.cleanup.matrices.photocleaning.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.LinearInterpolator;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import lib.core.device.AppContextProvider;

import app.StringDecoder;

import app.audio.clean.config.Drawables;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

public class DynamicPicDrawable extends Drawable implements Animatable, LifecycleObserver, View.OnAttachStateChangeListener {

    /**
     * Non-null only while running; stop nulls it so start can build a fresh animator sized to the
     * current width.
     */
    public ValueAnimator animator;
    public final Path clipPath = new Path();
    /**
     * Stays null when the placeholder is not a BitmapDrawable, and then the first load never
     * happens.
     */
    public BitmapSource defaultSource;
    public BitmapSource fileSource;
    public final ArrayList<File> files = new ArrayList<>();
    public final Paint bitmapPaint;
    public final Paint gradientPaint;
    public Bitmap placeholderBitmap;
    public final Rect gradientRect = new Rect();

    static {
        //解码结果未被使用
        StringDecoder.decode("JxULAAMcEw8EAjAACBQEEQ8J");
    }

    /**
     * One list per row, row 0 above the center line and row 1 below; tiles are appended at the
     * right and removed from the left as they scroll.
     */
    public final ArrayList<ArrayList<PhotoTile>> tileRows = new ArrayList<>();
    public final int tileSize;
    public final TilePool pool = new TilePool();

    /**
     * True from the start of a load until its merge runs or stop clears it.
     */
    public final AtomicBoolean loading = new AtomicBoolean(false);
    private boolean reloadPending = false;

    public final Handler handler = new Handler(Looper.getMainLooper());
    public final int spacing;
    /**
     * Set by the view attach listener; start does nothing while false.
     */
    public boolean attached = false;

    public DynamicPicDrawable(Context context) {
        bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        bitmapPaint.setFilterBitmap(true);
        bitmapPaint.setDither(true);
        gradientPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        Drawable drawable = context.getResources().getDrawable(Drawables.placeholderResId);
        if (drawable instanceof BitmapDrawable) {
            placeholderBitmap = ((BitmapDrawable) drawable).getBitmap();
            defaultSource = (w, h) -> {
                ArrayList<Bitmap> bitmaps = new ArrayList<>();
                for (int i = 0; i < 8; i++) {
                    bitmaps.add(placeholderBitmap);
                }
                return bitmaps;
            };
        }
        // Tile side and the gap between tiles and rows, in pixels; at density 3 these are 324 and
        // 30.
        tileSize = dpToPx(context, 108);
        spacing = dpToPx(context, 10);
    }

    public static int dpToPx(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        // Rounds to the nearest pixel: 108dp at density 2.625 is 283.5, plus 0.5 truncates to 284.
        return (int) (dp * density + 0.5f);
    }

    @Override
    public void draw(Canvas canvas) {
        // The clip is set before rotating, so the rounded outline stays upright while the tiles
        // inside are tilted and cut at its edge.
        canvas.clipPath(clipPath);
        canvas.drawColor(Color.WHITE);
        Rect bounds = getBounds();
        canvas.rotate(-15, bounds.centerX(), bounds.centerY());
        for (ArrayList<PhotoTile> rows : tileRows) {
            for (PhotoTile tile : rows) {
                if (!tile.pooled) {
                    canvas.drawBitmap(tile.bitmap, tile.sourceRect, tile.bounds, bitmapPaint);
                }
            }
        }
        // Rotating back lets the gradient cover the bounds without tilt.
        canvas.rotate(15, bounds.centerX(), bounds.centerY());
        canvas.drawRect(gradientRect, gradientPaint);
    }

    @Override
    public void setAlpha(int alpha) {

    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {

    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSPARENT;
    }

    @Override
    public boolean isRunning() {
        return animator != null && animator.isRunning();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onActivityStart() {
        // Restarts scrolling, then runs a load that stop cut off or that was asked for while
        // another ran.
        start();
        if (reloadPending) {
            reloadPending = false;
            loadTiles();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onActivityStop() {
        stop();
    }

    @Override
    public void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        // The load is asynchronous, so the current tiles keep drawing until its merge is posted.
        loadTiles();
        clipPath.reset();
        clipPath.addRoundRect(bounds.left, bounds.top, bounds.right, bounds.bottom, dpToPx(AppContextProvider.getContext(), 4), dpToPx(AppContextProvider.getContext(), 4), Path.Direction.CCW);
        gradientRect.set(bounds.left, bounds.top, bounds.right, bounds.bottom);
        // Vertical gradient from the top of the bounds to the bottom, drawn over the tiles in
        // draw.
        LinearGradient gradient = new LinearGradient(0, gradientRect.top, 0, gradientRect.bottom, new int[]{Color.parseColor(StringDecoder.decode("QFRVUFZENG1b")), Color.parseColor(StringDecoder.decode("QFRVUFZENG1b"))}, null, Shader.TileMode.CLAMP);
        gradientPaint.setShader(gradient);
    }

    @Override
    public void onViewAttachedToWindow(View v) {
        attached = true;
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        attached = false;
        // After detaching, scrolling resumes only when start is called again, from a lifecycle
        // start or a load merge.
        stop();
    }

    @Override
    public void start() {
        // Returns quietly when already running, before layout, or when detached.
        if (animator == null && !getBounds().isEmpty() && attached) {
            // One cycle moves the tiles left by the drawable's width over ten seconds; the width
            // is fixed when the animator is made.
            animator = ValueAnimator.ofInt(0, -getBounds().width());
            animator.setDuration(10000);
            animator.setInterpolator(new LinearInterpolator());
            animator.setRepeatMode(ValueAnimator.RESTART);
            animator.setRepeatCount(ValueAnimator.INFINITE);
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

                public int lastValue;

                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    int value = (int) animation.getAnimatedValue();
                    // On a restart the value jumps from near -width back to near 0; resetting
                    // lastValue makes the step the value itself. With width 300, frames at -290
                    // then -5 give an offset of -5, not +285.
                    if (value > lastValue) {
                        lastValue = 0;
                    }
                    int offset = value - lastValue;
                    lastValue = value;
                    for (ArrayList<PhotoTile> tiles : tileRows) {
                        // The length is read before the loop, so a successor appended by the last
                        // tile is not moved until the next frame.
                        int len = tiles.size();
                        for (int i = 0; i < len; i++) {
                            PhotoTile tile = tiles.get(i);
                            if (tile.advance(offset, tiles, spacing, pool, i == len - 1)) {
                                break;
                            }
                        }
                        // Finished tiles are removed after the pass, so the index loop above sees
                        // a stable list; each goes to the pool under its row number.
                        Iterator<PhotoTile> it = tiles.iterator();
                        while (it.hasNext()) {
                            PhotoTile tile = it.next();
                            if (PhotoTile.isFinished(tile)) {
                                it.remove();
                                pool.release(tile);
                            }
                        }
                    }
                    invalidateSelf();
                }
            });
            animator.start();
        }
    }

    @Override
    public void stop() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        pool.clear();
        // Drops pending merges and loadTiles posts from setFiles.
        handler.removeCallbacksAndMessages(null);
        // A load cut off here runs again at the next start.
        reloadPending |= loading.getAndSet(false);
    }

    public final void loadTiles() {
        if (getBounds().isEmpty()) {
            return;
        }
        // The first load uses placeholders; once rows exist, loads only refresh bitmaps from the
        // files.
        BitmapSource source = tileRows.isEmpty() ? defaultSource : fileSource;
        if (source == null) {
            return;
        }
        // Only one load runs at a time; the flag is cleared in the posted merge or in stop, not on
        // the worker thread.
        if (loading.get()) {
            // Replayed when the running load's merge or the next start sees this flag.
            reloadPending = true;
            return;
        }
        loading.set(true);
        Thread thread = new Thread() {

            @Override
            public void run() {
                // Bounds are read on this thread, so a size change during the load uses whatever
                // is current here.
                Rect bounds = getBounds();
                int centerY = bounds.centerY();
                ArrayList<ArrayList<PhotoTile>> tempTileRows = new ArrayList<>();
                ArrayList<PhotoTile> tiles = new ArrayList<>();
                List<Bitmap> list = source.load(tileSize, tileSize);
                int left = 0;
                int flag = 0;
                int index = 0;
                for (int i = 0; i < list.size(); i++) {
                    Bitmap bitmap = list.get(i);
                    // Every fourth bitmap opens a new row; the list is added to the result first
                    // and filled in place.
                    if (i % 4 == 0) {
                        tempTileRows.add(tiles);
                        left = 0;
                        index = 0;
                    }
                    Rect rect;
                    // The first four sit above the center line and the rest below, half the
                    // spacing from it. With centerY 500, tileSize 324 and spacing 30, rows span
                    // 161 to 485 and 515 to 839.
                    if (i < 4) {
                        rect = new Rect(left, centerY - spacing / 2 - tileSize, tileSize + left, centerY - spacing / 2);
                    } else {
                        rect = new Rect(left, centerY + spacing / 2, tileSize + left, centerY + spacing / 2 + tileSize);
                    }
                    // With those numbers the left edges are 0, 354, 708 and 1062.
                    left += rect.width() + spacing;
                    tiles.add(new PhotoTile(bitmap, rect, flag, bounds.width()));
                    index++;
                    // flag is the row number stored as each tile's index; after two full rows
                    // further bitmaps are ignored. Fewer than eight bitmaps leave the last row
                    // short, and none gives no rows.
                    if (index % 4 == 0) {
                        flag++;
                        tiles = new ArrayList<>();
                        if (flag >= 2) {
                            break;
                        }
                    }
                }
                handler.post(() -> {
                    boolean isNew = tileRows.isEmpty();
                    // With no live rows the new rows go in as they are; otherwise live tiles keep
                    // their positions and only take new bitmaps and row heights.
                    if (isNew) {
                        tileRows.addAll(tempTileRows);
                    } else {
                        int len = tempTileRows.size();
                        for (int i = 0; i < len; i++) {
                            ArrayList<PhotoTile> srcTiles = tempTileRows.get(i);
                            ArrayList<PhotoTile> targetTiles = tileRows.get(i);
                            int srcIndex = 0;
                            // Live tiles take new tiles in order; row 0 cycles through its new row
                            // again when two rows were loaded, while other rows stop and their
                            // extra tiles keep old bitmaps. A row 0 of five live tiles and four
                            // new ones gives the fifth the first new bitmap.
                            for (PhotoTile tile : targetTiles) {
                                tile.updateFrom(srcTiles.get(srcIndex));
                                srcIndex++;
                                if (srcIndex == srcTiles.size()) {
                                    if (i != 0 || tempTileRows.size() <= 1) {
                                        break;
                                    }
                                    srcIndex = 0;
                                }
                            }
                        }
                    }
                    // Starts scrolling once rows exist; a no-op when already running.
                    DynamicPicDrawable.this.start();
                    loading.set(false);
                    // A load dropped by the loading flag, such as a setFiles call made during a
                    // running load, is chained here.
                    if ((isNew && fileSource != null) || reloadPending) {
                        reloadPending = false;
                        loadTiles();
                    }
                });
            }
        };
        thread.start();
    }

    //按目标尺寸采样解码，再缩放绘制到目标大小的位图中
    public final Bitmap decodeScaledBitmap(File file, int dstWidth, int dstHeight) {
        if (file == null) {
            return null;
        }
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inJustDecodeBounds = true;
        // First pass reads only the image size; no pixels are decoded.
        BitmapFactory.decodeFile(file.getAbsolutePath(), opts);

        int ratioW = (int) Math.ceil((float) opts.outWidth / dstWidth);
        int ratioH = (int) Math.ceil((float) opts.outHeight / dstHeight);

        opts = new BitmapFactory.Options();
        // The smaller ratio keeps the decoded image at least as large as the target on one side;
        // 4000x3000 into 324x324 gives ratios 13 and 10, so 10. An unreadable file gives outWidth
        // -1, a ratio of 0 and a sample size of 1, and the decode below returns null.
        opts.inSampleSize = Math.max(1, Math.min(ratioW, ratioH));

        Bitmap srcBitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), opts);
        if (srcBitmap == null) {
            return null;
        }
        Bitmap dst = Bitmap.createBitmap(dstWidth, dstHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(dst);
        Rect rect = new Rect(0, 0, dst.getWidth(), dst.getHeight());
        // The image is stretched to the target less a 3px transparent border, 318x318 for 324x324,
        // without keeping its aspect ratio.
        rect.inset(3, 3);
        canvas.drawBitmap(srcBitmap, null, rect, new Paint());
        return dst;
    }

    public void setFiles(List<File> files) {
        // Keeps at most eight non-null files, the tile count of two rows.
        this.files.clear();
        for (File file : files) {
            if (file == null) {
                continue;
            }
            this.files.add(file);
            if (this.files.size() >= 8) {
                break;
            }
        }
        // The source reads a copy, so a later setFiles call does not change a load already
        // running.
        final ArrayList<File> snapshot = new ArrayList<>(this.files);
        fileSource = (w, h) -> {
            ArrayList<Bitmap> bitmaps = new ArrayList<>();
            int len = snapshot.size();
            for (int i = 0; i < len; i++) {
                // Files that fail to decode are skipped, so rows may come out shorter than four.
                Bitmap bitmap = decodeScaledBitmap(snapshot.get(i), w, h);
                if (bitmap != null) {
                    bitmaps.add(bitmap);
                }
            }
            return bitmaps;
        };
        // Posted to the main thread; stop removes this post if it has not run yet.
        handler.post(this::loadTiles);
    }

    public interface BitmapSource {
        /**
         * Called on the load thread with the tile size as both width and height.
         */
        List<Bitmap> load(int w, int h);
    }

    public static class PhotoTile {

        public Bitmap bitmap;
        public final Rect bounds = new Rect();
        public Rect sourceRect;
        /**
         * Row number; TilePool reuses a tile only within the same row.
         */
        public int index;
        public int containerWidth;
        public boolean pooled;
        public boolean finished;
        /**
         * True while the right edge is past the container's right edge; once it comes inside, the
         * row's last tile appends the next one.
         */
        public boolean needsWrap;

        public PhotoTile(Bitmap bitmap, Rect bounds, int index, int containerWidth) {
            this.bitmap = bitmap;
            this.bounds.set(bounds);
            this.index = index;
            this.containerWidth = containerWidth;
            this.needsWrap = bounds.right > containerWidth;
        }

        /**
         * Copies src at a new left edge, recomputing needsWrap for the new place.
         */
        public PhotoTile(PhotoTile src, int offset) {
            this(src.bitmap, src.bounds, src.index, src.containerWidth);
            bounds.offsetTo(offset, bounds.top);
            needsWrap = bounds.right > containerWidth;
        }

        public static boolean setFinished(PhotoTile tile, boolean finished) {
            tile.finished = finished;
            return finished;
        }

        public static boolean isFinished(PhotoTile tile) {
            return tile.finished;
        }

        @Override
        public String toString() {
            return super.toString();
        }

        public void updateFrom(PhotoTile src) {
            this.bitmap = src.bitmap;
            //left由每帧动画更新，这里只更新top/bottom
            this.bounds.top = src.bounds.top;
            this.bounds.bottom = src.bounds.bottom;
        }

        public final void reuseFrom(PhotoTile src, int offset) {
            this.bitmap = src.bitmap;
            this.bounds.set(src.bounds);
            this.index = src.index;
            this.containerWidth = src.containerWidth;
            this.bounds.offsetTo(offset, bounds.top);
            needsWrap = bounds.right > containerWidth;
        }

        public boolean advance(int offset, ArrayList<PhotoTile> neighbors, int spacing, TilePool pool, boolean isFinalTile) {
            if (pooled || finished) {
                return false;
            }
            bounds.offset(offset, 0);
            // Only the row's last tile appends, once, when its right edge first comes inside; the
            // successor copies the first tile's bitmap and top, so the row cycles its bitmaps.
            // With container 300, a right edge moving from 302 to 298 adds a tile at 298 plus
            // spacing.
            if (isFinalTile && needsWrap && bounds.right < containerWidth) {
                needsWrap = false;
                PhotoTile src = neighbors.get(0);
                // A pooled first tile is replaced by the last tile that is neither pooled nor
                // showing this bitmap.
                if (src.pooled) {
                    for (PhotoTile neighbor : neighbors) {
                        if (neighbor.pooled || neighbor.bitmap == bitmap) {
                            continue;
                        }
                        src = neighbor;
                    }
                }
                PhotoTile tile = pool.acquire(this.index);
                if (tile != null) {
                    tile.reuseFrom(src, bounds.right + spacing);
                } else {
                    tile = new PhotoTile(src, bounds.right + spacing);
                }
                neighbors.add(tile);
                return true;
            } else {
                // Finished once past the left edge by more than the gap; the frame loop then
                // removes and pools it.
                if (bounds.right < -spacing) {
                    setFinished(this, true);
                }
                return false;
            }
        }
    }

    public static class TilePool {

        public final ArrayList<PhotoTile> tiles = new ArrayList<>();

        public void clear() {
            tiles.clear();
        }

        public void release(PhotoTile tile) {
            // finished is cleared so a reused tile is not removed again at once.
            tile.pooled = true;
            PhotoTile.setFinished(tile, false);
            tiles.add(tile);
        }

        public PhotoTile acquire(int row) {
            PhotoTile tile = null;
            if (!tiles.isEmpty()) {
                for (PhotoTile oldTile : tiles) {
                    if (oldTile.index == row) {
                        // The break right after remove keeps the for-each iterator from being used
                        // after the list changes.
                        tiles.remove(oldTile);
                        oldTile.pooled = false;
                        tile = oldTile;
                        break;
                    }
                }
            }
            return tile;
        }
    }
}
