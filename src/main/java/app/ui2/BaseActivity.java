package app.ui2;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/** Plain base of the photo screens that set their own content view. */
public abstract class BaseActivity extends AppCompatActivity {

    /** Dark status bar icons when light is true, light icons otherwise. */
    public void setLightStatusBar(boolean light) {
        View decor = getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        if (light) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
    }

    public void setStatusBarColor(int color) {
        getWindow().setStatusBarColor(color);
    }
}
