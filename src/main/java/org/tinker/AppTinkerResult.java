package org.tinker;

import java.io.File;

import app.core.device.result.ResultDispatcher;

/**
 * The app's patch result receiver: the installer hands each patch result here, and it goes on to
 * the listener set in ResultDispatcher.
 */
public class AppTinkerResult {

    public static void onPatchResult(File patch, boolean success) {
        ResultDispatcher.dispatch(patch, success);
    }
}
