/*
 * Starts the Fabric mods once and then checks three behaviours. A class_2090 limited to minecraft
 * plains must also match a level whose biome key is vanillaworld minecraft_plains. A
 * class_6686.class_6689 listing minecraft desert must also accept vanillaworld minecraft_desert.
 * ModResourcePackCreator must offer the vanillaworld pack for one class_3264 value and not for the
 * other.
 */
package com.github.dorvara.mcmod.vanillaworld;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import net.fabricmc.fabric.impl.resource.loader.ModResourcePackCreator;
import net.minecraft.class_1937;
import net.minecraft.class_1959;
import net.minecraft.class_2090;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3264;
import net.minecraft.class_3288;
import net.minecraft.class_5321;
import net.minecraft.class_6686;
import net.minecraft.class_6880;
import net.minecraft.class_6885;
import net.minecraft.class_7924;
import net.minecraft.server.MinecraftServer;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import stubs.loader.Launcher;

class VanillaWorldTest {
    @BeforeAll
    static void startTheMod() throws Exception {
        // Runs once for the whole class: every Fabric mod's "main" entrypoints, then its "client"
        // ones, so each test sees the mods already initialised.
        Launcher.start("fabric");
    }

    /**
     * Builds a class_5321 in the class_7924.field_41236 registry from a namespace and path pair,
     * for example ("vanillaworld", "minecraft_plains").
     */
    private static class_5321<class_1959> biome(String namespace, String path) {
        return class_5321.method_29179(class_7924.field_41236, class_2960.method_60655(namespace, path));
    }

    private static boolean matchesPlains(class_3218 level, class_6880<class_1959> biomeThere) {
        // The level's biome field is overwritten on each call, so the checks that share one level
        // must run one after another; the plains holder wraps its own new class_1959 rather than
        // the value being tested.
        level.biome = biomeThere;
        class_6885<class_1959> biomes = new class_6885<>(List.of(new class_6880<>(new class_1959(), biome("minecraft", "plains"))));
        return new class_2090(Optional.of(biomes)).method_9070(level, 0, 64, 0);
    }

    @Test
    void locationPredicateAlsoMatchesTheMirroredBiomeOnly() {
        class_3218 level = new MinecraftServer().method_3847(class_1937.field_25179);
        // One class_1959 value is shared by all four holders, so only their keys differ: the
        // mirrored plains key matches, while the mirrored desert key, the same path under another
        // namespace and a null key do not.
        class_1959 value = new class_1959();

        assertTrue(matchesPlains(level, new class_6880<>(value, biome("vanillaworld", "minecraft_plains"))));
        assertFalse(matchesPlains(level, new class_6880<>(value, biome("vanillaworld", "minecraft_desert"))));
        assertFalse(matchesPlains(level, new class_6880<>(value, biome("othermod", "minecraft_plains"))));
        assertFalse(matchesPlains(level, new class_6880<>(value, null)));
    }

    @Test
    void surfaceRuleBiomeConditionAlsoAcceptsTheMirroredBiomes() {
        class_6686.class_6689 condition = new class_6686.class_6689(List.of(biome("minecraft", "desert")));

        // The listed key passes as expected, the vanillaworld key that carries minecraft_desert
        // passes as well, and a mirrored key for a biome that is not listed fails.
        assertTrue(condition.test(biome("minecraft", "desert")));
        assertTrue(condition.test(biome("vanillaworld", "minecraft_desert")));
        assertFalse(condition.test(biome("vanillaworld", "minecraft_plains")));
    }

    @Test
    void dataPackIsOfferedAfterTheModPacksForServerDataOnly() {
        List<class_3288> packs = new ArrayList<>();
        new ModResourcePackCreator(class_3264.field_14190).loadPacks(packs::add);
        // Order matters: the pack folder that must contain pack.mcmeta is checked on the last
        // entry offered, after the other pack with the same id.
        class_3288 last = packs.get(packs.size() - 1);
        assertEquals(List.of("vanillaworld", "vanillaworld"), packs.stream().map(class_3288::id).toList());
        assertTrue(Files.exists(last.path().resolve("pack.mcmeta")));

        // The list is reused, so it is cleared first; for class_3264.field_14188 exactly one pack
        // is expected, one fewer than for field_14190.
        packs.clear();
        new ModResourcePackCreator(class_3264.field_14188).loadPacks(packs::add);
        assertEquals(1, packs.size());
    }
}
