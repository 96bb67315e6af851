/*
 * Holds one grid entry and has no setters, so each value is fixed when the object is built.
 * appIcon is a drawable resource id, not a loaded image.
 */
package com.mirolio.universalacremote.Bean;

/**
 * One related app of the more-apps grid: its package name, the name shown and its icon drawable.
 */
public class ExitBean {
    private String packageName;
    private String appName;
    private int appIcon;

    public ExitBean(String packageName, String appName, int appIcon) {
        this.packageName = packageName;
        this.appName = appName;
        this.appIcon = appIcon;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getAppName() {
        return appName;
    }

    public int getAppIcon() {
        return appIcon;
    }
}
