/*
 * Returns the fixed platform target name "neoforge"; the value is a constant, so every call gives
 * the same string.
 */
package architectury_inject_morecatvariants_common_51222393b9a74290821b3e2a42286f36_3b21e00cdae92c122b3b8f07a59092d1225eab0fed52689cc6482b3e1f798d7bmorecatvariantscommon0021215devjar;

public final class PlatformMethods {
   public static String getCurrentTarget() {
      return "neoforge";
   }
}
