// Stand-in for the permission type of the BI.ZONE fingerprint SDK (app.device), which is not served.
package app.device;

public class PermissionType {
    public final String permissionName;

    public PermissionType(String permissionName) {
        this.permissionName = permissionName;
    }
}
