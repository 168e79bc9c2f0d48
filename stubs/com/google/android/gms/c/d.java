// Stand-in for the obfuscated Google Tag Manager name of TagManager (com.google.android.gms.tagmanager.TagManager).
package com.google.android.gms.c;

import android.content.Context;

import com.google.android.gms.tagmanager.TagManager;

public final class d {

    private final TagManager real;

    private d(TagManager real) {
        this.real = real;
    }

    /** getInstance(Context). */
    public static d a(Context context) {
        return new d(TagManager.getInstance(context));
    }

    /** getDataLayer(). */
    public c a() {
        return new c(real.getDataLayer());
    }
}
