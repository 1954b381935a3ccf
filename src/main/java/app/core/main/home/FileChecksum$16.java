/*
 * Kotlin function object of arity zero whose invoke returns the ViewModelStore of whatever owner
 * ownerProducer yields.
 */
package app.core.main.home;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** The view model store of the owner that ownerProducer gives. */
final class FileChecksum$16 extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    final Function0<?> ownerProducer;

    FileChecksum$16(Function0<?> ownerProducer) {
        super(0);
        this.ownerProducer = ownerProducer;
    }

    @Override
    public ViewModelStore invoke() {
        // The owner is requested afresh on every call; a result that is not a ViewModelStoreOwner
        // fails with ClassCastException.
        return ((ViewModelStoreOwner) ownerProducer.invoke()).getViewModelStore();
    }
}
