/*
 * Stand-in for the YouTube player API's unchecked wrapper of a failed call to the player service
 * (the service is not served here).
 */
package remote;

import android.os.RemoteException;

public class RemoteCallException extends RuntimeException {
    public RemoteCallException(RemoteException cause) {
        super(cause);
    }
}
