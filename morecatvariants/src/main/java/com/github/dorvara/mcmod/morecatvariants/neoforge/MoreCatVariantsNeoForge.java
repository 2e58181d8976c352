/*
 * NeoForge builds this entry point for the mod id, hands it the mod event bus, and the constructor
 * stores that bus statically before running the shared init.
 */
package com.github.dorvara.mcmod.morecatvariants.neoforge;

import com.github.dorvara.mcmod.morecatvariants.MoreCatVariants;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;

@Mod(MoreCatVariants.MOD_ID)
public final class MoreCatVariantsNeoForge {
    /**
     * Assigned only in the constructor, so it stays null until NeoForge creates this class.
     */
    public static IEventBus EVENT_BUS;

    public MoreCatVariantsNeoForge(IEventBus eventBus) {
        EVENT_BUS = eventBus;

        MoreCatVariants.init();
    }
}
