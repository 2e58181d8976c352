package architectury_inject_vanillaworld_common_b16f47206b1a42ffab51c2997ccdbb48_64707f4f23c957fd702f75202ee3a43d90aa00ac2e1c44624c11592b60aa1162vanillaworldcommon002devjar;

/**
 * Reports the mod loader platform this build targets.
 */
public final class PlatformMethods {
    /**
     * Always returns the fixed string "neoforge"; callers branching on this value take the
     * NeoForge path only.
     */
    public static String getCurrentTarget() {
        return "neoforge";
    }
}
