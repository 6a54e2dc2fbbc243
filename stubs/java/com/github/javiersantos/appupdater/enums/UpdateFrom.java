// Stand-in for AppUpdater's UpdateFrom (see AppUpdaterUtils).
package com.github.javiersantos.appupdater.enums;

public enum UpdateFrom {
    GOOGLE_PLAY
}
