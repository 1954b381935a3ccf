package app.audio.clean.util;

import java.util.ArrayList;

import trade.cleanup.matrices.audiocleaning.bean.AudioCleanItemBean;

import app.StringDecoder;
import android.app.Activity;
import app.ext.common.widget.util.FileSizeUtils;

import app.alias.item.CleanItem;

import kotlin.jvm.internal.Intrinsics;

/**
 * Converts between CleanItem lists and AudioCleanItemBean lists.
 */
public final class AudioItemConverter {

    public static final AudioItemConverter INSTANCE = new AudioItemConverter();

    public final java.util.ArrayList<CleanItem> toItems(java.util.ArrayList<AudioCleanItemBean> audios) {
        Intrinsics.checkNotNullParameter(audios, StringDecoder.decode(""));
        java.util.ArrayList<CleanItem> items = new java.util.ArrayList<>();
        for (AudioCleanItemBean audio : audios) {
            items.add(audio.getItem());
        }
        return items;
    }

    public final java.util.ArrayList<AudioCleanItemBean> toBeans(java.util.ArrayList<CleanItem> items) {
        Intrinsics.checkNotNullParameter(items, StringDecoder.decode(""));
        java.util.ArrayList<AudioCleanItemBean> beans = new java.util.ArrayList<>();
        for (CleanItem item : items) {
            beans.add(new AudioCleanItemBean(item, false));
        }
        return beans;
    }

    public final long totalSize(java.util.ArrayList<AudioCleanItemBean> items) {
        long total = 0L;
        for (AudioCleanItemBean bean : items) {
            total += bean.getItem().getSize();
        }
        return total;
    }

    public final String summary(java.util.ArrayList<AudioCleanItemBean> items) {
        Intrinsics.checkNotNullParameter(items, StringDecoder.decode(""));
        return FileSizeUtils.format(totalSize(items)) + StringDecoder.decode("") + items.size() + StringDecoder.decode("");
    }

    /** The icon of a listed sound file (all suffixes of the audio list share it). */
    public final int getIconRes(String suffix) {
        return trade.cleanup.matrices.R.drawable.cm_audio_icon;
    }

    public final int validate(String input) {
        Intrinsics.checkNotNullParameter(input, StringDecoder.decode(""));
        // Both comparisons lead to the same result value.
        if (!Intrinsics.areEqual(input, StringDecoder.decode(""))) {
            Intrinsics.areEqual(input, StringDecoder.decode(""));
        }
        return Activity.RESULT_OK;
    }
}
