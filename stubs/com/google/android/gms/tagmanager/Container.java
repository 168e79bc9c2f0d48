// Stand-in for Tag Manager's com.google.android.gms.tagmanager.Container, the configuration object SettingsHolder keeps.
package com.google.android.gms.tagmanager;

public class Container {
}
