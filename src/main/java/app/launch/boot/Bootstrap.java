package app.launch.boot;

import com.blankj.utilcode.util.SPUtils;

/**
 * What the orders page records for the next start: that the user's payment state changed (a refund
 * went through), so the rights are read again. It records the change only; it grants nothing.
 */
public final class Bootstrap {
    public static final Companion Companion = new Companion();

    private Bootstrap() {
    }

    public static final class Companion {
        private static final String KEY = "bootstrap_paid_state_changed";

        private Companion() {
        }

        public void setPaid(boolean changed) {
            SPUtils.getInstance().put(KEY, changed);
        }
    }
}
