package app.core.common.about;

import static app.StringDecoder.decode;
import static kotlin.jvm.internal.Intrinsics.checkNotNull;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;

import app.ui.item.row.holder.frame.FrameBinding;

public interface AppInfo {

    @NonNull Action action = Action.instance;

    final class Action {

        public static final Action instance = new Action();

        // Falls back to 32dp for width and height when their mask bits are set.
        public static void setIcon$default(
                Action action,
                TabLayout.Tab tab,
                Context context,
                boolean selected,
                Drawable selectedIcon,
                Drawable unselectedIcon,
                float width,
                float height,

                int $mask,
                Object unused) {
            action.setIcon(
                    tab,
                    context,
                    selected,
                    selectedIcon,
                    unselectedIcon,
                    /* width = */ ($mask & 0x10) != 0 ? 32.F : width,
                    /* height = */ ($mask & 0x20) != 0 ? 32.F : height);
        }

        public void setIcon(
                @NonNull TabLayout.Tab tab,
                @NonNull Context context,
                boolean selected,
                @NonNull Drawable selectedIcon,
                @NonNull Drawable unselectedIcon,
                final float width,
                final float height) {
            checkNotNull(tab, decode(""));
            checkNotNull(context, decode(""));
            checkNotNull(selectedIcon, decode(""));
            checkNotNull(unselectedIcon, decode(""));

            final var custom = tab.getCustomView();
            final var binding = custom == null
                    ? FrameBinding.inflate(LayoutInflater.from(context))
                    : FrameBinding.bind(custom);
            checkNotNull(binding, decode(""));
            if (custom == null) {
                tab.setCustomView(binding.getRoot());
            }

            final var icon = binding.icon;
            checkNotNull(icon, decode(""));
            final var params = icon.getLayoutParams();
            if (params == null) {
                throw new NullPointerException(decode(""));
            }
            final var layoutParams = (FrameLayout.LayoutParams) params;
            layoutParams.width = (int) TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    width,
                    context.getResources().getDisplayMetrics()
            );
            layoutParams.height = (int) TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    height,
                    context.getResources().getDisplayMetrics()
            );

            icon.setLayoutParams(layoutParams);
            final var newIcon = selected
                    ? selectedIcon
                    : unselectedIcon;

            binding.icon.setImageDrawable(newIcon);
        }

    }

    @NonNull Fragment getFirstFragment();

    @NonNull Fragment getSecondFragment();

    @SuppressWarnings("unused")
    boolean isSupportedFragment(@NonNull Fragment fragment);

    @SuppressWarnings({"SameReturnValue", "DataFlowIssue"})
    final class AppContextProvider {

        public static Drawable getIcon(@NonNull AppInfo appInfo) {
            checkNotNull(appInfo, decode(""));
            return null;
        }

        public static Drawable getFallbackIcon(@NonNull AppInfo appInfo) {
            checkNotNull(appInfo, decode(""));
            return null;
        }
    }
}
