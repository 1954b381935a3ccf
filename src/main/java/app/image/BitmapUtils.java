/*
 * Loads an image file downsampled toward about 256 pixels per side, then either decides whether it
 * is almost entirely dark or light, or builds a 64-bin colour histogram from a 64x64 rescale. Both
 * paths decode twice: first bounds only, to get the size for calculateInSampleSize, then the
 * pixels at that sample size. toGray supplies the grey level used by the dark/light classification
 * and by the histogram's grey quarter. The histogram result carries the original width and height
 * alongside the bin counts.
 */
package app.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.text.TextUtils;

/**
 * Bitmap 工具，处理图片
 */
public class BitmapUtils {

    public static volatile boolean busy = false;

    /**
     * 计算图片的压缩比率。
     * @param options bitmap
     * @param reqWidth 压缩目标宽度
     * @param reqHeight 压缩目标高度
     * @return 压缩比率
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        int height = options.outHeight;
        int width = options.outWidth;

        int inSampleSize = 1;

        // The larger of the two rounded size ratios wins, e.g. a 1024x768 source with a 256x256
        // target gives round(768/256)=3 and round(1024/256)=4, so 4; sources already within the
        // target keep 1.
        if (height > reqHeight || width > reqWidth) {
            int widthRadio = Math.round(height * 1.0f / reqHeight);
            int heightRadio = Math.round(width * 1.0f / reqWidth);
            inSampleSize = Math.max(widthRadio, heightRadio);
        }

        return inSampleSize;
    }

    /**
     * 像素点视为灰度图，返回灰度图单通道的颜色值
     * @param color 像素点的颜色
     * @return 灰度图单通道的颜色值
     */
    public static int toGray(int color){
        // 透明色
        if(color == 0){
            return 0;
        }

        // Masking before shifting drops the alpha byte and keeps each channel in 0..255; since the
        // weights sum to 0.9999, opaque white gives 254, not 255.
        int red = (color & 0x00FF0000) >> 16;
        int green = (color & 0x0000FF00) >> 8;
        int blue = color & 0x000000FF;
        //加权平均法
        return (int)(0.2989 * red + 0.5870 * green + 0.1140 * blue);
    }

    /**
     * 计算图片是否适合做简单的图片搜索。
     * 按 0.2 / 0.8 加权统计黑色、白色像素，任一加权比例低于 30% 时视为简单图片。
     *
     * @param path image path.
     */
    public static boolean isSimpleImage(String path){
        // An empty path is treated as not simple without touching the file system.
        if(TextUtils.isEmpty(path)){
            return false;
        }
        /* 此段代码用于解析bitmap 的 width 和 height */
        BitmapFactory.Options options = new BitmapFactory.Options();
        //解析文件数据，加载文件到内存，不加载像素
        options.inJustDecodeBounds = true;
        /* 官方文档可知解析文件时可能会传空，失败时 bitmap = null */
        BitmapFactory.decodeFile(path, options);
        /* 采样缩小到约 256 * 256 再计算比例，避免 oom 崩溃 */
        options.inSampleSize = calculateInSampleSize(options,256,256);
        // Must be reset, or the second decode would again return only bounds and no pixels.
        options.inJustDecodeBounds = false;

        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        // A missing or undecodable file ends up here and is reported as not simple.
        if(bitmap == null){
            return false;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();

        // The ARGB values are replaced in place by their grey levels, so the counting loop below
        // reads grey values.
        int[] originColors = new int[width * height];
        // 批量获取像素
        bitmap.getPixels(originColors,0,width,0,0,width,height);
        // 灰度化
        for(int i = 0 ; i < height;i ++){
            for(int j = 0 ; j < width ; j++){
                int color = originColors[i*width + j];
                originColors[i*width + j] = toGray(color);
            }
        }

        // Each pixel lands in exactly one of black/dark (grey at most 51 or not) and one of
        // white/light (grey above 204 or not); the scan order does not change the totals.
        int dark = 0;
        int light = 0;
        int black = 0;
        int white = 0;

        /* 横纵向扫描，黑色、白色等分，占比 */
        for(int i = 0 ; i < width;i ++){
            for(int j = 0 ; j < height ; j++){
                int color ;
                try {
                    color = originColors[j*width + i];
                }catch (Exception e){
                    color = 0;
                }
                /* 近似黑白 */
                if(color <= 51){
                    black += 1;
                }else{
                    dark += 1;
                }

                if(color > 204){
                    white += 1;
                }else {
                    light += 1;
                }
            }
        }
        double dl = 1.0 * width * height;
        //计算出黑白比
        double whiteProbability = 0.2 * white + 0.8 * light;
        whiteProbability = whiteProbability / dl;

        double blackProbability = 0.2 * black + 0.8 * dark;
        blackProbability = blackProbability / dl;
        // Since blackProbability = 0.8 - 0.6 × blackShare, it drops below 0.3 only when more than
        // about 83% of pixels are black, and likewise for white, e.g. an all-black image gives 0.2
        // and returns true, while mid-grey gives 0.8 on both and returns false.
        if(blackProbability < 0.3 || whiteProbability < 0.3){
            return true;
        }else{
            return false;
        }
    }

    /**
     * 计算 image 的直方图（64色彩）
     * @param path image path.
     */
    public static ImageHistogram computeHistogram(String path) throws Exception{
        ImageHistogram imageHistogram = new ImageHistogram();

        /* 此段代码用于解析bitmap 的 width 和 height */
        BitmapFactory.Options options = new BitmapFactory.Options();
        //解析文件数据，加载文件到内存，不加载像素
        options.inJustDecodeBounds = true;
        /* 官方文档可知解析文件时可能会传空，失败时 bitmap = null */
        BitmapFactory.decodeFile(path, options);

        // Originals smaller than 256 on either side get no histogram.
        if(options.outWidth < 256 || options.outHeight < 256){
            return null;
        }
        imageHistogram.width = options.outWidth;
        imageHistogram.height = options.outHeight;

        /* 采样缩小到约 256 * 256 再计算比例，避免 oom 崩溃 */
        options.inSampleSize = calculateInSampleSize(options,256,256);
        // Reset so the next decode loads pixels at the chosen sample size.
        options.inJustDecodeBounds = false;

        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if(bitmap == null){
            // Unlike isSimpleImage, a failed pixel decode is thrown to the caller rather than
            // returned as a result.
            throw new Exception("parse failed.");
        }

        int tone = 64;
        int[] histogram = new int[tone];

        // 初始化直方图
        for(int i=0;i< tone;i++){
            histogram[i] = 0;
        }

        int width = bitmap.getWidth();
        int height = bitmap.getHeight();

        // 不能小于最小边
        if(width < tone || height < tone){
            // Returns null when the downsampled bitmap is under 64 on either side, so the rescale
            // below only shrinks or keeps the size.
            return null;
        }
        // 缩放比例
        float scale = tone * 1.0f;

        Matrix matrix = new Matrix();
        // Independent x and y factors bring any aspect ratio to 64x64, e.g. 256x192 scales by 0.25
        // and about 0.333.
        matrix.postScale(scale/width,scale/height);

        bitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);

        width = bitmap.getWidth();
        height = bitmap.getHeight();

        // 按缩放后 64 * 64 分配
        int[] originColors = new int[tone * tone];
        // 批量获取像素
        bitmap.getPixels(originColors,0,width,0,0,width,height);

        int avrGrey = 0;

        for(int i = 0 ; i < width;i ++){
            for(int j = 0 ; j < height ; j++){
                int color ;
                try {
                    color = originColors[i*width + j];
                }catch (Exception e){
                    color = 0;
                }
                //===============采用64色彩，每条柱代表的R、G、B分量范围=================//
                int r = (((color & 0x00FF0000) >> 16) / 64);  // red map to [0-3]
                // Each channel is split into quarters 0..3, and r*16+g*4+b gives bins 0..63, e.g.
                // colour 0x80C040 gives 2, 3 and 1, so bin 45.
                int g = (((color & 0x0000FF00) >> 8) / 64);   // green map to [0-3]
                int b = ((color & 0x000000FF)) / 64;          // blue map to [0-3]
                int c = ((toGray(color) & 0x000000FF)) / 64;
                /*
                 * 定性分类，均有4个区间，用以笛卡儿积
                 * 0	0 - 63
                 * 1	64 - 127
                 * 2	128 - 191
                 * 3	192 - 255
                 * */
                //===============采用64色彩，每个柱子高度=================//
                int sum = r * 16 + g * 4 + b;

                avrGrey += c;

                histogram[sum] = histogram[sum] + 1;
            }
        }

        // The bin counts add up to the number of pixels visited, 4096 for a 64x64 rescale.
        imageHistogram.histogram = histogram;
        int averageGrey = avrGrey / (width*height);
        return imageHistogram;
    }


}
