// Stand-in for AppUpdater's AppUpdaterError (see AppUpdaterUtils): the stand-in store never fails.
package com.github.javiersantos.appupdater.enums;

public enum AppUpdaterError {
}
