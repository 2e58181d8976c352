/*
 * Reports which mod loader this build targets; getCurrentTarget always returns the fixed string
 * "fabric".
 */
package architectury_inject_elytraportalfix_common_c477e3705b10432f83e08e85171262f5_70eca7272768f08702134d8be64fcc7c4b66d363047b919c30f775aec51886d2elytraportalfixcommon001hotfix12111devjar;

public final class PlatformMethods {
    public static String getCurrentTarget() {
        return "fabric";
    }
}
