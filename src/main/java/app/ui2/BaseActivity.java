package app.ui2;

import androidx.appcompat.app.AppCompatActivity;

/** Plain base of the photo screens that set their own content view. */
public abstract class BaseActivity extends AppCompatActivity {
}
