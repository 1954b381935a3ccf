package app.countdown;

import android.os.CountDownTimer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** A countdown that reports the seconds left on each tick and calls back when it runs out. */
public class TickTimer extends CountDownTimer {
    private final Function1<Object, Unit> onTick;
    private final Function0<Unit> onFinish;

    public TickTimer(long millisInFuture, long countDownInterval, Function1<Object, Unit> onTick, Function0<Unit> onFinish) {
        super(millisInFuture, countDownInterval);
        this.onTick = onTick;
        this.onFinish = onFinish;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        onTick.invoke(Long.valueOf(millisUntilFinished / 1000));
    }

    @Override
    public void onFinish() {
        onFinish.invoke();
    }
}
