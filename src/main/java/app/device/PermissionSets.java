/*
 * Holds a shared set containing only READ_PHONE_STATE, built through KeyValueStore.setOf.
 */
package app.device;

import java.util.HashSet;

public final class PermissionSets {

    public static final HashSet permissions = KeyValueStore.setOf(
            new PermissionRequest[]{PermissionRequest.READ_PHONE_STATE}
    );

}
