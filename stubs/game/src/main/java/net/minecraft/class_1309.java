// Stand-in for the game's LivingEntity (intermediary class_1309).
package net.minecraft;

public class class_1309 extends class_1297 {
    private float health = 20;

    public class_1309(class_1299<? extends class_1309> type, class_1937 level) {
        super(type, level);
    }

    public float method_6032() {
        return health;
    }

    @Override
    protected void method_5825() {
        method_5643(new class_1282("outOfWorld"), 4.0F);
    }

    /**
     * Never refuses damage, unlike the game, which checks invulnerability.
     */
    public boolean method_5643(class_1282 source, float amount) {
        health -= amount;
        if (health <= 0) method_31745(class_5529.field_26998);
        return true;
    }
}
