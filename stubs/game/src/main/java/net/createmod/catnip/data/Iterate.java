// Stand-in for catnip's Iterate.
package net.createmod.catnip.data;

public class Iterate {
    public static final boolean[] trueAndFalse = {true, false};
}
