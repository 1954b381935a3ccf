package app.core.main.home;

import com.makeramen.roundedimageview.RoundedImageView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Shows one chip icon in the image view the dashboard adds for it. */
final class FileChecksum$6 extends Lambda<kotlin.Unit> implements Function1<RoundedImageView, kotlin.Unit> {
    final int chipId;

    FileChecksum$6(int chipId) {
        super(1);
        this.chipId = chipId;
    }

    @Override
    public kotlin.Unit invoke(RoundedImageView imageView) {
        imageView.setImageResource(chipId);
        return kotlin.Unit.INSTANCE;
    }
}
