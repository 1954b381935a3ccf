/*
 * An unchecked exception for a service that is used before it has been registered, with the
 * service name placed at the start of the message.
 */
package service.registry.internal;

import kotlin.jvm.internal.Intrinsics;

public final class ServiceNotRegisteredException extends RuntimeException {

    public ServiceNotRegisteredException(final String service) {
        super(message(service));
    }

    private static String message(final String service) {
        // A null name fails here before the superclass constructor runs.
        Intrinsics.checkNotNullParameter(service, "service");
        return Intrinsics.stringPlus(service, " was NOT registered yet!");
    }
}
