package app.permission;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import app.StringDecoder;
import app.permission2.BasePermissionChecker;

public class ManageStorage extends BasePermissionChecker {

    @Override
    public boolean check(Context context, String permission) {
        return Environment.isExternalStorageManager();
    }

    @Override
    public boolean jump(Activity activity) {
        Intent intent = new Intent(
                StringDecoder.decode(""));
        intent.setData(Uri.parse(StringDecoder.decode("") + activity.getPackageName()));
        activity.startActivityForResult(intent, 1024);
        return true;
    }
}
