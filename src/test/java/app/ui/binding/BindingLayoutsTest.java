/*
 * For each class named in BINDINGS, calls its static inflate(LayoutInflater, ViewGroup, boolean)
 * by reflection under a QMUI compat theme and requires a non-null root view. Errors raised during
 * inflation are collected rather than thrown one at a time, so a single run lists every failing
 * binding together with its cause. The final assert compares that list with an empty one.
 */
package app.ui.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;
import org.robolectric.RuntimeEnvironment;
import androidx.viewbinding.ViewBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Every view binding of the chat/media screens inflates its layout: each view it looks up by id is
 * there, with the type the binding casts it to (a missing or mistyped view throws in bind()).
 */
@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {
    /**
     * Fully qualified names resolved with Class.forName. A name that is not on the classpath, or a
     * class without the static inflate method, throws straight out of the test, because that
     * lookup sits outside the try.
     */
    private static final String[] BINDINGS = {
            "app.ui.adapter.ListItemBinding",
            "app.ui.binding.CheckableItemBinding",
            "app.ui.binding.DetailBinding",
            "app.ui.binding.DualRecyclerBinding",
            "app.ui.binding.HeaderBinding",
            "app.ui.binding.IconPairBinding",
            "app.ui.binding.PageItemBinding",
            "app.ui.binding.PlaylistPageBinding",
            "app.ui.binding.RecyclerListBinding",
            "app.ui.binding.SettingsRowBinding",
            "app.ui.binding.ThumbnailBinding",
            "app.ui.binding3.ContentWebBinding",
            "app.ui.binding3.MainScreenBinding",
            "app.ui.binding4.CardBinding",
            "app.ui.binding4.CheckableItemBinding",
            "app.ui.binding4.ListItemBinding",
            "app.ui.binding4.RecyclerItemBinding",
            "app.ui.binding4.ThumbnailBinding",
            "app.ui.binding5.AnimatedImageBinding",
            "app.ui.binding5.EmptyRecyclerBinding",
            "app.ui.binding5.HeaderBinding",
            "app.ui.binding5.ImageTextBinding",
            "app.ui.binding5.IoUtils3",
            "app.ui.binding5.RecyclerBinding",
            "app.ui.binding5.RelativeItemBinding",
            "app.ui.binding5.RoundButtonBinding",
            "app.ui.binding5.SelectableItem",
            "app.ui.binding6.ProgressCardBinding",
            "app.ui.binding6.TitleRowBinding",
            "app.ui.binding7.ConstraintBinding",
            "app.ui.binding7.DualTextBinding",
            "app.ui.binding7.FrameItemBinding",
            "app.ui.binding7.ImageTextBinding",
            "app.ui.binding7.RecyclerBinding",
            "app.ui.binding7.ScrollPageBinding",
            "app.ui.binding7.SingleTextBinding",
            "app.ui.item2.ListBinding",
            "app.ui.item2.SelectableItem",
            "app.ui.itembinding.AboutBinding",
            "app.ui.itembinding.AnimationBinding",
            "app.ui.itembinding.AppContextProvider",
            "app.ui.itembinding.ButtonBarBinding",
            "app.ui.itembinding.ConfirmBarBinding",
            "app.ui.itembinding.DeleteTask",
            "app.ui.itembinding.FileUtils",
            "app.ui.itembinding.IconBinding",
            "app.ui.itembinding.ItemAnimatedBinding",
            "app.ui.itembinding.ItemImageBinding",
            "app.ui.itembinding.ItemInfoBinding",
            "app.ui.itembinding.ItemListBinding",
            "app.ui.itembinding.ItemRecyclerBinding",
            "app.ui.itembinding.ItemTextBinding",
            "app.ui.itembinding.ListItemBinding",
            "app.ui.itembinding.ListPanelBinding",
            "app.ui.itembinding.ScanType",
            "app.ui.itembinding.TabPageBinding"
    };

    @Test
    public void everyBindingFindsItsViewsInItsLayout() throws Exception {
        // Layouts are inflated under the QMUI_Compat_NoActionBar theme wrapped around the
        // application, so any theme attributes they reference are resolved from it.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                com.qmuiteam.qmui.R.style.QMUI_Compat_NoActionBar);
        LayoutInflater inflater = LayoutInflater.from(context);
        List<String> failures = new ArrayList<>();
        for (String name : BINDINGS) {
            Method inflate = Class.forName(name).getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
            try {
                // A fresh FrameLayout parent with attachToParent false lets layout params be built
                // without adding the view. Reflection wraps anything thrown by inflate or bind in
                // an InvocationTargetException.
                ViewBinding binding = (ViewBinding) inflate.invoke(null, inflater, new FrameLayout(context), false);
                assertNotNull(binding.getRoot());
            } catch (Exception e) {
                // The wrapper's cause is the real error. A null root instead fails assertNotNull
                // with an AssertionError, which is not an Exception and so ends the test at once.
                Throwable cause = e.getCause() != null ? e.getCause() : e;
                failures.add(name + ": " + cause);
            }
        }
        // Comparing with an empty list makes the failure message print every collected name and
        // cause.
        assertEquals(new ArrayList<String>(), failures);
    }
}
