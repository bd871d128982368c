/*
 * Reports the fixed string "fabric" as the current target through a single static method.
 */
package architectury_inject_ScaleCookie_common_2ac0805c05e74f10a518ae57c3d599b7_7f23edecc20a1d06381d4dd2f057a0eef21da2f65574d0456360d5a06cf0b4f2manikobunnehscalecookie102devjar;

public final class PlatformMethods {
    public static String getCurrentTarget() {
        return "fabric";
    }

}
