// Stand-in for the game's DerivedLevelData, Mojang-named: a dimension's level data reading through the overworld's.
package net.minecraft.world.level.storage;

/**
 * Nothing here reads through to the wrapped data, unlike the game's class.
 */
public class DerivedLevelData implements ServerLevelData {
    private final ServerLevelData wrapped;

    public DerivedLevelData(ServerLevelData wrapped) {
        this.wrapped = wrapped;
    }
}
