// Stand-in for the Wear SDK's WearApiVersion: one version of the watch platform's API, a platform
// API level and a minor (quarterly release) version on it, ordered by both in turn.
package com.google.wear;

public final class WearApiVersion implements Comparable<WearApiVersion> {
    private final String name;
    private final int apiLevel;
    private final int minorVersion;

    public WearApiVersion(String name, int apiLevel, int minorVersion) {
        this.name = name;
        this.apiLevel = apiLevel;
        this.minorVersion = minorVersion;
    }

    public String getName() {
        return name;
    }

    public int getApiLevel() {
        return apiLevel;
    }

    public int getMinorVersion() {
        return minorVersion;
    }

    @Override
    public int compareTo(WearApiVersion other) {
        int byLevel = Integer.compare(apiLevel, other.apiLevel);
        return byLevel != 0 ? byLevel : Integer.compare(minorVersion, other.minorVersion);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof WearApiVersion && compareTo((WearApiVersion) other) == 0;
    }

    @Override
    public int hashCode() {
        return apiLevel * 31 + minorVersion;
    }

    @Override
    public String toString() {
        return name;
    }
}
