/*
 * Binds each VipGoods entry to the item_vip_goods row layout in a list adapter. Two adapter-wide
 * flags steer the styling. selectedPosition marks which row gets the checked background, and
 * selected switches every row to an alternate colour set. Each setter stores its value and calls
 * notifyDataSetChanged, so all visible rows rebind through convert. convert fills the name and
 * prices from the item and its optional GoodsExtra, then hides the tag and extra prices for trial
 * goods or shows them again for others.
 */
package trade.cleanup.matrices.paidguide.ui;

import android.graphics.Paint;
import android.text.TextPaint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import trade.cleanup.matrices.paidguide.api.GoodsExtra;
import trade.cleanup.matrices.paidguide.api.VipGoods;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

import app.StringDecoder;
import app.core.base.resources.ResIdsC;
import app.core.base.resources.ResIdsD;
import app.core.base.resources.ResIdsF;
import app.core.base.resources.ResDimenIds;

public final class VipGoodsAdapter extends BaseQuickAdapter<VipGoods, BaseViewHolder> {
    /**
     * Row index compared with the holder's adapter position in convert; only the row at this index
     * gets a checked background.
     */
    public int selectedPosition;

    public VipGoodsAdapter(int selectedPosition) {
        super(ResIdsD.item_vip_goods, null);
        this.selectedPosition = selectedPosition;
    }

    /**
     * Bit 0 of i2 decides whether i is used: (5, 1, null) yields position 0, while (5, 0, null)
     * keeps 5.
     */
    public VipGoodsAdapter(int i, int i2, DefaultConstructorMarker ctorMarker) {
        this((i2 & 1) != 0 ? 0 : i);
    }

    public VipGoodsAdapter() {
        this(0, 1, null);
    }

    /**
     * When true, every row uses the selected background variants, and convert also recolours the
     * tag, both extra prices and the name.
     */
    public boolean selected;

    /**
     * A full refresh is used so that both the previously checked row and the newly checked row
     * rebind with their new backgrounds.
     */
    public final void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    public final void setSelected(boolean selected) {
        this.selected = selected;
        notifyDataSetChanged();
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter
    public void convert(BaseViewHolder holder, VipGoods item) {
        Intrinsics.checkNotNullParameter(holder, StringDecoder.decode("CwMJBQsH"));
        // The root background is one of four drawables. A row whose adapter position equals
        // selectedPosition gets a checked variant, and the selected flag picks the selected form
        // of either. For example, position 2 with selectedPosition 2 and selected false gives
        // bg_goods_checked.
        Intrinsics.checkNotNullParameter(item, StringDecoder.decode("ChgADA=="));
        ((ConstraintLayout) holder.getView(ResIdsF.layout_goods_root)).setBackgroundResource(
                selectedPosition == holder.getAdapterPosition() ? selected ? ResDimenIds.bg_goods_checked_selected : ResDimenIds.bg_goods_checked : selected ? ResDimenIds.bg_goods_selected : ResDimenIds.bg_goods);
        // Applies the selected colour set to the tag, original price, every-price and name views;
        // with selected false this block is skipped and those views keep whatever colours they
        // already have.
        if (selected) {
            TextView textView = (TextView) holder.getView(ResIdsF.tv_tag);
            textView.setBackgroundResource(ResDimenIds.bg_tag_selected);
            textView.setTextColor(ContextCompat.getColor(
                    textView.getContext(),
                    ResIdsC.color_tag_selected
            ));

            TextView b1 = (TextView) holder.getView(ResIdsF.tv_ori_price);
            b1.setTextColor(ContextCompat.getColor(b1.getContext(), ResIdsC.color_ori_price_selected));

            TextView b2 = (TextView) holder.getView(ResIdsF.tv_every_price);
            b2.setTextColor(ContextCompat.getColor(b2.getContext(), ResIdsC.color_text_selected));
            b2.setBackgroundResource(ResDimenIds.bg_every_price_selected);

            TextView b3 = (TextView) holder.getView(ResIdsF.tv_goods_name);
            b3.setTextColor(ContextCompat.getColor(b3.getContext(), ResIdsC.color_text_selected));
        }
        ((TextView) holder.getView(ResIdsF.tv_goods_name)).setText(item.getGoodsName());
        ((TextView) holder.getView(ResIdsF.tv_price)).setText(item.getPrice());
        ((TextView) holder.getView(ResIdsF.tv_ori_price)).setText(item.getOriPrice());
        GoodsExtra extra = item.getExtra();
        // A null extra or a null everyPrice both leave the view showing an empty string; the tag
        // below is handled the same way.
        String everyPrice = extra == null ? null : extra.getEveryPrice();
        ((TextView) holder.getView(ResIdsF.tv_every_price)).setText(everyPrice == null ? "" : everyPrice);
        GoodsExtra extra1 = item.getExtra();
        String tag = extra1 == null ? null : extra1.getTag();
        ((TextView) holder.getView(ResIdsF.tv_tag)).setText(tag == null ? "" : tag);
        // The original-price paint gets the strike-through flag only when the extra's underline
        // value equals the decoded constant; otherwise its flags are set to 0, which also clears
        // any other paint flags.
        TextPaint paint = ((TextView) holder.getView(ResIdsF.tv_ori_price)).getPaint();
        if (paint != null) {
            paint.setFlags(Intrinsics.areEqual(item.getExtra() == null ? null :
                            item.getExtra().getUnderLine(), StringDecoder.decode("Ug=="))
                    ? Paint.STRIKE_THRU_TEXT_FLAG : 0);
        }
        // Trial rows (isTrial == 1) pin the price to all four parent edges, since constraint id 0
        // is the parent, with a vertical bias of 0.7, placing it below centre. The constraint
        // steps are skipped if the params are not ConstraintLayout params.
        if (item.isTrial() == 1) {
            // Trial goods: reposition the price and hide the tag and the extra prices
            ConstraintLayout.LayoutParams layoutParams = null;
            ViewGroup.LayoutParams params = ((TextView) holder.getView(ResIdsF.tv_price)).getLayoutParams();
            if (params instanceof ConstraintLayout.LayoutParams) {
                layoutParams = (ConstraintLayout.LayoutParams) params;
            }
            if (layoutParams != null) {
                layoutParams.topToTop = 0;
            }
            if (layoutParams != null) {
                layoutParams.bottomToBottom = 0;
            }
            if (layoutParams != null) {
                layoutParams.startToStart = 0;
            }
            if (layoutParams != null) {
                layoutParams.endToEnd = 0;
            }
            if (layoutParams != null) {
                layoutParams.verticalBias = 0.7f;
            }
            ((TextView) holder.getView(ResIdsF.tv_tag)).setVisibility(View.GONE);
            ((TextView) holder.getView(ResIdsF.tv_ori_price)).setVisibility(View.GONE);
            ((TextView) holder.getView(ResIdsF.tv_every_price)).setVisibility(View.GONE);
        } else {
            ((TextView) holder.getView(ResIdsF.tv_tag)).setVisibility(View.VISIBLE);
            ((TextView) holder.getView(ResIdsF.tv_ori_price)).setVisibility(View.VISIBLE);
            ((TextView) holder.getView(ResIdsF.tv_every_price)).setVisibility(View.VISIBLE);
            // Non-trial rows attach the price's top to the bottom of the goods name view; only
            // this one constraint is written here.
            ConstraintLayout.LayoutParams layoutParams = null;
            ViewGroup.LayoutParams params = ((TextView) holder.getView(ResIdsF.tv_price)).getLayoutParams();
            if (params instanceof ConstraintLayout.LayoutParams) {
                layoutParams = (ConstraintLayout.LayoutParams) params;
            }
            if (layoutParams != null) {
                layoutParams.topToBottom =
                        ResIdsF.tv_goods_name;
            }
        }
    }
}
