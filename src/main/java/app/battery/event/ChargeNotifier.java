/*
 * Process-wide Observable that carries battery packets from PowerReceiver to observers such as
 * BatteryLevelObserver.
 */
package app.battery.event;

import java.util.Observable;

public class ChargeNotifier extends Observable {
    public static ChargeNotifier instance = new ChargeNotifier();

    public static ChargeNotifier getInstance() {
        return instance;
    }

    /**
     * int[0]=上次电量;int[1]=当前电量;int[2]=距上次记录的时长(秒);int[3]=非插入充电器时为1
     */
    public void notifyChanged(Object value) {
        // Without setChanged, notifyObservers would skip every observer.
        setChanged();
        notifyObservers(value);
    }
}
