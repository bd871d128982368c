/*
 * Reports the build target as a fixed string, so every caller gets "fabric".
 */
package architectury_inject_scalecookie_common_2ac0805c05e74f10a518ae57c3d599b7_81a98fa38f3505d79d2d7ac3001cbd62daa4af05d88e93ca954fc66fe257aa6ascalecookie102devjar;

public final class PlatformMethods {

    public static String getCurrentTarget() {
        return "fabric";
    }
}
