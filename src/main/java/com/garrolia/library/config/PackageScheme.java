package com.garrolia.library.config;

/**
 * Glide model standing for the icon of an installed app, named by its package.
 */
public class PackageScheme {
    private final String packageName;

    private PackageScheme(String packageName) {
        this.packageName = packageName;
    }

    public static PackageScheme parsePackageName(String packageName) {
        return new PackageScheme(packageName);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof PackageScheme && packageName.equals(((PackageScheme) o).packageName);
    }

    @Override
    public int hashCode() {
        return packageName.hashCode();
    }

    @Override
    public String toString() {
        return "package:" + packageName;
    }
}
