/*
 * Adds three per-cart fields to the mixed-in class and exposes them through IAbstractMinecart, so
 * other code can read and write them by casting the cart. The fields are boxed and start null, and
 * null means that no coupling is being kept. The tests expect the cart id to read null again once
 * the pair has been coupled anew.
 */
package com.github.dorvara.mcmod.createportalintegration.fabric.mixin;

import com.github.dorvara.mcmod.createportalintegration.base.IAbstractMinecart;

import java.util.UUID;

import net.minecraft.class_1688;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;

/**
 * Holds the coupling a cart keeps while its partner goes through a portal.
 */
@Mixin(class_1688.class)
public abstract class AbstractMinecartMixin implements IAbstractMinecart {
    @Unique
    private UUID couplingCart;
    @Unique
    private Boolean couplingLead;
    @Unique
    private Float couplingLength;

    @Override
    public UUID createportalintegration$getCouplingCart() {
        return couplingCart;
    }

    @Override
    public void createportalintegration$setCouplingCart(UUID cart) {
        couplingCart = cart;
    }

    @Override
    public Boolean createportalintegration$getCouplingLead() {
        return couplingLead;
    }

    @Override
    public void createportalintegration$setCouplingLead(Boolean lead) {
        couplingLead = lead;
    }

    @Override
    public Float createportalintegration$getCouplingLength() {
        return couplingLength;
    }

    @Override
    public void createportalintegration$setCouplingLength(Float length) {
        couplingLength = length;
    }
}
