/*
 * Starts device-state watching from a context. The shared NOTIFIER first loads its status, and
 * only if that returns true is a DeviceStatusMonitor built around it. Based on the monitor's check
 * of its application context, the method either calls unregisterReceivers or registers three
 * receivers on that context: one for USB state, one for connectivity change, and one for time or
 * date change. Each receiver is stored in its own field on the monitor.
 */
package app.monitor;

import android.content.Context;
import android.content.IntentFilter;

import app.devicestatus.DeviceStatusMonitor;
import app.devicestatus.StatusNotifier;

/**
 * time change & network change & usb connect
 */
public class StateMonitor {
    /**
     * A single static notifier is handed to the monitor created in start, so status loaded here is
     * shared by every call.
     */
    public static final StatusNotifier NOTIFIER = new StatusNotifier();

    public static void start(Context context) {
        if (NOTIFIER.loadStatus(context)) {
            DeviceStatusMonitor statusMonitor = new DeviceStatusMonitor(context, NOTIFIER);
            if (statusMonitor.check(statusMonitor.appContext)) {
                // Already registered, so only notify the status.
                statusMonitor.unregisterReceivers(statusMonitor.appContext);
            } else {
                Context monitorContext = statusMonitor.appContext;
                statusMonitor.receiver1 = statusMonitor.new StatusReceiver((byte) 0);
                IntentFilter usbFilter = new IntentFilter();
                usbFilter.addAction("android.hardware.usb.action.USB_STATE");
                monitorContext.registerReceiver(statusMonitor.receiver1, usbFilter);
                statusMonitor.receiver2 = statusMonitor.new StatusReceiver((byte) 0);
                IntentFilter connectivityFilter = new IntentFilter();
                connectivityFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
                monitorContext.registerReceiver(statusMonitor.receiver2, connectivityFilter);
                statusMonitor.receiver3 = statusMonitor.new StatusReceiver((byte) 0);
                IntentFilter timeFilter = new IntentFilter();
                timeFilter.addAction("android.intent.action.TIME_SET");
                timeFilter.addAction("android.intent.action.DATE_CHANGED");
                monitorContext.registerReceiver(statusMonitor.receiver3, timeFilter);
            }
        }
    }
}
