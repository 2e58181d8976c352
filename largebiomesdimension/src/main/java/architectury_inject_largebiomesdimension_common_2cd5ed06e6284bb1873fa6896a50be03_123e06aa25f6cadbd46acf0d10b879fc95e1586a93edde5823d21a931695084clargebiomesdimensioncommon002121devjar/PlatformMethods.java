/*
 * Reports which mod loader platform this build targets, always answering with the fixed name
 * fabric.
 */
package architectury_inject_largebiomesdimension_common_2cd5ed06e6284bb1873fa6896a50be03_123e06aa25f6cadbd46acf0d10b879fc95e1586a93edde5823d21a931695084clargebiomesdimensioncommon002121devjar;

/**
 * Injected platform method for Fabric
 */
public final class PlatformMethods {
    public static String getCurrentTarget() {
        return "fabric";
    }
}
