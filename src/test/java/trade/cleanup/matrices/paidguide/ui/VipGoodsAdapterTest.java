/*
 * Checks under Robolectric that the goods adapter, attached to a real horizontal RecyclerView,
 * puts each goods' name and price into its row. A goods with trial 1 hides its vip_goods_ori_price
 * and vip_goods_tag views, while a goods with trial 0 keeps vip_goods_ori_price visible.
 */
package trade.cleanup.matrices.paidguide.ui;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import trade.cleanup.matrices.R;
import trade.cleanup.matrices.paidguide.api.VipGoods;

/** The goods row shows name and prices; a trial goods hides its tag and extra prices. */
@RunWith(RobolectricTestRunner.class)
public class VipGoodsAdapterTest {

    /**
     * Every argument except id, name, price and trial is the same fixed value for both goods, so
     * any difference between the two rows comes from those four.
     */
    private static VipGoods goods(String id, String name, String price, int trial) {
        return new VipGoods("e1", id, name, price, "30", "", 30, trial,
                Collections.emptyList(), Collections.emptyList(), null, "", null, null);
    }

    @Test
    public void rowsShowGoodsAndTrialHidesExtraPrices() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
        VipGoodsAdapter adapter = new VipGoodsAdapter(0, 1, null);
        list.setAdapter(adapter);
        activity.setContentView(list);
        // g1 is a regular goods (trial 0) and g2 a trial goods (trial 1).
        adapter.setList(Arrays.asList(goods("g1", "month", "19", 0), goods("g2", "trial", "0.1", 1)));
        // The rows exist only after a measure and layout pass; the fixed 1080 by 600 size lets the
        // horizontal list lay out both rows, so getChildAt(1) is not null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 600);

        // The layout manager is not reversed, so child 0 is g1 and child 1 is g2.
        View month = list.getChildAt(0);
        View trial = list.getChildAt(1);
        assertEquals("month", ((TextView) month.findViewById(R.id.vip_goods_name)).getText().toString());
        assertEquals("19", ((TextView) month.findViewById(R.id.vip_goods_price)).getText().toString());
        assertEquals(View.VISIBLE, month.findViewById(R.id.vip_goods_ori_price).getVisibility());
        assertEquals("0.1", ((TextView) trial.findViewById(R.id.vip_goods_price)).getText().toString());
        assertEquals(View.GONE, trial.findViewById(R.id.vip_goods_ori_price).getVisibility());
        assertEquals(View.GONE, trial.findViewById(R.id.vip_goods_tag).getVisibility());
    }
}
