package app.cleaner.main.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.internal.Intrinsics;

import app.StringDecoder;
import app.ui.adapter2.BaseRecyclerAdapter;
import app.ui.binding.IconPairBinding;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import app.alias.item.CleanItem;
import app.ui.adapter2.BindingViewHolder;
import androidx.viewbinding.ViewBinding;

public final class IconAdapter extends BaseRecyclerAdapter<CleanItem, BindingViewHolder<ViewBinding>> {
    public Context context;

    public IconAdapter(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        this.context = context;
    }

    public final int dpToPx(Context context, float dpValue) {
        return (int)(context.getResources().getDisplayMetrics().density * dpValue + 0.5F);
    }

    @Override
    public void bindItemViewHolder(BindingViewHolder<ViewBinding> holder, int position) {
      Intrinsics.checkNotNullParameter(holder, StringDecoder.decode(""));
      IconPairBinding binding = (IconPairBinding)holder.getBinding();

       com.bumptech.glide.RequestManager requestManager = com.bumptech.glide.Glide.with(this.getContext());
       CleanItem item = this.getItem(position);
       requestManager.load(item == null ? null : item.getPath())
               .transform(new com.bumptech.glide.load.MultiTransformation<>(new com.bumptech.glide.load.resource.bitmap.CenterCrop(), new RoundedCorners(this.dpToPx(this.context, 4.0F))))
               .into(binding.icon);
      // The extra view is shown only on the last item once there are at least five.
      if (position == this.getItems().size() - 1 && this.getItems().size() >= 5) {
          binding.badge.setVisibility(View.VISIBLE);
      } else {
          binding.badge.setVisibility(View.GONE);
      }

   }

    @Override
    public BindingViewHolder<ViewBinding> createItemViewHolder(ViewGroup parent, int viewType) {
      IconPairBinding binding = IconPairBinding.inflate(this.getInflater(), parent, false);
      Intrinsics.checkNotNullExpressionValue(binding, StringDecoder.decode(""));
      return new BindingViewHolder<>(binding);
   }

}
