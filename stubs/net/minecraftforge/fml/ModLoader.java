// Stand-in for the Forge loader: loads the mod and prints what it registered.
package net.minecraftforge.fml;

import com.alnonia.ketchupsaiot.KetchupsAIOT;

import java.util.LinkedHashMap;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.*;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.*;

public class ModLoader {
    public static final RegisterEvent ITEMS = new RegisterEvent(ForgeRegistries.ITEMS, new LinkedHashMap<>()),
            CREATIVE_MODE_TABS = new RegisterEvent(Registries.f_279569_, new LinkedHashMap<>());

    static {
        // Loads on class init, unlike Forge's staged mod loading.
        new KetchupsAIOT();
        FMLJavaModLoadingContext.get().getModEventBus().post(ITEMS);
        FMLJavaModLoadingContext.get().getModEventBus().post(CREATIVE_MODE_TABS);
    }

    static String idOf(Item item) {
        return ITEMS.entries().entrySet().stream().filter(e -> e.getValue() == item).findFirst().orElseThrow().getKey();
    }

    public static void main(String[] args) {
        ITEMS.entries().forEach((id, item) -> System.out.println(id + " durability " + ((Item) item).maxDamage));
        CREATIVE_MODE_TABS.entries().forEach((id, entry) -> {
            CreativeModeTab tab = (CreativeModeTab) entry;
            System.out.println(id + " title " + tab.title.key() + " icon " + idOf(tab.icon.get().item)
                    + " entries " + tab.displayItems().stream().map(ModLoader::idOf).toList());
        });
    }
}
