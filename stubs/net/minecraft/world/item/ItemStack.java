// Stand-in for Minecraft.
package net.minecraft.world.item;

import java.util.function.Consumer;

import net.minecraft.world.entity.LivingEntity;

public class ItemStack {
    public final Item item;
    public int damage;

    public ItemStack(Item item) {
        this.item = item;
    }

    public <T extends LivingEntity> void m_41622_(int amount, T entity, Consumer<T> onBroken) {
        damage += amount;
        if (damage >= item.maxDamage) {
            onBroken.accept(entity);
            // Resets damage; Minecraft shrinks the stack instead.
            damage = 0;
        }
    }
}
