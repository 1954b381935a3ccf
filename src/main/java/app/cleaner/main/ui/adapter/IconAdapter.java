package app.cleaner.main.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import u926u947u93eu938u94bu932u915.u92bu926u932.u932u942u938u93fu902u926u938u942u932.u932u94bu915u93f_2;

import app.cleaner.main.common.StringDecoder;
import app.ui2.BaseRecyclerAdapter;
import app.ui.binding.IconPairBinding;

import u932u94bu915u93f.u932u942u938u93fu902u926u938u942u932.u932u915u947u917u94bu94bu932.u932u938u902u941u926u932u928u938.u938u94bu917u902u932u915.u932u942u938u93fu902u926u938u942u932.u932u93f_2;
import app.alias.item.CleanItem;
import com.base.recycler.holder.BaseViewHolder;
import u938u926.u932u902u94bu941.u932u915u947u917u94bu94bu932;

public final class IconAdapter extends BaseRecyclerAdapter<CleanItem, BaseViewHolder<u932u915u947u917u94bu94bu932>> {
    public Context context;

    public IconAdapter(Context context) {
        super(context);
        u932u94bu915u93f_2.लफफलूुि(context, StringDecoder.decode(""));
        this.context = context;
    }

    public final int dpToPx(Context context, float dpValue) {
        return (int)(context.getResources().getDisplayMetrics().density * dpValue + 0.5F);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder<u932u915u947u917u94bu94bu932> holder, int position) {
      u932u94bu915u93f_2.लफफलूुि(holder, StringDecoder.decode(""));
      IconPairBinding binding = (IconPairBinding)holder.getBinding();

       u932u94bu915u93f.u932u942u938u93fu902u926u938u942u932.u932u915u947u917u94bu94bu932.u92bu92bu94bu932u932u92bu94bu932u941_2 requestManager = u932u94bu915u93f.u932u942u938u93fu902u926u938u942u932.u932u915u947u917u94bu94bu932.u915u94bu93e.सस(this.getContext());
       CleanItem item = this.getItem(position);
       requestManager.सस(item == null ? null : item.getPath())
               .सन(new u932u94bu915u93f.u932u942u938u93fu902u926u938u942u932.u932u915u947u917u94bu94bu932.u932u938u902u941u926u932u928u938.u932u941_2<>(new u932u94bu915u93f.u932u942u938u93fu902u926u938u942u932.u932u915u947u917u94bu94bu932.u932u938u902u941u926u932u928u938.u938u94bu917u902u932u915.u932u942u938u93fu902u926u938u942u932.u932u932u94bu932u926_2(), new u932u93f_2(this.dpToPx(this.context, 4.0F))))
               .कसदललफानस(binding.image);
      // The extra view is shown only on the last item once there are at least five.
      if (position == this.getItems().size() - 1 && this.getItems().size() >= 5) {
          binding.icon.setVisibility(View.VISIBLE);
      } else {
          binding.icon.setVisibility(View.GONE);
      }

   }

    @Override
    public BaseViewHolder<u932u915u947u917u94bu94bu932> onCreateViewHolder(ViewGroup parent, int viewType) {
      IconPairBinding binding = IconPairBinding.inflate(this.getInflater(), parent, false);
      u932u94bu915u93f_2.लूसिंदसूल(binding, StringDecoder.decode(""));
      return new BaseViewHolder<>(binding);
   }

}
