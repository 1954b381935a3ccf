package app.imageloader.transform;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.ImageView;

import java.io.File;

import app.ui.callback.Callback;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public class ImageLoader {

    /**
     * 加载图片 圆角矩形
     *
     * @param context     上下文
     * @param imageView   控件
     * @param imgFilePath 文件路径
     * @param imgUrl      url
     * @param loadingRes  加载中
     * @param errorRes    失败
     * @param radius      大于0时作为目标宽高
     */
    public static void loadRounded(Context context, ImageView imageView,
                                   String imgFilePath, String imgUrl,
                                   int loadingRes, int errorRes, int radius) {
        //圆角半径，4dp
        float roundingRadius = com.blankj.utilcode.util.SizeUtils.dp2px(4.0F);

        RoundedCornersTransformation transformation = new RoundedCornersTransformation(context, roundingRadius);
        //四个角都处理
        transformation.setCorners(false, false, false, false);

        RequestBuilder<Bitmap> actionRequestBuilder = Glide.with(context).asBitmap();
        if (radius > 0) {
            if (imgUrl != null) {
                actionRequestBuilder.load((Object) Uri.parse(imgUrl));
            } else {
                actionRequestBuilder.load((Object) imgFilePath);
            }

            actionRequestBuilder.placeholder(loadingRes).error(errorRes)
                    .transform(transformation).override(radius, radius).into(imageView);

        } else {
            if (imgUrl != null) {
                actionRequestBuilder.load((Object) Uri.parse(imgUrl));
            } else {
                actionRequestBuilder.load((Object) imgFilePath);
            }

            actionRequestBuilder.placeholder(loadingRes).error(errorRes)
                    .transform(transformation).into(imageView);
        }
    }

    public static void load(Context context, ImageView imageView, String imgFilePath,
                            String imgUrl, int loadingRes, int errorRes) {
        loadRounded(context, imageView, imgFilePath, imgUrl, loadingRes, errorRes, 0);
    }

    public static void loadIfNeeded(Context context, ImageView imageView, final String imgUrl,
                                    String imgFilePath, String placeHolder, final Callback callback,
                                    int res) {

        if (context == null || imageView == null) return;

        //本地存在或者网络图片不存在 直接显示本地图片
        if ((!TextUtils.isEmpty(imgFilePath) && new File(imgFilePath).exists())
                || TextUtils.isEmpty(imgUrl)) {
            load(context, imageView, imgFilePath,
                    (!TextUtils.isEmpty(imgFilePath) && new File(imgFilePath).exists()) ? null : placeHolder,
                    res, res);
            if (callback != null) callback.onSuccess();
        } else {
            RequestBuilder<Bitmap> builder = Glide.with(context).asBitmap();
            if (placeHolder != null) {
                builder.thumbnail(Glide.with(context).asBitmap().load(Uri.parse(placeHolder)));
            }
            builder.load(Uri.parse(imgUrl));

            builder
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .centerCrop()
                    .placeholder(res)
                    .error(res)
                    .addListener(new RequestListener<Bitmap>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                            if (callback != null) {
                                callback.onCancel();
                            }
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                            if (callback != null) {
                                callback.onSuccess();
                            }
                            return false;
                        }
                    })
                    .into(imageView);

        }
    }
}
