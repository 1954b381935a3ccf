package app.device.id;

import cn.shuzilm.core.Listener;

public abstract class IdListener implements Listener {
}
