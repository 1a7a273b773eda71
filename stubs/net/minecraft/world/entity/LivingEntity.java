// Stand-in for Minecraft.
package net.minecraft.world.entity;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;

public class LivingEntity {
    public ItemStack mainHand;
    public EquipmentSlot brokenSlot;

    public ItemStack m_21205_() {
        return mainHand;
    }

    /**
     * Records the slot; Minecraft broadcasts a break event.
     */
    public void m_21166_(EquipmentSlot slot) {
        brokenSlot = slot;
    }

    public void m_21190_(InteractionHand hand) {
        m_21166_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND);
    }
}
