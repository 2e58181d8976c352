/*
 * Keeps one class_2881.class_8576 value as saved state under the "dragon_fight" id, and flags it
 * through method_80 whenever a value is stored.
 */
package com.github.dorvara.mcmod.dimensionfixer.world;

import net.minecraft.class_10741;
import net.minecraft.class_18;
import net.minecraft.class_2881;

public class AliasDragonFight extends class_18 {
  /**
   * Through xmap, loading wraps the stored value with the private constructor, and saving writes
   * back the data field.
   */
  public static class_10741<AliasDragonFight> TYPE = new class_10741<>(
      "dragon_fight",
      AliasDragonFight::new,
      class_2881.class_8576.field_44945
          .xmap(AliasDragonFight::new, dragonFight -> dragonFight.data),
      null);

  private class_2881.class_8576 data;

  public AliasDragonFight() {
    this.method_80(); // markDirty
  }

  private AliasDragonFight(class_2881.class_8576 data) {
    this.data = data;
  }

  public class_2881.class_8576 loadData() {
    if (this.data != null) {
      return this.data;
    }

    // Reached while data is still null, as after the public constructor.
    return class_2881.class_8576.field_44946;
  }

  public void saveData(class_2881.class_8576 data) {
    this.data = data;
    this.method_80(); // markDirty
  }
}
