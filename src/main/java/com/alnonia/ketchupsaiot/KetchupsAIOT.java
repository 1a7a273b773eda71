/*
 * Mod entry point: when the mod is constructed, it takes the mod event bus from the loading
 * context and attaches the item deferred register and then the creative tab deferred register to
 * it.
 */
package com.alnonia.ketchupsaiot;

import com.alnonia.ketchupsaiot.item.ModItems;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod(KetchupsAIOT.MOD_ID)
@SuppressWarnings("removal")
public class KetchupsAIOT {

    public static final String MOD_ID = "ketchupsaiot";
    public KetchupsAIOT() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();

        ModItems.registerToBus(modEventBus);
        ModCreativeTabs.registerToBus(modEventBus);
    }
}
