// Stand-in for Create's OrientedContraptionEntity: the entity that carries a contraption.
package com.simibubi.create.content.contraptions;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1937;
import net.minecraft.class_2350;

/**
 * Extends the entity class directly, unlike Create's version, which sits below
 * AbstractContraptionEntity.
 */
public class OrientedContraptionEntity extends class_1297 {
    public static final class_1299<OrientedContraptionEntity> TYPE = new class_1299<>(OrientedContraptionEntity::new, 1.0F, 1.0F);

    private Contraption contraption;
    private class_2350 initialOrientation;

    public OrientedContraptionEntity(class_1299<?> type, class_1937 level) {
        super(type, level);
    }

    public static OrientedContraptionEntity create(class_1937 level, Contraption contraption, class_2350 initialOrientation) {
        OrientedContraptionEntity entity = new OrientedContraptionEntity(TYPE, level);
        entity.contraption = contraption;
        entity.initialOrientation = initialOrientation;
        return entity;
    }

    public Contraption getContraption() {
        return contraption;
    }

    public class_2350 getInitialOrientation() {
        return initialOrientation;
    }
}
