package com.dispatch.core.action;

import android.content.Intent;

import com.blankj.utilcode.util.Utils;

/** Runs a screen action: starts the intent from the application context. */
public final class ActionRunner {
    public static void run(Intent action) {
        Utils.getApp().startActivity(new Intent(action).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
