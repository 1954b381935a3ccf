package app.ui.popup;

import java.util.ArrayList;
import java.util.Iterator;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.Intrinsics;

import app.StringDecoder;
import app.privacy.consent.setup.AliasDao;
import app.ext.common.widget.util.FileSizeUtils;

import app.alias.item.CleanItem;
import app.cache.model.SizedItem;

public final class ItemListMapper {
    public static final ItemListMapper INSTANCE = new ItemListMapper();

    @NonNull
    public final ArrayList<CleanItem> toCleanItems(@NonNull ArrayList<SizedItem> items) {
        Intrinsics.checkNotNullParameter(items, StringDecoder.decode(""));
        ArrayList<CleanItem> result = new ArrayList<>();
        Iterator<SizedItem> iterator = items.iterator();
        while (iterator.hasNext()) {
            result.add(iterator.next().getItem());
        }
        return result;
    }

    @NonNull
    public final ArrayList<SizedItem> toSizedItems(@NonNull ArrayList<CleanItem> items) {
        Intrinsics.checkNotNullParameter(items, StringDecoder.decode(""));
        ArrayList<SizedItem> result = new ArrayList<>();
        for (CleanItem cleanItem : items) {
            result.add(new SizedItem(cleanItem, cleanItem.isChecked()));
        }
        return result;
    }

    public final long totalSize(@NonNull ArrayList<SizedItem> items) {
        long total = 0;
        for (SizedItem sizedItem : items) {
            total += sizedItem.getItem().getSize();
        }
        return total;
    }

    @NonNull
    public final String summary(@NonNull ArrayList<SizedItem> items) {
        Intrinsics.checkNotNullParameter(items, StringDecoder.decode(""));
        return FileSizeUtils.formatSize(totalSize(items)) + StringDecoder.decode("") + items.size() + StringDecoder.decode("");
    }

    public final int toCategory(@NonNull String type) {
        Intrinsics.checkNotNullParameter(type, StringDecoder.decode(""));
        switch (type.hashCode()) {
            case 1827:
                if (type.equals(StringDecoder.decode(""))) {
                    return AliasDao.category_1827;
                }
                break;
            case 99640:
                if (type.equals(StringDecoder.decode(""))) {
                    return AliasDao.category_99640;
                }
                break;
            case 110834:
                if (type.equals(StringDecoder.decode(""))) {
                    return AliasDao.category_110834;
                }
                break;
            case 111220:
                if (type.equals(StringDecoder.decode(""))) {
                    return AliasDao.category_111220;
                }
                break;
            case 114597:
                if (type.equals(StringDecoder.decode(""))) {
                    return AliasDao.category_1827;
                }
                break;
            case 115312:
                if (type.equals(StringDecoder.decode(""))) {
                    return AliasDao.category_115312;
                }
                break;
            case 118783:
                if (type.equals(StringDecoder.decode(""))) {
                    return AliasDao.category_118783;
                }
                break;
            case 120609:
                if (type.equals(StringDecoder.decode(""))) {
                    return AliasDao.category_1827;
                }
                break;
            case 3088960:
                if (type.equals(StringDecoder.decode(""))) {
                    return AliasDao.category_99640;
                }
                break;
            case 3447940:
                if (type.equals(StringDecoder.decode(""))) {
                    return AliasDao.category_111220;
                }
                break;
            case 3682393:
                if (type.equals(StringDecoder.decode(""))) {
                    return AliasDao.category_118783;
                }
                break;
        }
        return AliasDao.category_default;
    }
}
