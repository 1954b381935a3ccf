/*
 * Checks that the toolbox menu lists three rows. A tap on each row, in order, must start an
 * activity whose intent action equals the matching decoded string. A tap on the outer layout
 * finishes the menu.
 */
package defPackage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import com.tools.app.codec.StringCodec;

import trade.cleanup.matrices.R;

/** Toolbox: the menu lists its three tools and a tapped row opens that tool's screen. */
@RunWith(RobolectricTestRunner.class)
public class MenuActivityTest {

    /**
     * Measures the list at exactly 480 by 800 and lays it out, so that view holders exist. Without
     * layout, findViewHolderForAdapterPosition finds no holder and the assert fails.
     */
    private static View row(MenuActivity activity, int position) {
        RecyclerView recycler = activity.findViewById(R.id.recycler);
        recycler.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 480, 800);
        RecyclerView.ViewHolder holder = recycler.findViewHolderForAdapterPosition(position);
        assertNotNull(holder);
        return holder.itemView;
    }

    @Test
    public void tappingEachToolOpensItsScreen() {
        ActivityController<MenuActivity> controller = Robolectric.buildActivity(MenuActivity.class).setup();
        MenuActivity activity = controller.get();
        RecyclerView recycler = activity.findViewById(R.id.recycler);
        assertEquals(3, recycler.getAdapter().getItemCount());

        // The expected actions are compared in decoded form, and index i pairs with row i.
        String[] actions = {
                StringCodec.decode("AgIBEwEcFHEeBAAGAA0CAE0uKTQrIT8QOSkrISw3MTotKzY="),
                StringCodec.decode("AgIBEwEcFHEeBAAGAA0CAE07LCcnKiMaOTU9PC4w"),
                StringCodec.decode("AgIBEwEcFHEeBAAGAA0CAE0gKiIvITkQIz4nPTwxJjY8PyA1Ojw+GD4="),
        };
        // getNextStartedActivity consumes the recorded intent, so each click's intent is checked
        // before the next row is tapped.
        for (int i = 0; i < 3; i++) {
            row(activity, i).performClick();
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertNotNull(started);
            assertEquals(actions[i], started.getAction());
        }
    }

    @Test
    public void tappingOutsideTheListClosesTheMenu() {
        MenuActivity activity = Robolectric.buildActivity(MenuActivity.class).setup().get();
        activity.getBinding().layout.performClick();
        assertEquals(true, activity.isFinishing());
    }
}
