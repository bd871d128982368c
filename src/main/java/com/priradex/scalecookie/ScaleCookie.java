/*
 * Central entry points for common and client setup; each flag makes its method run its
 * registrations only once, however often it is called.
 */
package com.priradex.scalecookie;

public class ScaleCookie {
    public static final String MOD_ID = "scalecookie";

    private static boolean initialized = false;
    
    private static boolean clientInitialized = false;

    public static void init() {
        if (initialized) return;
        initialized = true;

        ModItems.register();
        CookieInteraction.register();
    }
    
    public static void initClient() {
        if (clientInitialized) return;
        clientInitialized = true;

        ClientTickHandler.register();
    }
}
