/*
 * Builds the guide screen in code as a single TextView. The text holds the guide item's title,
 * plus its tip on a new line, for the permission the base GuideActivity was opened for. A tap on
 * the text closes the screen, and a touch outside closes it only when the permission config allows
 * cancelling.
 */
package com.tbu.lib.permission.ui;

import android.os.Bundle;
import android.widget.TextView;

import permission.guide.GuideActivity;
import permission.guide.PermissionItem;
import permission.guide.PermissionManager;

import app.lib.permission.core.guide.state.DialogState;

/**
 * Default guide screen: shows the guide item's title and tip for the permission being granted.
 */
public class PermissionGuideActivity extends GuideActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // permissionName comes from GuideActivity; the item is looked up after super.onCreate so
        // that the base class can set it first.
        PermissionItem item = DialogState.getInstance().getItem(permissionName);
        TextView text = new TextView(this);
        // With no item the text stays empty, but the screen still shows and can be closed.
        if (item != null) {
            text.setText(item.getTitle());
            if (item.getTip() != null) {
                text.append("\n" + item.getTip());
            }
        }
        // A tap anywhere on the text closes the guide.
        text.setOnClickListener(v -> finish());
        setContentView(text);
        // Closing on an outside touch follows the global permission config's cancelable flag.
        setFinishOnTouchOutside(PermissionManager.getConfig().isCancelable());
    }
}
