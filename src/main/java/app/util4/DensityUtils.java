package app.util4;

import app.core.device.SdkBridge;

public final class DensityUtils {

    /**
     * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
     */
    public static int dpToPx(int dp) {
        final float scale = SdkBridge.getContext()
                .getResources()
                .getDisplayMetrics()
                .density;
        return (int) (dp * scale + 0.5f);
    }
}
