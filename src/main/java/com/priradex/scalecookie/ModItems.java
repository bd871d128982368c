/*
 * Declares the scale cookies and queues each one on a single deferred register under the mod id.
 * Each constant pairs a registry name with a scale value, a color vector and a tooltip key.
 * registerCookie wraps these values in a supplier that builds a ScaleCookieItem. register() must
 * be called to hand the queued entries to the registry system.
 */
package com.priradex.scalecookie;

import dev.architectury.registry.registries.DeferredRegister;
import dev.architectury.registry.registries.RegistrySupplier;

import net.minecraft.class_1792;
import net.minecraft.class_7924;

import org.joml.Vector3f;

public class ModItems {
    /**
     * Color components run from 0 to 1; each vector is passed by reference to the cookie that uses
     * it.
     */
    static Vector3f color_red =  new Vector3f(1.0f, 0.0f, 0.0f);
    static Vector3f color_purple =  new Vector3f(0.569f, 0.255f, 0.675f);
    static Vector3f color_orange =  new Vector3f(1f, 0.471f, 0f);
    static Vector3f color_green =  new Vector3f(0f, 1f, 0.082f);
    static Vector3f color_magenta =  new Vector3f(1f, 0f, 0.949f);
    static Vector3f color_light_blue =  new Vector3f(0.384f, 0.627f, 0.918f);
    static Vector3f color_yellow =  new Vector3f(1.0f, 1.0f, 0.0f);
    static Vector3f color_dark_blue =  new Vector3f(0.349f, 0.349f, 1.0f);
    static Vector3f color_dark_violet =  new Vector3f(0.694f, 0.349f, 1.0f);

    /**
     * Static fields initialize in textual order, so ITEMS and the colors must stay above the
     * cookie constants, which call registerCookie and so read ITEMS.
     */
    public static final DeferredRegister<class_1792> ITEMS = DeferredRegister.create(ScaleCookie.MOD_ID, class_7924.field_41197);

    /**
     * Each scale value is one plus the percentage in the name: scale_cookie_10 gets 1.10 and
     * scale_cookie_100 gets 2.0.
     */
    public static final RegistrySupplier<class_1792> SCALE_COOKIE_1 = registerCookie("scale_cookie_1", 1.01F, color_red,"tooltip.scalecookie.scale_cookie_1");
    public static final RegistrySupplier<class_1792> SCALE_COOKIE_5 = registerCookie("scale_cookie_5", 1.05F, color_purple,"tooltip.scalecookie.scale_cookie_5");
    public static final RegistrySupplier<class_1792> SCALE_COOKIE_10 = registerCookie("scale_cookie_10", 1.10F, color_orange,"tooltip.scalecookie.scale_cookie_10");
    public static final RegistrySupplier<class_1792> SCALE_COOKIE_25 = registerCookie("scale_cookie_25", 1.25F, color_green,"tooltip.scalecookie.scale_cookie_25");
    public static final RegistrySupplier<class_1792> SCALE_COOKIE_50 = registerCookie("scale_cookie_50", 1.50F, color_magenta,"tooltip.scalecookie.scale_cookie_50");
    public static final RegistrySupplier<class_1792> SCALE_COOKIE_100 = registerCookie("scale_cookie_100", 2.0F, color_light_blue,"tooltip.scalecookie.scale_cookie_100");
    /**
     * Minus names subtract the percentage from one, so minus_10 gives 0.9 and minus_50 gives 0.5.
     */
    public static final RegistrySupplier<class_1792> SCALE_COOKIE_MINUS_10 = registerCookie("scale_cookie_minus_10", 0.9F, color_dark_blue,"tooltip.scalecookie.scale_cookie_minus_10");
    public static final RegistrySupplier<class_1792> SCALE_COOKIE_MINUS_50 = registerCookie("scale_cookie_minus_50", 0.5F, color_dark_violet,"tooltip.scalecookie.scale_cookie_minus_50");
    /**
     * Reset uses -1, which falls outside the percentage pattern.
     */
    public static final RegistrySupplier<class_1792> SCALE_COOKIE_RESET = registerCookie("scale_cookie_reset", -1F, color_yellow,"tooltip.scalecookie.scale_cookie_reset");

    private static RegistrySupplier<class_1792> registerCookie(String name, float increment, Vector3f color, String tooltip) {
        // The lambda captures the arguments, so each ScaleCookieItem is built only when the
        // supplier is invoked.
        return ITEMS.register(name, () -> new ScaleCookieItem(increment, color, tooltip));
    }

    public static void register() {
        ITEMS.register();
    }
}
