/*
 * Reports the loader this build targets: getCurrentTarget always returns the fixed string fabric.
 */
package architectury_inject_createportalintegration_common_bdfc2b130b9445b8a5b03afa76c77924_bc8b1efd852aab814db96fd5db201130e20dda9d04bd809a9c9947883db5d768createportalintegrationcommon002601201devjar;

public final class PlatformMethods {
    public static String getCurrentTarget() {
        return "fabric";
    }
}
