// Stand-in for the permissions the collectors of the BI.ZONE fingerprint SDK (app.device) ask for; the SDK is not served.
package app.device;

public final class PermissionRequest extends PermissionType {
    public static final PermissionRequest READ_PHONE_STATE = new PermissionRequest("android.permission.READ_PHONE_STATE");
    public static final PermissionRequest READ_CONTACTS = new PermissionRequest("android.permission.READ_CONTACTS");
    public static final PermissionRequest GET_ACCOUNTS = new PermissionRequest("android.permission.GET_ACCOUNTS");

    private PermissionRequest(String permissionName) {
        super(permissionName);
    }
}
