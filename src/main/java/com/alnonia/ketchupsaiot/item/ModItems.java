/*
 * Registers six AIOT items, one per vanilla tier, into a deferred item register under the mod id.
 * Each supplier builds an AiotItem with its own explicit durability, an additive attack damage
 * from 4 to 8 and a speed bonus of -2. registerToBus attaches the register to the mod event bus.
 */
package com.alnonia.ketchupsaiot.item;

import com.alnonia.ketchupsaiot.KetchupsAIOT;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Tiers;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@SuppressWarnings("removal")
public class ModItems {
    /**
     * Each supplier runs only when the register fires on the bus, so no AiotItem is constructed
     * when this class loads.
     */
    public static final DeferredRegister<Item> ITEMS =
            DeferredRegister.create(ForgeRegistries.ITEMS, KetchupsAIOT.MOD_ID);

    // All vanilla tier aiots
    public static final RegistryObject<Item> WOODEN_AIOT = ITEMS.register("wooden_aiot", () ->
            new AiotItem(Tiers.WOOD, 147, 4, -2f, new Item.Properties()));
    /**
     * Arguments are tier, durability, damage bonus, speed bonus and properties; durability is
     * given here rather than read from the tier.
     */
    public static final RegistryObject<Item> STONE_AIOT = ITEMS.register("stone_aiot", () ->
            new AiotItem(Tiers.STONE, 327, 5, -2f, new Item.Properties()));
    public static final RegistryObject<Item> IRON_AIOT = ITEMS.register("iron_aiot", () ->
            new AiotItem(Tiers.IRON, 625, 6, -2f, new Item.Properties()));
    public static final RegistryObject<Item> GOLDEN_AIOT = ITEMS.register("golden_aiot", () ->
            new AiotItem(Tiers.GOLD, 80, 4, -2f, new Item.Properties()));
    public static final RegistryObject<Item> DIAMOND_AIOT = ITEMS.register("diamond_aiot", () ->
            new AiotItem(Tiers.DIAMOND, 3902, 7, -2f, new Item.Properties()));
    /**
     * The netherite entry is the only one given an extra Properties setting beyond durability.
     */
    public static final RegistryObject<Item> NETHERITE_AIOT = ITEMS.register("netherite_aiot", () ->
            new AiotItem(Tiers.NETHERITE, 5077, 8, -2f, new Item.Properties().m_41486_()));

    public static void registerToBus(IEventBus eventBus) {
        ITEMS.register(eventBus);
    }
}
