/*
 * Declares one creative mode tab through a deferred register keyed by the mod id. Its title comes
 * from a translation key, its icon is the diamond AIOT, and its contents are all six AIOT tiers.
 * registerToBus must be given the mod event bus during construction, as the entry point does, or
 * the tab is never registered.
 */
package com.alnonia.ketchupsaiot;

import com.alnonia.ketchupsaiot.item.ModItems;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

@SuppressWarnings("removal")
public class ModCreativeTabs {
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS =
            DeferredRegister.create(Registries.f_279569_, KetchupsAIOT.MOD_ID);

    /**
     * The builder runs inside the registration supplier, and the icon and content lambdas call
     * get() only when the game asks for them, after the items exist; calling get() at class load
     * would fail.
     */
    public static final RegistryObject<CreativeModeTab> AIOT_TAB = CREATIVE_MODE_TABS.register("aiot_tab",
            () -> CreativeModeTab.builder()

                    .m_257941_(Component.m_237115_("itemGroup.ketchupsaiot.aiot_tab"))
                    .m_257737_(() -> ModItems.DIAMOND_AIOT.get().m_7968_())
                    .m_257501_((parameters, output) -> {
                        // Entries are added from wooden to netherite, one call per tier.
                        output.m_246326_(ModItems.WOODEN_AIOT.get());
                        output.m_246326_(ModItems.STONE_AIOT.get());
                        output.m_246326_(ModItems.IRON_AIOT.get());
                        output.m_246326_(ModItems.GOLDEN_AIOT.get());
                        output.m_246326_(ModItems.DIAMOND_AIOT.get());
                        output.m_246326_(ModItems.NETHERITE_AIOT.get());
                    })

                    .m_257652_());

    public static void registerToBus(IEventBus eventBus) {
        CREATIVE_MODE_TABS.register(eventBus);
    }
}
