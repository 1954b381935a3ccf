package app.image;

/**
 * 图片直方图
 */
public class ImageHistogram {
    // 原图宽度
    public int width = 0;
    // 原图高度
    public int height = 0;
    // 64 色彩直方图
    public int[] histogram;
}
