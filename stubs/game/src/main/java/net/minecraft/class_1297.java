// Stand-in for the game's Entity (intermediary class_1297): position, riding, ticks and dimension changes,
// with the call sites the mixins name (shared/DESIGN.md).
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.stream.Stream;

public class class_1297 {
    /**
     * Holds three of the game's five removal reasons.
     */
    public enum class_5529 { field_26998, field_26999, field_27002 }

    public class_1937 field_6002;
    private final class_1299<?> type;
    private UUID uuid = UUID.randomUUID();
    private double x, y, z;
    private class_243 deltaMovement = new class_243(0, 0, 0);
    private float yRot, xRot;
    private final List<class_1297> passengers = new ArrayList<>();
    private class_1297 vehicle;
    private int portalCooldown;
    private class_5529 removalReason;
    /** Set while the entity stands in a nether portal. */
    public boolean field_5963;

    public class_1297(class_1299<?> type, class_1937 level) {
        this.type = type;
        this.field_6002 = level;
    }

    public class_1937 method_37908() { return field_6002; }
    public class_1299<?> method_5864() { return type; }
    public UUID method_5667() { return uuid; }
    public class_243 method_19538() { return new class_243(x, y, z); }
    public double method_23317() { return x; }
    public double method_23318() { return y; }
    public double method_23321() { return z; }
    public class_243 method_18798() { return deltaMovement; }
    public void method_18799(class_243 deltaMovement) { this.deltaMovement = deltaMovement; }
    public float method_36454() { return yRot; }
    public void method_36456(float yRot) { this.yRot = yRot; }
    public float method_36455() { return xRot; }
    public void method_36457(float xRot) { this.xRot = xRot; }
    public class_1923 method_31476() { return new class_1923(class_2338.method_49638(method_19538())); }
    public class_4050 method_18376() { return class_4050.field_18076; }
    public class_4048 method_18377(class_4050 pose) { return type.method_18386(); }
    public int method_51848() { return portalCooldown; }
    public void method_51850(int portalCooldown) { this.portalCooldown = portalCooldown; }
    public void method_30229() { this.portalCooldown = 300; }
    public boolean method_31481() { return removalReason != null; }

    /**
     * Overwrites any earlier reason and leaves riders and vehicle linked, whereas the game keeps
     * the first reason and unlinks them.
     */
    public void method_31745(class_5529 reason) {
        removalReason = reason;
        ((class_3218) field_6002).entities.remove(this);
    }

    public void method_31472() { method_31745(class_5529.field_26999); }

    public void method_5859(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    /** teleportToWithTicket: the stand-in keeps no post-teleport ticket. */
    public void method_20620(double x, double y, double z) {
        method_5859(x, y, z);
    }

    // Riding
    public List<class_1297> method_5685() { return List.copyOf(passengers); }
    public boolean method_5782() { return !passengers.isEmpty(); }
    public class_1297 method_31483() { return passengers.isEmpty() ? null : passengers.get(0); }
    public class_1297 method_5854() { return vehicle; }
    public class_1297 method_5668() { return vehicle == null ? this : vehicle.method_5668(); }
    public Stream<class_1297> method_24204() { return Stream.concat(Stream.of(this), passengers.stream().flatMap(class_1297::method_24204)); }

    /**
     * Always succeeds, even for a loop of riders, whereas the game's version can return false.
     */
    public boolean method_5873(class_1297 vehicle, boolean force) {
        method_5848();
        this.vehicle = vehicle;
        vehicle.passengers.add(this);
        return true;
    }

    public void method_5848() {
        if (vehicle == null) return;
        vehicle.passengers.remove(this);
        vehicle = null;
    }

    /** unRide: eject the passengers and stop riding. */
    public void method_30076() {
        method_5685().forEach(class_1297::method_5848);
        method_5848();
    }

    // Ticks
    public void method_5773() {
        method_5670();
        if (vehicle != null) method_5859(vehicle.x, vehicle.y, vehicle.z);
        else method_5859(x + deltaMovement.x(), y + deltaMovement.y(), z + deltaMovement.z());
    }

    public void method_5670() {
        if (portalCooldown > 0) portalCooldown--;
        method_18379();
        method_31473();
    }

    protected void method_18379() {
        // Unlike the game's version, this skips the checks that the entity is not a passenger and
        // that the Nether is enabled.
        if (!field_5963 || portalCooldown > 0 || !method_5822()) return;
        field_5963 = false;
        class_5321<class_1937> target = field_6002.method_27983() == class_1937.field_25180 ? class_1937.field_25179 : class_1937.field_25180;
        method_30229();
        method_5731(field_6002.method_8503().method_3847(target));
    }

    /** canChangeDimensions. */
    public boolean method_5822() { return !method_5782(); }

    protected void method_31473() {
        if (y < field_6002.method_31607() - 64) method_5825();
    }

    protected void method_5825() { method_31472(); }

    // Dimension changes
    public class_1297 method_5731(class_3218 destination) {
        // Makes no check that the entity is already removed, which the game's version makes before
        // unriding.
        method_30076();
        class_5454 portalInfo = method_30329(destination);
        if (portalInfo == null) return null;

        class_1297 entity = method_5864().method_5883(destination);
        if (entity == null) return null;
        entity.method_5878(this);
        entity.method_5859(portalInfo.pos().x(), portalInfo.pos().y(), portalInfo.pos().z());
        entity.method_18799(portalInfo.speed());
        entity.yRot = portalInfo.yRot();
        entity.xRot = portalInfo.xRot();
        destination.method_18769(entity);
        if (destination.method_27983() == class_1937.field_25181) class_3218.method_29200(destination, class_3218.END_SPAWN);
        method_31745(class_5529.field_27002);
        return entity;
    }

    /** findDimensionEntryPoint: the End's spawn, the overworld's spawn from the End, or the scaled position between the overworld and the Nether. */
    protected class_5454 method_30329(class_3218 destination) {
        class_5321<class_1937> from = field_6002.method_27983();
        class_5321<class_1937> to = destination.method_27983();
        class_2338 pos;
        if (to == class_1937.field_25181) pos = class_3218.END_SPAWN;
        else if (from == class_1937.field_25181 && to == class_1937.field_25179) pos = new class_2338(0, 64, 0);
        else if (from == class_1937.field_25179 && to == class_1937.field_25180) pos = destination.method_8621().method_39538(x / 8, y, z / 8);
        else if (from == class_1937.field_25180 && to == class_1937.field_25179) pos = destination.method_8621().method_39538(x * 8, y, z * 8);
        else return null;
        return new class_5454(new class_243(pos.method_10263() + 0.5, pos.method_10264(), pos.method_10260() + 0.5), deltaMovement, yRot, xRot);
    }

    /** restoreFrom: the copy keeps the original's identity, place, motion and portal cooldown. */
    public void method_5878(class_1297 original) {
        uuid = original.uuid;
        method_5859(original.x, original.y, original.z);
        deltaMovement = original.deltaMovement;
        yRot = original.yRot;
        xRot = original.xRot;
        portalCooldown = original.portalCooldown;
    }
}
