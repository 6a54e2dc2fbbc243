// Stand-in for AppUpdater's Update (see AppUpdaterUtils): the latest version the store lists.
package com.github.javiersantos.appupdater.objects;

public final class Update {
    private final String latestVersion;

    public Update(String latestVersion) {
        this.latestVersion = latestVersion;
    }

    public String getLatestVersion() {
        return latestVersion;
    }
}
