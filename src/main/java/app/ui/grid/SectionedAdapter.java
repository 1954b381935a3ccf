package app.ui.grid;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.ui.list.base.BindingViewHolder;
import app.ui.list.base.DataListAdapter;
import app.ui.binding4.ThumbnailBinding;
import app.files.detect.FileKindDetector;
import app.ui.main.util.StringDecoder;
import app.alias.item.CleanItem;

import u926u947u93eu938u94bu932u915.u938u93f.u932u938u902u941u926u932u928u938_2;
import u932u94bu915u93f.u932u942u938u93fu902u926u938u942u932.u932u915u947u917u94bu94bu932.u932u938u902u941u926u932u928u938.u932u941_2;
import u932u94bu915u93f.u932u942u938u93fu902u926u938u942u932.u932u915u947u917u94bu94bu932.u932u938u902u941u926u932u928u938.u938u94bu917u902u932u915.u932u942u938u93fu902u926u938u942u932.u932u93f_2;
import u938u926.u932u902u94bu941.u932u915u947u917u94bu94bu932;

/**
 * 缩略图适配器，按文件类型加载图标或文件本身。
 */
public final class SectionedAdapter extends DataListAdapter<CleanItem, BindingViewHolder<u932u915u947u917u94bu94bu932>> {

    @NonNull
    public Context context;

    public SectionedAdapter(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public BindingViewHolder<u932u915u947u917u94bu94bu932> createHolder(@NonNull ViewGroup parent, int viewType) {
        ThumbnailBinding binding = ThumbnailBinding.inflate(getInflater(), parent, false);
        return new BindingViewHolder<>(binding);
    }

    @Override
    public void bindHolder(@NonNull BindingViewHolder<u932u915u947u917u94bu94bu932> holder, int position) {
        ThumbnailBinding binding = (ThumbnailBinding) holder.getBinding();
        
        CleanItem item = getItem(position);
        String fullPath = item == null ? null : item.getPath();
        int dirIndex = fullPath == null ? 0 : u932u938u902u941u926u932u928u938_2.कसेगे(fullPath, StringDecoder.decode(""), 0, false, 6, null);
        
        String relativePath = "";
        if (dirIndex > 0) {
            CleanItem currentItem = getItem(position);
            if (currentItem != null) {
                String pathStr = currentItem.getPath();
                relativePath = pathStr != null ? pathStr.substring(dirIndex) : null;
            } else {
                relativePath = null;
            }
        }

        // 返回值大于 0 时按资源加载图标，否则加载文件本身
        int iconResId = FileKindDetector.detector.detect(relativePath == null ? "" : relativePath);
        
        binding.divider.setVisibility(View.GONE);
        if (iconResId > 0) {
            u932u94bu915u93f.u932u942u938u93fu902u926u938u942u932.u932u915u947u917u94bu94bu932.u928u92bu94bu938u938u915u92bu932.u932u915u947u917u94bu94bu932 requestBuilder = u932u94bu915u93f.u932u942u938u93fu902u926u938u942u932.u932u915u947u917u94bu94bu932.u915u94bu93e.सस(getContext())
                    .नफोससकफल(iconResId);
            u932u941_2 transformation = new u932u941_2<>(new u932u94bu915u93f.u932u942u938u93fu902u926u938u942u932.u932u915u947u917u94bu94bu932.u932u938u902u941u926u932u928u938.u938u94bu917u902u932u915.u932u942u938u93fu902u926u938u942u932.u932u932u94bu932u926_2(), new u932u93f_2(dpToPx(context, 8.0f)));
            ((u932u94bu915u93f.u932u942u938u93fu902u926u938u942u932.u932u915u947u917u94bu94bu932.u932u932u94bu932u926_2) requestBuilder.सन(transformation)).कसदललफानस(binding.thumbnail);
        } else {
            if (iconResId == -2 && position != getItems().size() - 1) {
                binding.divider.setVisibility(View.VISIBLE);
            }
            CleanItem pathItem = getItem(position);
            u932u94bu915u93f.u932u942u938u93fu902u926u938u942u932.u932u915u947u917u94bu94bu932.u928u92bu94bu938u938u915u92bu932.u932u915u947u917u94bu94bu932 requestBuilder = u932u94bu915u93f.u932u942u938u93fu902u926u938u942u932.u932u915u947u917u94bu94bu932.u915u94bu93e.सस(getContext())
                    .सस(pathItem != null ? pathItem.getPath() : null);
            u932u941_2 transformation = new u932u941_2<>(new u932u94bu915u93f.u932u942u938u93fu902u926u938u942u932.u932u915u947u917u94bu94bu932.u932u938u902u941u926u932u928u938.u938u94bu917u902u932u915.u932u942u938u93fu902u926u938u942u932.u932u932u94bu932u926_2(), new u932u93f_2(dpToPx(context, 4.0f)));
            ((u932u94bu915u93f.u932u942u938u93fu902u926u938u942u932.u932u915u947u917u94bu94bu932.u932u932u94bu932u926_2) requestBuilder.सन(transformation)).कसदललफानस(binding.thumbnail);
        }
        
        if (position == getItems().size() - 1 && getItems().size() >= 5) {
            binding.footer.setVisibility(View.VISIBLE);
        } else {
            binding.footer.setVisibility(View.GONE);
        }
    }

    public final int dpToPx(Context context, float dp) {
        return (int) ((dp * context.getResources().getDisplayMetrics().density) + 0.5f);
    }
}
