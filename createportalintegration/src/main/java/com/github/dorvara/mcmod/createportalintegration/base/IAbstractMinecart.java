/*
 * Extra state cast onto minecarts to carry a broken coupling across a dimension change: the
 * partner's UUID, which side leads and the coupling length, each null when nothing is saved.
 */
package com.github.dorvara.mcmod.createportalintegration.base;

import java.util.UUID;

public interface IAbstractMinecart {
    UUID createportalintegration$getCouplingCart();

    void createportalintegration$setCouplingCart(UUID cart);

    Boolean createportalintegration$getCouplingLead();

    void createportalintegration$setCouplingLead(Boolean lead);

    Float createportalintegration$getCouplingLength();

    void createportalintegration$setCouplingLength(Float length);
}
