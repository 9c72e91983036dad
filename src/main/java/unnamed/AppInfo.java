/*
 * Holds one listed app's name, logo URL and package, filled in from JSON.
 */
package unnamed;

public final class AppInfo {
    String name;
	String logoUrl;
    String packageName;
}
