package app.core.di.lookup;

public interface InitGuard {
    boolean begin$ = begin$();

    static boolean begin$() {
        // Touching the holder forces its class initialization.
        Holder holder = Holder.INSTANCE;
        return true;
    }

    final class Holder {
        public static final Holder INSTANCE = new Holder();
    }
}
