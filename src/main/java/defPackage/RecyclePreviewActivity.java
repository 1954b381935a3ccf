package defPackage;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;

import java.io.File;

import app.alias.item.CleanItem;

/** Full-screen preview of one photo of the recycle bin, opened from ImageRecycleActivity. */
public final class RecyclePreviewActivity extends Activity {
    public static final String EXTRA_MODE = "recycle_mode";
    public static final String EXTRA_PATH = "recycle_path";
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public final Intent newIntent(Context context, int viewMode, CleanItem item) {
            Intent intent = new Intent(context, RecyclePreviewActivity.class);
            intent.putExtra(EXTRA_MODE, viewMode);
            intent.putExtra(EXTRA_PATH, item.getPath());
            return intent;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageView image = new ImageView(this);
        String path = getIntent().getStringExtra(EXTRA_PATH);
        if (path != null) {
            image.setImageURI(Uri.fromFile(new File(path)));
        }
        image.setOnClickListener(view -> finish());
        setContentView(image);
    }
}
