package app.ext.common.widget;

import androidx.annotation.NonNull;

public interface Registrable {

    final class RegistrableHelper {

        public static void onLoadStart(@NonNull Registrable registrable) {
        }

        public static void onLoadStop(@NonNull Registrable registrable) {
        }

        public static void onFirstLoad(@NonNull Registrable registrable) {
        }

        public static void onReload(@NonNull Registrable registrable) {
        }

    }

}
