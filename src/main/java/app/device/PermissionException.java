/*
 * Reports a missing permission by its name, with the code text "-1" and the number -1.
 */
package app.device;

public final class PermissionException extends BaseErrorException {
    public PermissionException(PermissionType permissionType) {
        super("Permission not granted: ".concat(permissionType.permissionName), "-1", -1);
    }
}
