package app.login.callback;

import android.os.Bundle;

public interface ResultListener {
    void onResult(int i, Bundle bundle);
}
