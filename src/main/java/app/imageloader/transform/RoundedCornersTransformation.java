package app.imageloader.transform;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import java.security.MessageDigest;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

/**
 * An {@link RoundedCornersTransformation} which rounds the corners of the bitmap.
 */
public class RoundedCornersTransformation extends BitmapTransformation {
    //圆角半径，每次变换时按输出高度缩放
    public float radius;

    public boolean topLeft;
    public boolean topRight;
    public boolean bottomLeft;
    public boolean bottomRight;

    public RoundedCornersTransformation(Context context, float radius) {
        this.radius = radius;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update((RoundedCornersTransformation.class.getName() + radius + topLeft + topRight
                + bottomLeft + bottomRight).getBytes());
    }

    public void setCorners(boolean topLeft, boolean topRight,
                           boolean bottomLeft, boolean bottomRight) {
        this.topLeft = topLeft;
        this.topRight = topRight;
        this.bottomLeft = bottomLeft;
        this.bottomRight = bottomRight;
    }

    @Override
    public Bitmap transform(BitmapPool pool, Bitmap toTransform,
                            int outWidth, int outHeight) {
        int width;
        int height;
        if (outWidth > outHeight) {
            float factor = outHeight / (float) outWidth;
            width = toTransform.getWidth();
            height = (int) (toTransform.getWidth() * factor);
            if (height > toTransform.getHeight()) {
                height = toTransform.getHeight();
                width = (int) (toTransform.getHeight() * (outWidth / (float) outHeight));
            }
        } else if (outWidth < outHeight) {
            float factor = outWidth / (float) outHeight;
            height = toTransform.getHeight();
            width = (int) (toTransform.getHeight() * factor);
            if (width > toTransform.getWidth()) {
                width = toTransform.getWidth();
                height = (int) (toTransform.getWidth() * (outHeight / (float) outWidth));
            }
        } else {
            width = Math.min(toTransform.getWidth(), toTransform.getHeight());
            height = width;
        }

        float radius = this.radius * (height / (float) outHeight);
        Bitmap roundedBitmap = pool.get(width, height, Bitmap.Config.ARGB_8888);
        if (roundedBitmap == null) {
            roundedBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(roundedBitmap);
        Paint paint = new Paint();
        BitmapShader shader = new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);

        int dx = ((toTransform.getWidth() - width) / 2);
        int dy = ((toTransform.getHeight() - height) / 2);

        if (dx != 0 || dy != 0) {
            Matrix matrix = new Matrix();
            matrix.setTranslate(-dx, -dy);
            shader.setLocalMatrix(matrix);
        }

        paint.setShader(shader);
        paint.setAntiAlias(true);

        RectF rect = new RectF(0.0f, 0.0f, canvas.getWidth(), canvas.getHeight());

        canvas.drawRoundRect(rect, radius, radius, paint);

        if (topLeft) {
            canvas.drawRect(0, 0, radius, radius, paint);
        }

        if (topRight) {
            canvas.drawRect(canvas.getWidth() - radius, 0, canvas.getWidth(), radius, paint);
        }

        if (bottomLeft) {
            canvas.drawRect(0, canvas.getHeight() - radius, radius, canvas.getHeight(), paint);
        }

        if (bottomRight) {
            canvas.drawRect(canvas.getWidth() - radius, canvas.getHeight() - radius, canvas.getWidth(),
                    canvas.getHeight(), paint);
        }

        return roundedBitmap;
    }
}
