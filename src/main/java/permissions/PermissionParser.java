/*
 * Turns a JSON object keyed by lower-case Permission names into a set that hasPermission queries.
 * Until parse runs, every query returns false.
 */
package permissions;

import org.json.JSONObject;

import java.util.EnumSet;
import java.util.Locale;

import app.net.Permission;

/**
 * Reads a feature's permissions object ({"add":1,"export":0,...}): a permission is granted when its
 * value equals grantedValue.
 */
public final class PermissionParser {
    public final int grantedValue;
    public final EnumSet<Permission> granted = EnumSet.noneOf(Permission.class);

    public PermissionParser(int grantedValue) {
        this.grantedValue = grantedValue;
    }

    public void parse(JSONObject permissions) {
        // Each parse replaces the previous results.
        granted.clear();
        for (Permission permission : Permission.values()) {
            // A missing key reads as -1 and counts as granted only when grantedValue is -1; for
            // example, the constant ADD is looked up as "add".
            if (permissions.optInt(permission.name().toLowerCase(Locale.ROOT), -1) == grantedValue) {
                granted.add(permission);
            }
        }
    }

    public boolean hasPermission(Permission permission) {
        return granted.contains(permission);
    }
}
