/*
 * Application subclass that holds app-wide settings as public static strings: a channel name and
 * two page addresses.
 */
package com.ixrotra.tool172.common;

import com.viterbi.common.base.VTBApplication;

public class App extends VTBApplication {
    /**
     * Any code can reassign these, since they are plain non-final statics.
     */
    public static String channel = "default";
    public static String privacyUrl = "http://resource.example/privacy.html";
    public static String termsUrl = "http://resource.example/terms.html";
}
