package app.device.id;

import app.audio.clean.popup.SortPopupWindow.Listener;

public abstract class IdListener implements Listener {
}
